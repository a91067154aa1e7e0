package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class StartTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void startShowsThePlayFieldAndTheErrorNoticeWithoutAServer() throws Exception {
        // The boot ran before any server listened, so its notice is the error message.
        assertEquals(ShopStrings.errorMessage, TestServer.bootNotice);
        assertTrue(PuaruVN.game.currentScreen instanceof PlayScreen);
        assertSame(PuaruVN.game.canvas, TestServer.shown());
    }

    @Test
    public void leftSoftKeyOpensTheMainMenuWhoseItemsReachTheirJobs() throws Exception {
        GameCanvas keys = PuaruVN.game.keyHandler;
        keys.pressKey(-6);
        Vector items = OptionMenu.getInstance().items;
        assertEquals("Đổi giao diện", ((MenuItem) items.elementAt(0)).caption);
        assertEquals("Thoát game", ((MenuItem) items.lastElement()).caption);
        assertEquals(15, items.size());
        // Key -2 selects the second item, and key -5 opens its submenu.
        keys.pressKey(-2);
        keys.pressKey(-5);
        assertEquals("Bật Auto", ((MenuItem) OptionMenu.getInstance().items.elementAt(0)).caption);
        // Key -7 closes the menu, which leaves its items null.
        keys.pressKey(-7);
        assertNull(OptionMenu.getInstance().items);
        keys.pressKey(-6);
        // From the first of the 15 items, three presses of -1 select the entry that opens the
        // logout form.
        keys.pressKey(-1);
        keys.pressKey(-1);
        keys.pressKey(-1);
        keys.pressKey(-5);
        assertEquals("Cài Đặt Đăng Xuất", SettingsMenu.logoutForm.getTitle());
        PuaruVN.game.settingsMenu.commandAction(SettingsMenu.cancel, SettingsMenu.logoutForm);
        assertSame(PuaruVN.game.canvas, TestServer.shown());
    }
}
