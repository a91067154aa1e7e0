/*
 * A package-private text constant written with unicode escapes.
 */
package unnamed;

public final class UiText {

    static String confirmText = "B\u1ea1n c\u00f3 ch\u1eafc ch\u1eafn kh\u00f4ng?";
}
