package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MimicTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void mimicRepeatsTheChosenNickUntilTurnedOff() throws Exception {
        GameCanvas keys = PuaruVN.game.keyHandler;
        MimicSettings.nickname = "cu";
        new MimicChatAction(0).execute();
        assertEquals("Nhái :))", OptionMenu.getInstance().title);
        // The back item is always last in this menu.
        assertSame(PuaruVN.game.backItem, OptionMenu.getInstance().items.lastElement());
        keys.pressKey(-5);
        assertSame(PuaruVN.game.inputDialog, PuaruVN.game.currentDialog);
        assertEquals("cu", PuaruVN.game.inputDialog.textField.getText());
        // Key code 8 deletes one character, so two presses clear the two letters of "cu".
        keys.pressKey(8);
        keys.pressKey(8);
        for (char c : "ban1".toCharArray()) {
            keys.pressKey(c);
        }
        keys.pressKey(-5);
        assertTrue(MimicSettings.enabled);
        assertEquals("ban1", MimicSettings.nickname);
        assertEquals("Đã bật chức năng nhái chat", PuaruVN.game.notice);

        TestServer.sendAll("chat ban1 xin chào");
        // Only chat from the chosen nick is repeated, and it is sent without the nick.
        assertEquals("chat xin chào", TestServer.expect("chat"));
        TestServer.sendAll("chat ban2 hi");
        TestServer.expectNothing();

        new MimicChatAction(0).execute();
        // Key -2 moves to the next item, and choosing that item turns mimic off.
        keys.pressKey(-2);
        keys.pressKey(-5);
        assertFalse(MimicSettings.enabled);
        assertEquals("Đã tắt chức năng nhái chat", PuaruVN.game.notice);
        TestServer.sendAll("chat ban1 hi");
        TestServer.expectNothing();
    }
}
