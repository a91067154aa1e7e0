package unnamed;

import java.util.Vector;

public final class ShopItem {

    public short id;
    public String name = "";
    public int[] counts = new int[2];
    public byte type;
    public int value;
    public short level;

    /**
     * Linear search that returns the first item whose id matches. It returns null for an empty
     * list or no match. Every element must be a ShopItem or the cast throws.
     */
    public static ShopItem findById(Vector itemList, int targetId) {
        int itemCount = itemList.size();
        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            ShopItem currentItem = (ShopItem)itemList.elementAt(itemIndex);
            if (currentItem.id == targetId) {
                return currentItem;
            }
        }
        return null;
    }
}
