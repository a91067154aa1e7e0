package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem {

    public String caption;
    public Action callback;
    public byte actionId;
    public Screen target;
    public short arg = -1;

    public MenuItem(String caption, Action callback) {
        this.caption = caption;
        this.callback = callback;
    }

    public MenuItem(String caption, int actionId) {
        this.caption = caption;
        this.actionId = (byte) actionId;
    }

    public MenuItem(String caption, int actionId, Screen target) {
        this.caption = caption;
        this.actionId = (byte) actionId;
        this.target = target;
    }

    public MenuItem(String caption, int actionId, int arg) {
        this.caption = caption;
        this.actionId = (byte) actionId;
        this.arg = (byte) arg;
    }

    public final void execute() {
        if (callback != null) {
            callback.execute();
        } else if (target != null) {
            target.performAction(actionId);
        } else if (ModeManager.active) {
            ModeManager.getInstance().handleMenuAction(actionId, arg);
        } else {
            PuaruVN.game.menuHandler.onMenuAction(actionId, arg);
        }
    }

    public void onSelect() {
    }

    public void draw(Graphics g, int x, int y) {
        PuaruVN.game.font.drawString(g, caption, x, y, 2);
    }
}
