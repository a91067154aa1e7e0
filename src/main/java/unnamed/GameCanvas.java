package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

/**
 * The game's canvas: paints the current screen, the open menu, dialog and notice in the theme's
 * colours, takes the keys, and runs the game loop.
 */
public final class GameCanvas extends Canvas implements Runnable {

    public GameCanvas() {
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        PuaruVN game = PuaruVN.game;
        int width = getWidth();
        int height = getHeight();
        g.setColor(ThemeSettings.getThemeColor5());
        g.fillRect(0, 0, width, height);
        // Paint order sets the stacking: screen, then menu, then dialog, with the notice on top.
        game.currentScreen.paint(g, width, height);
        OptionMenu.getInstance().paint(g, width, height);
        DialogBase dialog = game.currentDialog;
        if (dialog != null) {
            dialog.paint(g, width, height);
        }
        String notice = game.notice;
        if (notice != null) {
            g.setColor(ThemeSettings.getThemeColor0());
            // The notice band is three font lines plus 4 pixels: with a 13-pixel font, 3 * 13 + 4
            // = 43.
            g.fillRect(0, 0, width, game.font.height * 3 + 4);
            g.setColor(ThemeSettings.getThemeColor5());
            game.font.drawLines(g, notice, 4, 2, width - 8);
        }
    }

    protected void keyPressed(int key) {
        pressKey(key);
    }

    /**
     * A key press: it clears the notice, then goes to the open dialog, else the open menu; the
     * left soft key on the play field opens the main menu.
     */
    public void pressKey(int key) {
        PuaruVN game = PuaruVN.game;
        OptionMenu menu = OptionMenu.getInstance();
        DialogBase dialog = game.currentDialog;
        // Any key dismisses the notice, even one the dialog or menu then uses.
        game.notice = null;
        // A dialog takes keys before the menu, so a menu under a dialog gets no keys until the
        // dialog closes.
        if (dialog != null) {
            dialog.keyPressed(key);
        } else if (menu.items != null) {
            menu.keyPressed(key);
        } else if (key == -6) {
            game.showMainMenu();
        }
        repaint();
    }

    /**
     * The game loop: moves the objects, watches the logout time and repaints.
     */
    public void run() {
        while (GameMidlet.instance != null) {
            // Walks backwards so an update that removes its own object does not skip the next one.
            for (int i = ObjectManager.objects.size() - 1; i >= 0; i--) {
                ((DrawableObject) ObjectManager.objects.elementAt(i)).update();
            }
            // logoutPending starts true, so the logout time is checked from the first pass.
            if (GameState.logoutPending) {
                PuaruVN.game.settingsMenu.checkLogoutTime();
            }
            repaint();
            // About ten passes a second, plus the time the updates take.
            GameState.sleep(100L);
        }
    }
}
