package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A message on the canvas with up to two buttons: fire or the left soft key runs confirmItem, the
 * right soft key runs cancelItem; either closes it first. A null item is no button.
 */
public class DialogBase {

    public static int baseDepth;

    public String text;
    public MenuItem confirmItem;
    public MenuItem cancelItem;

    /**
     * A question whose OK runs action.
     */
    public void show(String text, Action action, int type) {
        // type is ignored; the captions come from entries 1 and 2 of dialogButtons.
        show(text, new MenuItem(TextResources.dialogButtons[1], action), new MenuItem(TextResources.dialogButtons[2], -1));
    }

    public void show(String text, MenuItem confirmItem, MenuItem cancelItem) {
        this.text = text;
        this.confirmItem = confirmItem;
        this.cancelItem = cancelItem;
        // Only one dialog is current at a time: showing this one replaces whatever dialog was
        // open.
        PuaruVN.game.currentDialog = this;
        PuaruVN.game.canvas.repaint();
    }

    public void keyPressed(int key) {
        // Key codes as the canvas passes them: -5 fire, -6 left soft key, -7 right soft key.
        if (key == -5 || key == -6) {
            run(confirmItem);
        } else if (key == -7) {
            run(cancelItem);
        }
    }

    private void run(MenuItem item) {
        // The dialog closes before the item runs, so an item that shows another dialog keeps that
        // one open.
        PuaruVN.game.currentDialog = null;
        if (item != null) {
            item.execute();
        }
    }

    protected String body() {
        return text;
    }

    public void paint(Graphics g, int width, int height) {
        GameFont font = PuaruVN.game.font;
        int top = height / 4;
        g.setColor(ThemeSettings.getThemeColor3());
        g.fillRect(8, top, width - 16, height / 2);
        g.setColor(ThemeSettings.getThemeColor1());
        font.drawLines(g, body(), 12, top + 4, width - 24);
        // The buttons sit on the last text line inside the box, which spans height / 4 to 3 *
        // height / 4.
        int y = top + height / 2 - font.height - 2;
        g.setColor(ThemeSettings.getThemeColor6());
        if (confirmItem != null) {
            font.drawString(g, confirmItem.caption, 12, y, 0);
        }
        if (cancelItem != null) {
            // The width is measured with the Graphics' current font, which GameFont's drawing
            // calls set to the game font.
            font.drawString(g, cancelItem.caption, width - 12 - g.getFont().stringWidth(cancelItem.caption), y, 0);
        }
    }
}
