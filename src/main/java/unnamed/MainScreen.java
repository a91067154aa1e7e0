package unnamed;

public abstract class MainScreen extends Screen {
    public final void activate() {
        PuaruVN.game.currentScreen = this;
    }
}
