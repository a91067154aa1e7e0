package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class ClientCallsTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void actionCallbackAsksFirstInModesZeroAndTwoElseSendsAtOnce() throws Exception {
        GameCanvas keys = PuaruVN.game.keyHandler;
        new ActionCallback(4, 0, 9).execute();
        assertSame(PuaruVN.game.dialog, PuaruVN.game.currentDialog);
        assertEquals(UiText.confirmText, PuaruVN.game.dialog.text);
        // An open confirmation dialog sends nothing until a key is pressed.
        TestServer.expectNothing();
        keys.pressKey(-5);
        assertEquals("actionrequest 4 0 9", TestServer.expect("actionrequest"));

        new ActionCallback(4, 2, 9).execute();
        keys.pressKey(-7);
        assertNull(PuaruVN.game.currentDialog);
        TestServer.expectNothing();

        new ActionCallback(4, 1, 9).execute();
        assertNull(PuaruVN.game.currentDialog);
        assertEquals("actionrequest 4 1 9", TestServer.expect("actionrequest"));
    }

    @Test
    public void projectileFliesToItsTargetAndIsRemovedOrFades() throws Exception {
        Monster target = new Monster();
        target.objectId = 42;
        target.positionX = 100;
        target.positionY = 60;
        ObjectManager.objects.addElement(target);
        Projectile shot = new Projectile((byte) 0, (short) 3, 1);
        // The -2 argument does not stop moveTo from placing the shot at x 10.
        shot.moveTo(-2, (short) 10, (short) 20);
        assertEquals(10, shot.positionX);
        Projectile lost = new Projectile((byte) 1, (short) 3, 1);
        ObjectManager.objects.addElement(shot);
        ObjectManager.objects.addElement(lost);
        shot.startMoving(42);
        // Id -5 matches no object, yet this projectile must still leave the object list.
        lost.startMoving(-5);
        // Waits at most 5 s (50 × 100 ms) until only the target is left.
        for (int i = 0; i < 50 && ObjectManager.objects.size() > 1; i++) {
            Thread.sleep(100);
        }
        assertFalse(ObjectManager.objects.contains(shot));
        assertFalse(ObjectManager.objects.contains(lost));
        // The shot stops exactly on the target's coordinates.
        assertEquals(100, shot.positionX);
        assertEquals(60, shot.positionY);
        // The object list is static, so the target is removed to keep later tests free of it.
        ObjectManager.remove(target);

        Graphics g = Image.createImage(50, 50).getGraphics();
        Field bob = Projectile.class.getDeclaredField("bobPhase");
        bob.setAccessible(true);
        // Over 300 paints, including paints after removal, bobPhase must stay within ±10.
        for (int i = 0; i < 300; i++) {
            shot.paint(g);
            lost.paint(g);
            assertTrue(Math.abs(bob.getByte(shot)) <= 10);
        }
    }

    @Test
    public void findByIdReturnsTheFirstMatchOrNull() {
        Vector items = new Vector();
        assertNull(ShopItem.findById(items, 3));
        for (int id = 1; id <= 3; id++) {
            ShopItem item = new ShopItem();
            // Ids come out as 1, 2, 0, so id 2 sits at index 1, and ids 3 and 5 are absent.
            item.id = (short) (id % 3);
            items.addElement(item);
        }
        assertSame(items.elementAt(1), ShopItem.findById(items, 2));
        assertNull(ShopItem.findById(items, 5));
    }
}
