package unnamed;

final class ActionCallback implements Action {

    private final int packetId;

    private final int mode;

    private final int param;

    public ActionCallback(int packetId, int mode, int param) {
        this.packetId = packetId;
        this.mode = mode;
        this.param = param;
    }

    public final void execute() {
        if (this.mode == 0 || this.mode == 2) {
            PuaruVN.game.dialog.show(UiText.confirmText, new PacketAction(this.packetId, this.mode, this.param), 1);
        } else {
            ServerSender.getInstance().sendActionRequest(this.packetId, this.mode, this.param);
        }
    }
}
