/*
 * Holds static settings and flags shared by the menus, the game loop and the bot threads, plus
 * small helpers for sleeping, the clock, notices and NPC name matching. The fields are plain
 * statics with no locking, so the values written by one thread are read directly by others.
 */
package unnamed;

/**
 * The add-ons' settings and running state, with the defaults the forms show.
 */
public final class GameState {

    public static boolean autoRunning;
    public static boolean manualControl;
    public static boolean autoSwitchTarget = true;
    public static long digInterval = 5000L;
    public static int healPercent = 50;
    public static int eatPercent = 50;
    public static long potionInterval = 10000L;
    public static long cannonInterval = 1000L;

    public static boolean huntEnabled;
    public static String npcNames = "";
    /**
     * isTargetNpc matches names against this list. It starts empty, so no name matches until the
     * list is filled.
     */
    public static String[] npcNameList = new String[0];
    public static boolean attackNpc = true;
    public static long npcAttackDelay = 100L;
    public static long zoneChangeDelay = 3000L;
    public static int startZone = 1;
    public static int endZone = 10;
    public static int currentZone = 1;
    public static int huntScope;
    public static long lastActionTime;

    public static String logoutTime;
    public static int logoutHour;
    public static int logoutMinute;
    public static int logoutSecond;
    /**
     * Defaults to true, so the game loop checks the logout time on every pass from the start.
     */
    public static boolean logoutPending = true;

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void showMessage(String message) {
        PuaruVN.instance.showNotice(message);
    }

    public static boolean isTargetNpc(String name) {
        for (int i = 0; i < npcNameList.length; i++) {
            if (npcNameList[i].equals(name)) {
                return true;
            }
        }
        return false;
    }
}
