/*
 * A shared list of field objects: the server handler adds and removes entries, and the game loop
 * and the play screen walk the list.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * The objects on the play field.
 */
public final class ObjectManager {

    public static Vector objects = new Vector();

    public static Image shadowImage = ImageRenderer.placeholder;

    /**
     * Returns the first GameObject with the given id, or null, and skips entries of any other
     * type.
     */
    public static DrawableObject findObject(int id) {
        for (int i = 0; i < objects.size(); i++) {
            Object obj = objects.elementAt(i);
            if (obj instanceof GameObject && ((GameObject) obj).objectId == id) {
                return (DrawableObject) obj;
            }
        }
        return null;
    }

    public static void remove(DrawableObject obj) {
        objects.removeElement(obj);
    }
}
