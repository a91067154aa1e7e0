package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

public class SettingsTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    @Test
    public void formsOpenWithTheCurrentValueAndSaveStoresIt() throws Exception {
        SettingsMenu settings = PuaruVN.game.settingsMenu;
        GameState.healPercent = 50;
        // Action 62 opens the heal form, filled with the current percent.
        PuaruVN.game.menuHandler.onMenuAction(62, -1);
        assertSame(SettingsMenu.healForm, TestServer.shown());
        assertEquals("50", SettingsMenu.healPercentField.getString());
        SettingsMenu.healPercentField.setString("30");
        settings.commandAction(SettingsMenu.saveCommand, SettingsMenu.healForm);
        assertEquals(30, GameState.healPercent);
        assertEquals("Đã lưu cài đặt !", PuaruVN.game.notice);
        assertSame(PuaruVN.game.canvas, TestServer.shown());

        PuaruVN.game.menuHandler.onMenuAction(62, -1);
        // An empty entry keeps 30 but still closes the form.
        SettingsMenu.healPercentField.setString("");
        settings.commandAction(SettingsMenu.saveCommand, SettingsMenu.healForm);
        assertEquals(30, GameState.healPercent);
        assertSame(PuaruVN.game.canvas, TestServer.shown());

        GameState.digInterval = 5000L;
        // The interval is kept in milliseconds and shown in seconds: 5000 shows as "5", and "7"
        // saves as 7000.
        PuaruVN.game.menuHandler.onMenuAction(61, -1);
        assertEquals("5", SettingsMenu.intervalField.getString());
        SettingsMenu.intervalField.setString("7");
        settings.commandAction(SettingsMenu.saveCommand, SettingsMenu.rateForm);
        assertEquals(7000L, GameState.digInterval);
    }

    @Test
    public void savedLogoutTimeIsLoadedAtStartAndLogsOutThen() throws Exception {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.SECOND, 2);
        // Parts are not zero-padded (for example 9:5:3), the same way the field shows them.
        String time = soon.get(Calendar.HOUR_OF_DAY) + ":" + soon.get(Calendar.MINUTE) + ":" + soon.get(Calendar.SECOND);
        PuaruVN.game.menuHandler.onMenuAction(67, -1);
        SettingsMenu.logoutTimeField.setString(time);
        PuaruVN.game.settingsMenu.commandAction(SettingsMenu.saveCommand, SettingsMenu.logoutForm);

        // Clearing the state and building a new SettingsMenu proves the time is read back from
        // storage.
        GameState.logoutTime = null;
        GameState.logoutHour = -1;
        PuaruVN.game.settingsMenu = new SettingsMenu();
        PuaruVN.game.settingsMenu.showMenu(10);
        assertEquals(time, SettingsMenu.logoutTimeField.getString());
        assertEquals(soon.get(Calendar.HOUR_OF_DAY), GameState.logoutHour);

        GameState.logoutPending = true;
        // Reaching the saved time closes the connection. TestServer.start below then logs in
        // again.
        TestServer.expect(TestServer.CLOSED);
        Thread.sleep(300);
        assertFalse(GameState.logoutPending);
        TestServer.start();
    }

    @Test
    public void logoutTimeOfTooFewPartsChangesNothingAndMidnightTurnsItOff() throws Exception {
        // "0:0:0" sets the hour to 0. "23:45" has only two parts and leaves the hour at 0.
        GameState.logoutTime = "0:0:0";
        PuaruVN.game.settingsMenu.parseLogoutTime();
        GameState.logoutTime = "23:45";
        PuaruVN.game.settingsMenu.parseLogoutTime();
        assertEquals(0, GameState.logoutHour);
        GameState.logoutPending = true;
        // Hour 0 turns the check off, so the pending flag stays set and nothing is sent.
        PuaruVN.game.settingsMenu.checkLogoutTime();
        assertTrue(GameState.logoutPending);
        // Reset so that later tests do not log out.
        GameState.logoutPending = false;
        TestServer.expectNothing();
    }
}
