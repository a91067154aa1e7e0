/*
 * Formats each call as a space-separated message and hands it to the shared LoginService. Nothing
 * is sent until login has opened the output stream.
 */
package unnamed;

/**
 * Writes the game's action, request and chat messages.
 */
public final class ServerSender {

    private static final ServerSender instance = new ServerSender();

    public static ServerSender getInstance() {
        return instance;
    }

    public void sendAction(int userId, int target, int action) {
        LoginService.getInstance().send("action " + userId + " " + target + " " + action);
    }

    public void sendActionRequest(int packetId, int mode, int param) {
        LoginService.getInstance().send("actionrequest " + packetId + " " + mode + " " + param);
    }

    public void sendRequest(int type, int value1, int value2) {
        LoginService.getInstance().send("request " + type + " " + value1 + " " + value2);
    }

    /**
     * The chat text may contain spaces, and Response.getText joins them back when the text is
     * read.
     */
    public void sendChat(String text) {
        LoginService.getInstance().send("chat " + text);
    }
}
