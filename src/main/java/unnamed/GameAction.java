package unnamed;

/**
 * Hands its id to the game's menu handler.
 */
public final class GameAction implements Action {

    private final int id;

    public GameAction(int id) {
        this.id = id;
    }

    public final void execute() {
        // -1 is the arg for actions started from a menu entry, as PlayScreen also passes.
        PuaruVN.game.menuHandler.onMenuAction(this.id, -1);
    }
}
