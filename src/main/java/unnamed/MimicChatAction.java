package unnamed;

import java.util.Vector;

/**
 * Menu action chosen by state: 0 builds the on/off menu, 1 opens the nickname dialog, 2 stores the
 * nickname and enables, 3 disables. Any other state does nothing.
 */
final class MimicChatAction implements Action {

    int state = -1;

    public final void execute() {
        switch (state) {
            case 0: // mimicMenu
                Vector menuItems = new Vector();
                menuItems.addElement(new MenuItem(TextResources.chatMenuLabels[1], new MimicChatAction(1))); // TextResources.chatMenuLabels[1] = "Bật"
                menuItems.addElement(new MenuItem(TextResources.chatMenuLabels[2], new MimicChatAction(3))); // TextResources.chatMenuLabels[2] = "Tắt"
                menuItems.addElement(PuaruVN.instance.backItem);
                PuaruVN.instance.showMenu(TextResources.chatMenuLabels[0], menuItems); // TextResources.chatMenuLabels[0] = "Nhái :))"
                break;
            case 1: // showDialog
                // The confirm item is replaced after open, so pressing it runs state 2, which
                // reads the text field back.
                PuaruVN.instance.inputDialog.open(TextResources.chatMenuLabels[3], 52, 0); // TextResources.chatMenuLabels[3] = "Nhập tên nick nhái"
                // Prefill with the last saved nickname; with none saved, the field keeps whatever
                // open left in it.
                if (MimicSettings.nickname != null) {
                    PuaruVN.instance.inputDialog.textField.setText(MimicSettings.nickname);
                }
                PuaruVN.instance.inputDialog.confirmItem = new MenuItem(TextResources.dialogButtons[0], new MimicChatAction(2)); // TextResources.dialogButtons[0] = "Xong"
                break;
            case 2: // enableMimic
                // Enabling goes only through the dialog, so a nickname is always stored before
                // enabled becomes true.
                MimicSettings.nickname = PuaruVN.instance.inputDialog.textField.getText();
                MimicSettings.enabled = true;
                PuaruVN.instance.showNotice(TextResources.chatMenuLabels[4]); // TextResources.chatMenuLabels[4] = "Đã bật chức năng nhái chat"
                break;
            case 3: // disableMimic
                MimicSettings.enabled = false;
                PuaruVN.instance.showNotice(TextResources.chatMenuLabels[5]); // TextResources.chatMenuLabels[5] = "Đã tắt chức năng nhái chat"
                break;
        }
    }

    public MimicChatAction(int state) {
        this.state = state;
    }
}
