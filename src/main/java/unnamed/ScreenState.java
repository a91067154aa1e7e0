/*
 * The current screen number, set by the server's screen messages and by
 * AutoController.changeState.
 */
package unnamed;

public final class ScreenState {

    public static int current;
}
