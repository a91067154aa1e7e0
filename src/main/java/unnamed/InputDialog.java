/*
 * A prompt dialog whose OK runs the MenuItem built from actionId and arg. Its body shows the
 * prompt and then the typed text, ending in an underscore.
 */
package unnamed;

/**
 * A dialog with a line of text typed from the keys.
 */
public final class InputDialog extends DialogBase {

    public InputField textField = new InputField();

    public void open(String title, int actionId, int arg) {
        textField.setText("");
        show(title, new MenuItem(TextResources.dialogButtons[1], actionId, arg), null);
    }

    public void keyPressed(int key) {
        // Positive key codes and -8 edit the text, and the fire and soft keys fall through to
        // DialogBase.
        if (key > 0 || key == -8) {
            textField.keyPressed(key);
        } else {
            super.keyPressed(key);
        }
    }

    protected String body() {
        return text + "\n" + textField.getText() + "_";
    }
}
