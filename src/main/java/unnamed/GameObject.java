/*
 * A field object with a server id, a name, a base position and a move state.
 */
package unnamed;

public class GameObject extends DrawableObject {

    public int objectId;
    public String name;
    public int baseX;
    public int baseY;
    public byte moveState;
}
