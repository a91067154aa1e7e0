/*
 * Pauses the calling thread for the given milliseconds and ignores interruption.
 */
package unnamed;

public final class Delay {

    public static void pause(int millis) {
        GameState.sleep(millis);
    }
}
