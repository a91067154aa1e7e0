/*
 * Gives the absolute value, and a random int in [0, bound) from one shared Random.
 */
package unnamed;

import java.util.Random;

public final class MathUtil {

    private static final Random random = new Random();

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }
}
