package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the game's images by id. The art is missing: every image is one blank placeholder.
 */
public final class ImageRenderer {

    public static final int SIZE = 16;

    /**
     * 16 by 16 pixels of value 0 with alpha on, so it draws fully transparent.
     */
    public static Image placeholder = Image.createRGBImage(new int[SIZE * SIZE], SIZE, SIZE, true);

    public static void drawImage(Graphics g, int id, int x, int y, int anchor) {
        // id is ignored.
        g.drawImage(placeholder, x, y, anchor);
    }
}
