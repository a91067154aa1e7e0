package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class HuntTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
        // Action 64 prepares the NPC fields that the save on npcForm reads.
        PuaruVN.game.menuHandler.onMenuAction(64, -1);
        SettingsMenu.npcListField.setString("Gà;Heo rừng");
        SettingsMenu.npcAttackChoice.setSelectedIndex(1, true);
        SettingsMenu.changeZoneField.setString("10");
        SettingsMenu.startZoneField.setString("1");
        SettingsMenu.endZoneField.setString("2");
        SettingsMenu.scopeChoice.setSelectedIndex(0, true);
        PuaruVN.game.settingsMenu.commandAction(SettingsMenu.saveCommand, SettingsMenu.npcForm);
        // Drops what the settings save sent, so expect sees only hunt traffic.
        TestServer.clear();
    }

    @Test
    public void huntGoesForTheNamedNpcElseWalksTheZonesAndReturns() throws Exception {
        GameState.lastActionTime = 0;
        TestServer.sendAll("hp 50", "monster 5 120 80 Heo rừng");
        PuaruVN.game.menuHandler.onMenuAction(PuaruVN.HUNT_ACTION, -1);
        assertTrue(GameState.huntEnabled);
        // The monster is at 120,80, and the client moves 5 pixels below it, to 120,85.
        assertEquals("move 120 85 0 0", TestServer.expect("move"));
        assertEquals("notice Bạn đang sử dụng phiên bản của Kestrelsoft!!!", TestServer.expect("notice"));
        assertEquals("useskill 5 0 0", TestServer.expect("useskill"));

        // With the only target gone, the sequence below must come in this order. Expect skips any
        // other messages in between.
        TestServer.send("gone 5");
        assertEquals("chat k1", TestServer.expect("chat"));
        assertEquals("chat k2", TestServer.expect("chat"));
        assertEquals("skillaction 8", TestServer.expect("skillaction"));
        assertEquals("skillaction 9", TestServer.expect("skillaction"));
        assertEquals(6, PlayerStats.getInstance().state);
        assertTrue(TestServer.expect("cast").endsWith(" -1 100 100"));
        assertEquals("chat ố ố la la! Quang Huy đã đến rồi nè!!!", TestServer.expect("chat"));
        assertEquals("chat k1", TestServer.expect("chat"));
        // A second hunt action turns hunting off.
        PuaruVN.game.menuHandler.onMenuAction(PuaruVN.HUNT_ACTION, -1);
        assertFalse(GameState.huntEnabled);
        // Sending nothing still waits 300 ms, so messages already on their way arrive before the
        // clear.
        TestServer.sendAll();
        TestServer.clear();
    }

    @Test
    public void huntAttacksOnlyFromFiveHpAndOnlyScopeZeroReturns() throws Exception {
        assertFalse(GameState.isTargetNpc("Heo"));
        GameState.huntEnabled = true;
        GameState.lastActionTime = GameState.now();
        TestServer.sendAll("hp 4", "monster 5 120 80 Gà");
        AutoPlay.autoLoop();
        TestServer.expectNothing();
        TestServer.sendAll("hp 5");
        AutoPlay.autoLoop();
        assertEquals("useskill 5 0 0", TestServer.expect("useskill"));

        TestServer.sendAll("gone 5");
        // Zone 3 is past end zone 2, so one loop puts the zone back to start zone 1.
        GameState.huntScope = 1;
        GameState.currentZone = 3;
        AutoPlay.autoLoop();
        assertEquals(1, GameState.currentZone);
        // With hunting off, the loop sends nothing.
        GameState.huntEnabled = false;
        AutoPlay.autoLoop();
        TestServer.expectNothing();
    }
}
