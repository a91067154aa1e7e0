package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import main.GameMidlet;

/**
 * Colour theme choice, persisted as a single int record. mode selects what execute does: 0 shows
 * the menu, 2 to 8 apply themes 0 to 6.
 */
public final class ThemeSettings implements Action {

    /**
     * One row per theme, nine colours each, read by getThemeColor0 to 8. The row index is
     * themeIndex, so every row needs nine entries and row order must match the menu and the names
     * in applyTheme.
     */
    private static int[][] themeColors = new int[][]{
        // 0: default
        {8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472},
        // 1: black
        {12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506},
        // 2: Valentine
        {16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551},
        // 3: Chocolate
        {16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154},
        // 4: Red
        {16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727},
        // 5: Yellow
        {16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428},
        // 6: Green
        {10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}
    };
    /**
     * Stays 0 when no record exists or loading throws.
     */
    private static int themeIndex;
    public int mode;
    public static ByteArrayInputStream themeInputStream;
    public static DataInputStream themeDataInput;
    public static ByteArrayOutputStream themeOutputBuffer;
    public static DataOutputStream themeDataOutput;
    public static RecordStore themeStore;

    static {
        // Runs once at class load. Any exception is swallowed, leaving theme 0, and the store is closed.
        try {
            themeStore = RecordStore.openRecordStore("WapVip_Avatar_Themes", true);
            if (themeStore.getNumRecords() != 0) {
                // Record IDs start at 1, so the first record added holds the theme.
                themeInputStream = new ByteArrayInputStream(themeStore.getRecord(1));
                themeDataInput = new DataInputStream(themeInputStream);
                themeIndex = themeDataInput.readInt();
                themeDataInput.close();
                themeInputStream.close();
            }
            themeStore.closeRecordStore();
        } catch (Exception e) {
            try {
                themeStore.closeRecordStore();
            } catch (Exception ignored) {
            }
        }
    }

    public static int getThemeColor0() {
        return themeColors[themeIndex][0];
    }

    public static int getThemeColor1() {
        return themeColors[themeIndex][1];
    }

    public static int getThemeColor2() {
        return themeColors[themeIndex][2];
    }

    public static int getThemeColor3() {
        return themeColors[themeIndex][3];
    }

    public static int getThemeColor4() {
        return themeColors[themeIndex][4];
    }

    public static int getThemeColor5() {
        return themeColors[themeIndex][5];
    }

    public static int getThemeColor6() {
        return themeColors[themeIndex][6];
    }

    public static int getThemeColor7() {
        return themeColors[themeIndex][7];
    }

    public static int getThemeColor8() {
        return themeColors[themeIndex][8];
    }

    public ThemeSettings(int mode) {
        this.mode = mode;
    }

    public void showThemeMenu() {
        Vector modeOptions = new Vector();
        modeOptions.addElement(new MenuItem("Mặc định", new ThemeSettings(2)));
        modeOptions.addElement(new MenuItem("Đêm đen", new ThemeSettings(3)));
        modeOptions.addElement(new MenuItem("Valentine", new ThemeSettings(4)));
        modeOptions.addElement(new MenuItem("Chocolate", new ThemeSettings(5)));
        modeOptions.addElement(new MenuItem("Đỏ rực", new ThemeSettings(6)));
        modeOptions.addElement(new MenuItem("Hoa vàng", new ThemeSettings(7)));
        modeOptions.addElement(new MenuItem("Cỏ xanh", new ThemeSettings(8)));
        // Menu modes 2 to 8 map to themeColors rows 0 to 6 in the same order.
        OptionMenu.getInstance().show(modeOptions, 1);
    }

    public final void execute() {
        switch (mode) {
        case 0:
            showThemeMenu();
            break;
        case 1:
            GameMidlet.instance.destroyApp(true);
        case 2:
            applyTheme(0);
            break;
        case 3:
            applyTheme(1);
            break;
        case 4:
            applyTheme(2);
            break;
        case 5:
            applyTheme(3);
            break;
        case 6:
            applyTheme(4);
            break;
        case 7:
            applyTheme(5);
            break;
        case 8:
            applyTheme(6);
            break;
        }
    }

    /**
     * newTheme must be 0 to 6, a row of themeColors, or every colour getter throws. The index is
     * saved before the notice is shown.
     */
    public void applyTheme(int newTheme) {
        themeIndex = newTheme;
        save();
        String themeName = "Error Selected Theme!";
        switch (themeIndex) {
        case 0:
            themeName = "mặc định.";
            break;
        case 1:
            themeName = "đêm đen.";
            break;
        case 2:
            themeName = "valentine yêu thương.";
            break;
        case 3:
            themeName = "chocolate ngọt ngào.";
            break;
        case 4:
            themeName = "đỏ rực cháy.";
            break;
        case 5:
            themeName = "hoa vàng.";
            break;
        case 6:
            themeName = "cỏ xanh.";
            break;
        }
        showMessage("Đã đổi giao diện " + themeName + "\nBạn cần thoát game để áp dụng giao diện này.");
    }

    public static void addThemeMenuItem(Vector menuItems) {
        menuItems.insertElementAt(new MenuItem("Đổi giao diện", new ThemeSettings(0)), 0);
    }

    /**
     * Writes themeIndex as a 4-byte int. The store is reopened because both loading and the
     * previous save close it. Exceptions are ignored, so a failed save keeps the choice only in
     * memory.
     */
    public static void save() {
        try {
            themeOutputBuffer = new ByteArrayOutputStream();
            themeDataOutput = new DataOutputStream(themeOutputBuffer);
            themeDataOutput.writeInt(themeIndex);
            themeDataOutput.flush();
            themeDataOutput.close();
            themeOutputBuffer.flush();
            themeStore = RecordStore.openRecordStore("WapVip_Avatar_Themes", true);
            byte[] recordData = themeOutputBuffer.toByteArray();
            themeOutputBuffer.close();
            // The first save adds record 1 and later saves overwrite it, so this code never adds a
            // second record.
            if (themeStore.getNumRecords() == 0) {
                themeStore.addRecord(recordData, 0, recordData.length);
            } else {
                themeStore.setRecord(1, recordData, 0, recordData.length);
            }
            themeStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public void showMessage(String message) {
        // The only button is the quit-game item.
        PuaruVN.instance.alertDialog.show(message, new MenuItem("Thoát game", new GameAction(17)), null);
    }
}
