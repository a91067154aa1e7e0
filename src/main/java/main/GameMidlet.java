/*
 * Starts the game once. startApp builds the PuaruVN game, puts its canvas on the display, starts
 * the canvas's game loop thread and then tries to log in, showing the shop error text as a notice
 * if that fails. destroyApp clears instance, which ends the game loop, and closes the server
 * connection.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameObject;
import unnamed.LoginHelper;
import unnamed.LoginService;
import unnamed.PlayerStats;
import unnamed.PuaruVN;
import unnamed.SettingsMenu;
import unnamed.ShopStrings;

/**
 * The MIDlet: starts the game, shows its canvas, loads the settings and logs in.
 */
public class GameMidlet extends MIDlet {

    public static GameMidlet instance;

    public static GameObject player = new GameObject();

    public static PlayerStats playerInfo = PlayerStats.getInstance();

    protected void startApp() {
        // startApp can run again after a pause, and this guard keeps a second game and loop thread
        // from being built.
        if (instance == this) {
            return;
        }
        instance = this;
        PuaruVN game = new PuaruVN();
        Display.getDisplay(this).setCurrent(game.canvas);
        // This is set before the loop thread starts because logoutPending defaults to true, so the
        // loop's first pass already calls settingsMenu.checkLogoutTime.
        game.settingsMenu = new SettingsMenu();
        new Thread(game.canvas).start();
        if (!LoginHelper.tryLogin()) {
            game.showNotice(ShopStrings.errorMessage);
        }
    }

    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        instance = null;
        LoginService.getInstance().close();
        notifyDestroyed();
    }
}
