package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen the canvas paints; MenuItems that target it hand it their action.
 */
public abstract class Screen {

    /**
     * Gets the raw action id; PlayScreen forwards it with arg -1.
     */
    public abstract void performAction(int actionId);

    public abstract void paint(Graphics g, int width, int height);
}
