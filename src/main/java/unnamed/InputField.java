package unnamed;

/**
 * Text typed from key presses: a character key adds its character, backspace or clear removes
 * the last one.
 */
public final class InputField {

    private final StringBuffer text = new StringBuffer();

    public String getText() {
        return text.toString();
    }

    public void setText(String value) {
        text.setLength(0);
        text.append(value);
    }

    public void keyPressed(int key) {
        // 8 is backspace and -8 clear; on empty text both do nothing.
        if (key == 8 || key == -8) {
            if (text.length() > 0) {
                text.setLength(text.length() - 1);
            }
        } else if (key >= 32) {
            text.append((char) key);
        }
    }
}
