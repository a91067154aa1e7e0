package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class DrawableObject {

    public byte objectType = 0;
    public int positionY;
    public int positionX;
    public short height = 0;
    /**
     * Copied once at class initialisation; later changes to DialogBase.baseDepth are not seen
     * here.
     */
    public static int defaultDepth = DialogBase.baseDepth;

    /**
     * Both hooks are empty so subclasses override only what they need.
     */
    public void update() {
        // Override in subclasses
    }

    public void paint(Graphics g) {
        // Override in subclasses
    }
}
