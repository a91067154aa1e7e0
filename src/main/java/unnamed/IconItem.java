package unnamed;

import javax.microedition.lcdui.Graphics;

final class IconItem extends MenuItem {
    IconItem(String caption) {
        super(caption, 14);
    }

    public final void draw(Graphics g, int x, int y) {
        ImageRenderer.drawImage(g, 61, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
}
