/*
 * Drives the real game objects against TestServer, which pushes messages to the client through
 * sendAll and returns the next sent message that starts with a given word through expect. Each
 * test starts as user 7, out of a room, at stage 0, with no free table and on screen 0. The tests
 * share static state, so each one sets the fields it relies on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class AutoTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
        TestServer.sendAll("id 7", "room 0 0", "tables 0", "screen 0");
        // Clearing after the setup messages means expect only sees what each test itself triggers.
        TestServer.clear();
    }

    private static String firstItem() {
        return ((MenuItem) OptionMenu.getInstance().items.elementAt(0)).caption;
    }

    @Test
    public void autoMenuFollowsTheBotAndItsFormSavesTheChoices() throws Exception {
        GameCanvas keys = PuaruVN.game.keyHandler;
        new AutoMode().execute();
        assertEquals("Bật Auto", firstItem());
        // Key -5 runs the selected item, here the first one, which toggles autoRunning.
        keys.pressKey(-5);
        assertTrue(GameState.autoRunning);
        new AutoMode().execute();
        assertEquals("Tắt Auto", firstItem());
        keys.pressKey(-5);
        assertFalse(GameState.autoRunning);

        new AutoMode().execute();
        keys.pressKey(-2);
        keys.pressKey(-5);
        assertSame(SettingsMenu.settingsForm, TestServer.shown());
        SettingsMenu.modeChoice.setSelectedIndex(1, true);
        SettingsMenu.roomField.setString("12");
        SettingsMenu.tableField.setString("3");
        SettingsMenu.passwordField.setString("pw");
        SettingsMenu.autoSellChoice.setSelectedIndex(2, true);
        // Saving reads the form fields. The expected string shows mode choice 1 stored as
        // modeIndex 2 and sell choice 2 stored as sellIndex 3, so each index is stored one above
        // the chosen one.
        PuaruVN.game.settingsMenu.commandAction(SettingsMenu.saveCommand, SettingsMenu.settingsForm);
        assertEquals("12 3 pw 2 3", SettingsMenu.roomNumber + " " + SettingsMenu.tableNumber + " " + SettingsMenu.password + " " + SettingsMenu.modeIndex + " " + SettingsMenu.sellIndex);
        assertEquals("Đã lưu cài đặt !", PuaruVN.game.notice);
        assertSame(PuaruVN.game.canvas, TestServer.shown());
    }

    @Test
    public void botStepsFollowTheServersState() throws Exception {
        TestServer.sendAll("room 1 0", "tables 1");
        // With inRoom true, stage 0 and a free table, the bot selects table 0.
        AutoMode.runAutoBot();
        assertEquals("table 0", TestServer.expect("table"));

        TestServer.sendAll("room 1 1");
        PuaruVN.game.showMainMenu();
        AutoMode.runAutoBot();
        assertNull("keys -7, -5, -7 close the menu", OptionMenu.getInstance().items);

        SettingsMenu.sellIndex = 3;
        AutoController.choice = 1;
        // On screen 9 with sellIndex 3, one step switches to screen 23 and the next sends "action
        // 7 0 5": user 7 with the action for sale type 3 and choice 1.
        TestServer.sendAll("screen 9");
        AutoMode.runAutoBot();
        assertEquals(23, ScreenState.current);
        AutoMode.runAutoBot();
        assertEquals("action 7 0 5", TestServer.expect("action"));

        SettingsMenu.modeIndex = 2;
        SettingsMenu.roomNumber = "12";
        SettingsMenu.tableNumber = "3";
        SettingsMenu.password = "pw";
        // In stage 1 out of a room, modeIndex 2 joins the saved room and modeIndex 1 joins a
        // random one.
        TestServer.sendAll("room 0 1");
        AutoMode.runAutoBot();
        assertEquals("join 12 3 pw", TestServer.expect("join"));
        assertTrue(AutoFlags.joined);
        SettingsMenu.modeIndex = 1;
        AutoMode.runAutoBot();
        assertEquals("joinrandom", TestServer.expect("join"));

        TestServer.sendAll("room 0 2");
        AutoMode.runAutoBot();
        assertEquals("skill 3", TestServer.expect("skill"));
        assertEquals(2, MessageSender.mode);

        // With active set and auto enabled, one step sends request 2 and clears active.
        AutoController.active = true;
        AutoMode.enableAuto();
        AutoMode.runAutoBot();
        assertEquals("request 2 0 0", TestServer.expect("request"));
        assertFalse(AutoController.active);
        AutoMode.autoEnabled = false;
        TestServer.expectNothing();
    }

    @Test
    public void eachSaleSendsItsActionForTheChoice() throws Exception {
        // Each row is a sale type, a choice and the n expected in "action 7 0 n". For example, {2,
        // 1, 4} sets choice 1, runs type 2 and expects "action 7 0 4".
        int[][] typeChoiceAction = {{1, 0, 7}, {2, 1, 4}, {3, 0, 4}, {3, 1, 5}, {4, 0, 8}, {5, 0, 7}, {5, 1, 8}};
        for (int[] row : typeChoiceAction) {
            AutoController.choice = row[1];
            AutoMode.performAutoAction(row[0]);
            assertEquals("action 7 0 " + row[2], TestServer.expect("action"));
        }
        // Type 3 with choice 2, and type 0, map to no action, so nothing is sent.
        AutoController.choice = 2;
        AutoMode.performAutoAction(3);
        AutoMode.performAutoAction(0);
        TestServer.expectNothing();
    }

    @Test
    public void manualControlOnAndOff() throws Exception {
        AutoMode.enableAuto();
        // Ids 59 and 60 are the first two settings entries. Turning manual control on stops auto,
        // and turning it off sends request 3.
        PuaruVN.game.menuHandler.onMenuAction(59, -1);
        assertTrue(GameState.manualControl);
        assertFalse(AutoMode.autoEnabled);
        PuaruVN.game.menuHandler.onMenuAction(60, -1);
        assertFalse(GameState.manualControl);
        assertEquals("request 3 0 0", TestServer.expect("request"));
    }
}
