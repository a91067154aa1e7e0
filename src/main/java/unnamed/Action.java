package unnamed;

/**
 * Something a menu item, a dialog button or a menu entry runs.
 */
public interface Action {

    /**
     * OptionMenu and DialogBase close themselves before calling this, so an action may open a new
     * menu or dialog.
     */
    void execute();
}
