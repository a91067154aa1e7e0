/*
 * Holds a packet id, a mode and a param until execute sends them through ServerSender as an
 * actionrequest message.
 */
package unnamed;

/**
 * The confirmed form of ActionCallback: sends the action request.
 */
final class PacketAction implements Action {

    private final int packetId;

    private final int mode;

    private final int param;

    public PacketAction(int packetId, int mode, int param) {
        this.packetId = packetId;
        this.mode = mode;
        this.param = param;
    }

    public final void execute() {
        ServerSender.getInstance().sendActionRequest(this.packetId, this.mode, this.param);
    }
}
