package unnamed;

import java.util.Vector;

/**
 * Shows a two-item menu. The first label reads on or off depending on GameState.autoRunning.
 */
public final class AutoMode implements Action {

    public static boolean autoEnabled;

    public final void execute() {
        String buttonLabel;
        Vector autoMenu = new Vector();
        if (!GameState.autoRunning) {
            buttonLabel = "Bật"; // Turn ON
        } else {
            buttonLabel = "Tắt"; // Turn OFF
        }
        autoMenu.addElement(new MenuItem(buttonLabel + " Auto", new GameAction(57)));
        autoMenu.addElement(new MenuItem("Cài đặt", new GameAction(58)));

        OptionMenu.getInstance().show(autoMenu, 1);
    }

    /**
     * One bot step, meant to be called repeatedly. It blocks the caller with sleeps, up to 8
     * seconds in one pass.
     */
    public static void runAutoBot() {
        warning("Yêu cầu các modder không nên sửa lại phần này. Sẽ làm ảnh hưởng tới game sau này."); // Please don't modify this.
        // When autoEnabled, only executor step 2 runs and the room and stage logic below is
        // skipped.
        if (autoEnabled) {
            AutoController.executor.execute(2);
            AutoController.sleep(1000L);
        } else {
            byte stage = AutoController.stage;
            if (AutoController.inRoom && stage == 0 && TableState.available) {
                AutoController.sleep(2000L);
                AutoFlags.joined = false;
                TableState.panel.select(0);
            } else {
                if (AutoController.inRoom && (stage == 1 || stage == 2) && ScreenState.current != 23) {
                    AutoController.sleep(1000L);
                    // Keys -7, -5, -7 are sent as one sequence with 200 ms gaps; changing the
                    // order changes the sequence sent.
                    PuaruVN.instance.keyHandler.pressKey(-7);
                    AutoController.sleep(200L);
                    PuaruVN.instance.keyHandler.pressKey(-5);
                    AutoController.sleep(200L);
                    PuaruVN.instance.keyHandler.pressKey(-7);
                }
                if (AutoController.inRoom && (ScreenState.current == 9 || ScreenState.current == -1) && !autoEnabled) {
                    // stage is reset to -1 before the long wait, so later calls match none of the
                    // stage 0, 1 or 2 branches until it is set again.
                    AutoController.stage = -1;
                    AutoController.sleep(8000L);
                    AutoController.getInstance().changeState(23);
                } else if (AutoController.inRoom && ScreenState.current == 23 && !autoEnabled) {
                    AutoController.sleep(300L);
                    performAutoAction(SettingsMenu.sellIndex);
                } else if (!AutoController.inRoom && stage == 2) {
                    AutoController.sleep(2000L);
                    PuaruVN.instance.resetView();
                    SkillSender.getInstance().send(3);
                    MessageSender.mode = 2;
                } else if (!AutoController.inRoom && stage == 1) {
                    AutoController.sleep(2000L);
                    if (SettingsMenu.modeIndex == 1) {
                        RoomJoiner.getInstance().joinRandom();
                    } else {
                        // Room and table text is parsed as bytes. Non-numeric text or values
                        // outside -128 to 127 throw NumberFormatException.
                        RoomJoiner.getInstance().join(Byte.parseByte(SettingsMenu.roomNumber), Byte.parseByte(SettingsMenu.tableNumber), SettingsMenu.password);
                    }
                    AutoController.sleep(2000L);
                    AutoFlags.joined = true;
                }
            }
        }
    }

    /**
     * actionType 1 to 5 selects the code sent to the server. Types 3 and 5 depend on
     * AutoController.choice being 0 or 1. Other values send nothing.
     */
    public static void performAutoAction(int actionType) {
        if (actionType == 1) {
            ServerSender.getInstance().sendAction(CurrentUser.id, 0, 7);
        } else if (actionType == 2) {
            ServerSender.getInstance().sendAction(CurrentUser.id, 0, 4);
        } else if (actionType == 3) {
            if (AutoController.choice == 0) {
                ServerSender.getInstance().sendAction(CurrentUser.id, 0, 4);
            }
            if (AutoController.choice == 1) {
                ServerSender.getInstance().sendAction(CurrentUser.id, 0, 5);
            }
        } else if (actionType == 4) {
            ServerSender.getInstance().sendAction(CurrentUser.id, 0, 8);
        } else if (actionType == 5) {
            if (AutoController.choice == 0) {
                ServerSender.getInstance().sendAction(CurrentUser.id, 0, 7);
            }
            if (AutoController.choice == 1) {
                ServerSender.getInstance().sendAction(CurrentUser.id, 0, 8);
            }
        }
    }

    /**
     * Does nothing; the message is discarded.
     */
    public static void warning(String message) {
    }

    /**
     * Enabling auto also clears AutoController.active.
     */
    public static void enableAuto() {
        autoEnabled = true;
        AutoController.active = false;
    }
}
