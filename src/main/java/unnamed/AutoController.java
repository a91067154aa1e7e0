package unnamed;

/**
 * The auto bot's view of the room, set from the server's messages, and its step executor.
 */
public final class AutoController {

    /**
     * Set from the second value of the server's room message, cut to a byte.
     */
    public static byte stage;
    public static boolean inRoom;
    public static int choice;
    public static boolean active;

    private static AutoController instance = new AutoController();

    public static AutoController executor = instance;

    public static AutoController getInstance() {
        return instance;
    }

    public static void sleep(long millis) {
        GameState.sleep(millis);
    }

    public void changeState(int screen) {
        ScreenState.current = screen;
    }

    /**
     * Does one auto step's work through the server.
     */
    public void execute(int step) {
        // The step goes out as the request type with both values 0: step 2 sends "request 2 0 0".
        ServerSender.getInstance().sendRequest(step, 0, 0);
    }
}
