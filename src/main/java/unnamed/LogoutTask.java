package unnamed;

/**
 * Logs out: closes the connection and goes back to the play field.
 */
public final class LogoutTask {

    public void perform() {
        // Closing ends the reader thread and makes later sends do nothing.
        LoginService.getInstance().close();
        PuaruVN.game.resetView();
    }
}
