/*
 * Paints every field object in list order, then the soft key label at the bottom left. Action ids
 * go straight to the game's menu handler with arg -1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The play field: the game objects and the soft key label.
 */
public final class PlayScreen extends MainScreen {

    public void performAction(int actionId) {
        PuaruVN.game.menuHandler.onMenuAction(actionId, -1);
    }

    public void paint(Graphics g, int width, int height) {
        for (int i = 0; i < ObjectManager.objects.size(); i++) {
            ((DrawableObject) ObjectManager.objects.elementAt(i)).paint(g);
        }
        g.setColor(ThemeSettings.getThemeColor6());
        PuaruVN.game.font.drawString(g, "Menu", 2, height - PuaruVN.game.font.height, 0);
    }
}
