package unnamed;

/**
 * Routes menu actions while a game mode is active.
 */
public final class ModeManager {

    public static boolean active;

    private static ModeManager instance;

    public static ModeManager getInstance() {
        if (instance == null) {
            instance = new ModeManager();
        }
        return instance;
    }

    public void handleMenuAction(int actionId, int arg) {
        // Passes straight to the game's handler; active is not checked here.
        PuaruVN.game.menuHandler.onMenuAction(actionId, arg);
    }
}
