package unnamed;

/**
 * One message from the server: its command word and the values after it.
 */
public final class Response {

    public final String command;

    private final String[] parts;

    public Response(String message) {
        parts = SettingsMenu.splitString(message, " ");
        // The first word is the command; every later word is a value.
        command = parts[0];
    }

    public String getString(int index) {
        // Index 0 is the first value after the command: in "room 1 0", getString(1) is "0".
        return parts[index + 1];
    }

    public int getInt(int index) {
        return Integer.parseInt(getString(index));
    }

    /**
     * The values from index on, joined again with spaces.
     */
    public String getText(int index) {
        StringBuffer text = new StringBuffer();
        // An index past the last value gives an empty string.
        for (int i = index + 1; i < parts.length; i++) {
            if (i > index + 1) {
                text.append(' ');
            }
            text.append(parts[i]);
        }
        return text.toString();
    }
}
