/*
 * The auto bot sets this true once it has sent a room join.
 */
package unnamed;

public final class AutoFlags {

    public static boolean joined;
}
