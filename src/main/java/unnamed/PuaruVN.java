/*
 * The central game object, reached through the static game field. The constructor registers itself
 * and activates the play screen, showMainMenu builds the menu, and onMenuAction dispatches the ids
 * that menu items send. Ids 57 to 68 open SettingsMenu screens, 17 quits through the MIDlet, and
 * the hunt id toggles a thread that calls AutoPlay.autoLoop. Construct it before using anything
 * that reads PuaruVN.game.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;

import main.GameMidlet;

/**
 * The game: its canvas, font, menus, dialogs and notices, and the menu handler that the menu
 * items' actions reach.
 */
public final class PuaruVN {

    public static PuaruVN game;
    public static PuaruVN instance;

    /**
     * The menu action that turns the NPC hunt on and off.
     */
    public static final int HUNT_ACTION = 56;

    /**
     * Main menu labels for SettingsMenu.showMenu(2) to showMenu(11), actions 59 to 68.
     */
    private static final String[] settingsLabels = {
        "Bật điều khiển tay", "Tắt điều khiển tay", "Cài Đặt Auto Cuốc", "Cài Đặt Auto Hồi Phục", "Cài Đặt Auto Đánh", "Cài Đặt Săn NPC", "Cài Đặt Auto Dùng Thuốc", "Cài Đặt Auto Dùng Pháo", "Cài Đặt Đăng Xuất", "Cài Đặt Auto Ăn Bánh Mì"
    };

    public GameCanvas canvas = new GameCanvas();
    /**
     * These alias canvas and this; tests and actions use them as the key and menu entry points.
     */
    public GameCanvas keyHandler = canvas;
    public PuaruVN menuHandler = this;
    public GameFont font = new GameFont();
    public DialogBase dialog = new DialogBase();
    public DialogBase alertDialog = new DialogBase();
    public InputDialog inputDialog = new InputDialog();
    public MenuItem backItem = new MenuItem("Trở về", -1);
    public SettingsMenu settingsMenu;
    public Screen currentScreen;
    public DialogBase currentDialog;
    public String notice;

    private final PlayScreen playScreen = new PlayScreen();

    public PuaruVN() {
        game = this;
        instance = this;
        playScreen.activate();
    }

    public void showMainMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Auto", new AutoMode()));
        items.addElement(new MenuItem(TextResources.chatMenuLabels[0], new MimicChatAction(0)));
        // The label reflects huntEnabled at the moment the menu is built, and the menu is rebuilt
        // each time it opens.
        items.addElement(new MenuItem((GameState.huntEnabled ? "Tắt" : "Bật") + " săn NPC", new GameAction(HUNT_ACTION)));
        for (int i = 0; i < settingsLabels.length; i++) {
            items.addElement(new MenuItem(settingsLabels[i], new GameAction(59 + i)));
        }
        items.addElement(new MenuItem("Thoát game", new GameAction(17)));
        ThemeSettings.addThemeMenuItem(items);
        showMenu("Menu", items);
    }

    public void showMenu(String title, Vector items) {
        OptionMenu.getInstance().show(items, 0);
        // The title is set after show because show resets it to null.
        OptionMenu.getInstance().title = title;
    }

    public void showNotice(String text) {
        notice = text;
        canvas.repaint();
    }

    /**
     * Closes menus and dialogs and goes back to the play field.
     */
    public void resetView() {
        OptionMenu.getInstance().close();
        currentDialog = null;
        playScreen.activate();
        // Puts the canvas back on the display in case another screen, such as a settings form,
        // replaced it.
        Display.getDisplay(GameMidlet.instance).setCurrent(canvas);
    }

    public void onMenuAction(int id, int arg) {
        if (id == 17) {
            GameMidlet.instance.destroyApp(true);
        } else if (id >= 57 && id <= 68) {
            settingsMenu.showMenu(id - 57);
        } else if (id == HUNT_ACTION) {
            GameState.huntEnabled = !GameState.huntEnabled;
            if (GameState.huntEnabled) {
                // Each time hunting is turned on, a new thread starts. It calls autoLoop
                // repeatedly and exits once it reads huntEnabled as false.
                new Thread() {
                    public void run() {
                        while (GameState.huntEnabled) {
                            AutoPlay.autoLoop();
                        }
                    }
                }.start();
            }
        }
    }
}
