/*
 * One shared menu. show installs a Vector of MenuItems and resets the selection, and the canvas
 * routes keys here while items is non-null. paint draws a window of rows that keeps the selected
 * row visible. The item is fetched and the menu closed before the item runs, so an item's action
 * may open a new menu.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The menu open on the canvas: up and down move, fire runs the item, the right soft key closes.
 */
public final class OptionMenu {

    private static final OptionMenu instance = new OptionMenu();

    /**
     * The open menu's items; null while no menu is open.
     */
    public Vector items;
    public String title;
    public int selected;

    public static OptionMenu getInstance() {
        return instance;
    }

    public void show(Vector items, int style) {
        this.items = items;
        this.title = null;
        this.selected = 0;
        PuaruVN.game.canvas.repaint();
    }

    public void close() {
        items = null;
    }

    public void keyPressed(int key) {
        int count = items.size();
        if (key == -1) {
            // Adding count before subtracting keeps the index non-negative. With 5 items, moving
            // up from 0 gives (0+5-1)%5 = 4, which wraps to the last item.
            selected = (selected + count - 1) % count;
        } else if (key == -2) {
            selected = (selected + 1) % count;
        } else if (key == -5) {
            MenuItem item = (MenuItem) items.elementAt(selected);
            close();
            item.execute();
        } else if (key == -7) {
            close();
        }
    }

    /**
     * Paints the open menu, if any.
     */
    public void paint(Graphics g, int width, int height) {
        Vector items = this.items;
        if (items == null) {
            return;
        }
        GameFont font = PuaruVN.game.font;
        int rowHeight = font.height + 4;
        // Two rows of the screen height are kept free. For example, height 200 and rowHeight 20
        // allow at most 8 rows.
        int rows = Math.min(items.size(), height / rowHeight - 2);
        // Scrolls so the selected item is the last visible row once it passes the window. For
        // example, selected 10 with 8 rows starts at 3 and shows items 3 to 10.
        int first = Math.max(0, selected - rows + 1);
        // The block ends one row above the bottom of the screen, leaving that row for the play
        // screen's soft key label. A title adds one more row on top.
        int y = height - rowHeight * (rows + (title == null ? 1 : 2));
        g.setColor(ThemeSettings.getThemeColor3());
        g.fillRect(8, y, width - 16, height - rowHeight - y);
        if (title != null) {
            g.setColor(ThemeSettings.getThemeColor6());
            font.drawString(g, title, width / 2, y + 2, 2);
            y += rowHeight;
        }
        for (int i = first; i < first + rows; i++) {
            if (i == selected) {
                g.setColor(ThemeSettings.getThemeColor2());
                g.fillRect(8, y, width - 16, rowHeight);
            }
            g.setColor(ThemeSettings.getThemeColor1());
            ((MenuItem) items.elementAt(i)).draw(g, width / 2, y + 2);
            y += rowHeight;
        }
    }
}
