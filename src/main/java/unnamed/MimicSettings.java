/*
 * When enabled, chat from nickname is sent back as our own chat.
 */
package unnamed;

public final class MimicSettings {

    public static String nickname;
    public static boolean enabled;
}
