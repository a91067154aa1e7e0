package unnamed;

/**
 * Writes the messages that join a room: a chosen room, table and password, or a random one.
 */
public final class RoomJoiner {

    private static final RoomJoiner instance = new RoomJoiner();

    public static RoomJoiner getInstance() {
        return instance;
    }

    public void join(byte room, byte table, String password) {
        // Sent as "join room table password", e.g. "join 12 3 pw"; a password with spaces adds
        // more words.
        LoginService.getInstance().send("join " + room + " " + table + " " + password);
    }

    public void joinRandom() {
        LoginService.getInstance().send("joinrandom");
    }
}
