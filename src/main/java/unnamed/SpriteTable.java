package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The sprites and their images. The art is missing: every sprite is the blank placeholder, image 0.
 */
public final class SpriteTable {

    public static ImageInfo[] imageInfos = {new ImageInfo()};

    private static final SpriteInfo placeholder = new SpriteInfo();

    public static SpriteInfo getSprite(short spriteId) {
        // Every id gets the same placeholder, so changing its imageIndex changes every sprite.
        return placeholder;
    }

    public static ImageInfo getImageInfo(short spriteId) {
        // imageIndex must stay within imageInfos, which holds only entry 0.
        return imageInfos[getSprite(spriteId).imageIndex];
    }

    public static void draw(Graphics g, short spriteId, int x, int y, int anchor) {
        getSprite(spriteId).draw(g, x, y, anchor);
    }
}
