package unnamed;

/**
 * Whether the room has a free table, and the table panel that sits at one.
 */
public final class TableState {

    public static boolean available;

    public static TableState panel = new TableState();

    public void select(int table) {
        // Sent as "table n"; the bot sends "table 0".
        LoginService.getInstance().send("table " + table);
    }
}
