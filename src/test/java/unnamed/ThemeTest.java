package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class ThemeTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    private static int savedTheme() throws Exception {
        // The theme is an int at the start of record 1.
        RecordStore store = RecordStore.openRecordStore("WapVip_Avatar_Themes", false);
        int theme = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return theme;
    }

    private static int paintedBackground() {
        Image screen = Image.createImage(176, 220);
        PuaruVN.game.canvas.paint(screen.getGraphics());
        int[] pixel = new int[1];
        // Reads the centre pixel (88,110) of the 176×220 screen. The mask drops alpha.
        screen.getRGB(pixel, 0, 1, 88, 110, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    @Test
    public void chosenThemeIsSavedAndPaintsTheCanvas() throws Exception {
        GameCanvas keys = PuaruVN.game.keyHandler;
        // The theme list has 7 items. Key -2 then -5 picks the second one, which is saved as 1.
        new ThemeSettings(0).execute();
        assertEquals(7, OptionMenu.getInstance().items.size());
        keys.pressKey(-2);
        keys.pressKey(-5);
        assertEquals(1, savedTheme());
        DialogBase alert = PuaruVN.game.currentDialog;
        assertSame(PuaruVN.game.alertDialog, alert);
        // The alert offers only "Thoát game", and key -7 closes it.
        assertEquals("Thoát game", alert.confirmItem.caption);
        assertNull(alert.cancelItem);
        keys.pressKey(-7);
        assertEquals(0x19181C, paintedBackground());

        // Argument 2 followed by key -7 must store theme 0 and paint its background.
        new ThemeSettings(2).execute();
        keys.pressKey(-7);
        assertEquals(0, savedTheme());
        assertEquals(0x244B52, paintedBackground());
    }
}
