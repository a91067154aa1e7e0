package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A sprite: the image it draws.
 */
public final class SpriteInfo {

    /**
     * Index into SpriteTable.imageInfos; 0 by default, the only entry.
     */
    public short imageIndex;

    public void draw(Graphics g, int x, int y, int anchor) {
        ImageRenderer.drawImage(g, this.imageIndex, x, y, anchor);
    }
}
