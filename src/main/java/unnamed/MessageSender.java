package unnamed;

/**
 * Writes the move and notice messages; mode is the message mode the auto bot sets.
 */
public final class MessageSender {

    public static int mode;

    private static final MessageSender instance = new MessageSender();

    public static MessageSender getInstance() {
        return instance;
    }

    public static void sendMove(int x, int y, int baseY, int moveState) {
        // Sent as "move x y baseY moveState", e.g. "move 10 20 20 0".
        LoginService.getInstance().send("move " + x + " " + y + " " + baseY + " " + moveState);
    }

    public void sendNotice(String text) {
        // The text goes after one space, spaces and all.
        LoginService.getInstance().send("notice " + text);
    }
}
