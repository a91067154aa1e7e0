/*
 * The single player status holder; the server's hp message sets hp.
 */
package unnamed;

public final class PlayerStats {

    public int hp;
    public int state;

    private static final PlayerStats instance = new PlayerStats();

    public static PlayerStats getInstance() {
        return instance;
    }
}
