/*
 * Holds the user id taken from the server's id message.
 */
package unnamed;

public final class CurrentUser {

    public static int id;
}
