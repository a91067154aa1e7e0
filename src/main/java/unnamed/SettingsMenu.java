package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameMidlet;

public class SettingsMenu extends Thread implements CommandListener {

    public static ByteArrayInputStream recordInput;
    public static DataInputStream recordDataInput;
    public static ByteArrayOutputStream recordOutput;
    public static DataOutputStream recordDataOutput;
    public static RecordStore recordStore;

    public static Form settingsForm, rateForm, healForm, attackForm, npcForm, potionForm, cannonForm, logoutForm, eatForm;
    public static TextField roomField, tableField, passwordField, intervalField, healPercentField, eatPercentField, changeZoneField, npcListField, startZoneField, endZoneField, skillField, potionIntervalField, cannonIntervalField, logoutTimeField, timeField, noteField;
    public static Command saveCommand, cancel;

    public static String roomNumber = "36";
    public static String tableNumber = "10";
    public static String password = "";
    public static String sessionKey;
    public static String sessionToken;

    public static String[] names;
    public static int[] indexList;

    public static ChoiceGroup modeChoice, autoSellChoice, targetChoice, npcAttackChoice, scopeChoice;

    public static Thread botThread;

    public static int modeIndex = 1;
    public static int sellIndex = 1;

    public SettingsMenu() {
        loadSettings();
        saveCommand = new Command("Lưu", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);
    }

    public void showMenu(int menu) {
        switch (menu) {
            case 0:
                GameState.autoRunning = !GameState.autoRunning;
                botThread = new Thread(this);
                botThread.start();
                break;
            case 1:
                settingsForm = new Form("Cài đặt");
                modeChoice = new ChoiceGroup("• Chế độ:", Choice.EXCLUSIVE, new String[]{"Tìm bàn tự do", "Cài bàn sẵn"}, new Image[2]);
                settingsForm.append(modeChoice);
                roomField = new TextField("Phòng:", roomNumber, 3, TextField.NUMERIC);
                settingsForm.append(roomField);
                tableField = new TextField("Bàn:", tableNumber, 3, TextField.NUMERIC);
                settingsForm.append(tableField);
                passwordField = new TextField("Mật khẩu (có thể để trống):", password, 500, TextField.ANY);
                settingsForm.append(passwordField);
                autoSellChoice = new ChoiceGroup("• Tự động:", Choice.EXCLUSIVE, new String[]{"Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T", "Bán Ngọc Huyền Bí", "Bán K.C.X + N.H.B"}, new Image[5]);
                settingsForm.append(autoSellChoice);
                settingsForm.addCommand(saveCommand);
                settingsForm.addCommand(cancel);
                settingsForm.setCommandListener(this);
                if (modeIndex == 1) {
                    modeChoice.setSelectedIndex(0, true);
                }
                if (modeIndex == 2) {
                    modeChoice.setSelectedIndex(1, true);
                }
                if (sellIndex == 1) {
                    autoSellChoice.setSelectedIndex(0, true);
                }
                if (sellIndex == 2) {
                    autoSellChoice.setSelectedIndex(1, true);
                }
                if (sellIndex == 3) {
                    autoSellChoice.setSelectedIndex(2, true);
                }
                if (sellIndex == 4) {
                    autoSellChoice.setSelectedIndex(3, true);
                }
                if (sellIndex == 5) {
                    autoSellChoice.setSelectedIndex(4, true);
                }
                Display.getDisplay(GameMidlet.instance).setCurrent(settingsForm);
                break;
            case 2:
                GameState.manualControl = true;
                AutoMode.autoEnabled = false;
                break;
            case 3:
                GameState.manualControl = false;
                ServerSender.getInstance().sendRequest(3, 0, 0);
                break;
            case 4:
                rateForm = new Form("Cài Đặt Auto Cuốc");
                intervalField = new TextField("Khoảng cách giữa các lần cuốc (giây):", String.valueOf(GameState.digInterval / 1000L), 500, TextField.NUMERIC);
                rateForm.append(intervalField);
                rateForm.addCommand(saveCommand);
                rateForm.addCommand(cancel);
                rateForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(rateForm);
                break;
            case 5:
                healForm = new Form("Cài Đặt Auto Hồi Phục");
                healPercentField = new TextField("Hồi phục khi dưới (%):", String.valueOf(GameState.healPercent), 3, TextField.NUMERIC);
                healForm.append(healPercentField);
                healForm.addCommand(saveCommand);
                healForm.addCommand(cancel);
                healForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(healForm);
                break;
            case 6:
                attackForm = new Form("Cài Đặt Auto Đánh");
                targetChoice = new ChoiceGroup("• Tự chuyển mục tiêu:", Choice.EXCLUSIVE, new String[]{"Kích hoạt", "Vô hiệu hóa"}, new Image[2]);
                attackForm.append(targetChoice);
                attackForm.addCommand(saveCommand);
                attackForm.addCommand(cancel);
                attackForm.setCommandListener(this);
                if (GameState.autoSwitchTarget) {
                    targetChoice.setSelectedIndex(0, true);
                } else {
                    targetChoice.setSelectedIndex(1, true);
                }
                Display.getDisplay(GameMidlet.instance).setCurrent(attackForm);
                break;
            case 7:
                npcForm = new Form("Cài Đặt Săn NPC");
                npcListField = new TextField("Danh sách tên NPC:", GameState.npcNames, 1000, TextField.ANY);
                npcForm.append(npcListField);
                npcAttackChoice = new ChoiceGroup("• Đánh NPC:", Choice.EXCLUSIVE, new String[]{"Tắt", "Đánh nhanh", "Đánh trung bình", "Đánh chậm"}, new Image[4]);
                npcForm.append(npcAttackChoice);
                changeZoneField = new TextField("Thời gian chuyển khu:", String.valueOf(GameState.zoneChangeDelay), 100, TextField.NUMERIC);
                npcForm.append(changeZoneField);
                startZoneField = new TextField("Khu bắt đầu:", String.valueOf(GameState.startZone), 100, TextField.NUMERIC);
                npcForm.append(startZoneField);
                endZoneField = new TextField("Khu kết thúc:", String.valueOf(GameState.endZone), 100, TextField.NUMERIC);
                npcForm.append(endZoneField);
                scopeChoice = new ChoiceGroup("• Phạm vi:", Choice.EXCLUSIVE, new String[]{"Tất cả các Map", "Map hiện tại"}, new Image[2]);
                npcForm.append(scopeChoice);
                npcForm.addCommand(saveCommand);
                npcForm.addCommand(cancel);
                npcForm.setCommandListener(this);
                if (!GameState.attackNpc) {
                    npcAttackChoice.setSelectedIndex(0, true);
                } else if (GameState.npcAttackDelay == 1L) {
                    npcAttackChoice.setSelectedIndex(1, true);
                } else if (GameState.npcAttackDelay == 100L) {
                    npcAttackChoice.setSelectedIndex(2, true);
                } else if (GameState.npcAttackDelay == 500L) {
                    npcAttackChoice.setSelectedIndex(3, true);
                }
                if (GameState.huntScope == 0) {
                    scopeChoice.setSelectedIndex(0, true);
                }
                if (GameState.huntScope == 1) {
                    scopeChoice.setSelectedIndex(1, true);
                }
                Display.getDisplay(GameMidlet.instance).setCurrent(npcForm);
                break;
            case 8:
                potionForm = new Form("Cài Đặt Auto Dùng Thuốc");
                potionIntervalField = new TextField("Khoảng cách (giây):", String.valueOf(GameState.potionInterval / 1000L), 500, TextField.NUMERIC);
                potionForm.append(potionIntervalField);
                potionForm.addCommand(saveCommand);
                potionForm.addCommand(cancel);
                potionForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(potionForm);
                break;
            case 9:
                cannonForm = new Form("Cài Đặt Auto Dùng Pháo");
                cannonIntervalField = new TextField("Khoảng cách giữa các lần dùng (ms):", String.valueOf(GameState.cannonInterval), 500, TextField.NUMERIC);
                cannonForm.append(cannonIntervalField);
                cannonForm.addCommand(saveCommand);
                cannonForm.addCommand(cancel);
                cannonForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(cannonForm);
                break;
            case 10:
                logoutForm = new Form("Cài Đặt Đăng Xuất");
                logoutTimeField = new TextField("Thời gian:", GameState.logoutTime, 500, TextField.ANY);
                logoutForm.append(logoutTimeField);
                logoutForm.append("Mốc thời gian để đăng xuất: giờ:phút:giây\nVD: 23:45:00\nthì khi đến 23 giờ 45 phút sẽ đăng xuất.");
                logoutForm.addCommand(saveCommand);
                logoutForm.addCommand(cancel);
                logoutForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(logoutForm);
                break;
            case 11:
                eatForm = new Form("Cài Đặt Auto Ăn Bánh Mì");
                eatPercentField = new TextField("Ăn khi dưới (%):", String.valueOf(GameState.eatPercent), 3, TextField.NUMERIC);
                eatForm.append(eatPercentField);
                eatForm.addCommand(saveCommand);
                eatForm.addCommand(cancel);
                eatForm.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(eatForm);
        }

    }

    public void run() {
        // A loop that a newer toggle replaced stops, so only one bot runs.
        while (GameState.autoRunning && Thread.currentThread() == botThread) {
            AutoMode.runAutoBot();
            GameState.sleep(100L);
        }

    }

    public void commandAction(Command cmd, Displayable disp) {
        if (cmd == saveCommand && disp == potionForm) {
            GameState.potionInterval = parseNumber(potionIntervalField.getString(), GameState.potionInterval / 1000L) * 1000L;
        }
        if (cmd == saveCommand && disp == npcForm) {
            if (scopeChoice.isSelected(0)) {
                GameState.huntScope = 0;
            } else {
                GameState.huntScope = 1;
            }

            if (npcAttackChoice.isSelected(0)) {
                GameState.attackNpc = false;
            } else {
                GameState.attackNpc = true;
                if (npcAttackChoice.isSelected(1)) {
                    GameState.npcAttackDelay = 1L;
                } else if (npcAttackChoice.isSelected(2)) {
                    GameState.npcAttackDelay = 100L;
                } else if (npcAttackChoice.isSelected(3)) {
                    GameState.npcAttackDelay = 500L;
                }
            }
            GameState.zoneChangeDelay = parseNumber(changeZoneField.getString(), GameState.zoneChangeDelay);
            GameState.npcNames = npcListField.getString();
            GameState.npcNameList = splitString(GameState.npcNames, ";");
            GameState.currentZone = (int) parseNumber(startZoneField.getString(), GameState.startZone);
            GameState.startZone = GameState.currentZone;
            GameState.endZone = (int) parseNumber(endZoneField.getString(), GameState.endZone);
        }

        if (cmd == saveCommand && disp == attackForm) {
            GameState.autoSwitchTarget = targetChoice.isSelected(0);
        }

        if (cmd == saveCommand && disp == healForm) {
            GameState.healPercent = (int) parseNumber(healPercentField.getString(), GameState.healPercent);
        }

        if (cmd == saveCommand && disp == eatForm) {
            GameState.eatPercent = (int) parseNumber(eatPercentField.getString(), GameState.eatPercent);
        }

        if (cmd == saveCommand && disp == rateForm) {
            GameState.digInterval = parseNumber(intervalField.getString(), GameState.digInterval / 1000L) * 1000L;
        }

        if (cmd == saveCommand && disp == cannonForm) {
            GameState.cannonInterval = parseNumber(cannonIntervalField.getString(), GameState.cannonInterval);
        }

        if (cmd == saveCommand && disp == logoutForm) {
            GameState.logoutTime = logoutTimeField.getString();
            parseLogoutTime();
            try {
                recordOutput = new ByteArrayOutputStream();
                recordDataOutput = new DataOutputStream(recordOutput);
                recordDataOutput.writeUTF(GameState.logoutTime);
                recordDataOutput.flush();
                recordDataOutput.close();
                recordOutput.flush();
                recordStore = RecordStore.openRecordStore("SetOut", true);
                byte[] data = recordOutput.toByteArray();
                recordOutput.close();
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(data, 0, data.length);
                } else {
                    recordStore.setRecord(1, data, 0, data.length);
                }
                recordStore.closeRecordStore();
            } catch (Exception e) {
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(PuaruVN.game.canvas);
        }

        if (cmd == saveCommand && disp == settingsForm) {
            roomNumber = roomField.getString();
            tableNumber = tableField.getString();
            password = passwordField.getString();

            if (modeChoice.isSelected(0)) {
                modeIndex = 1;
            }

            if (modeChoice.isSelected(1)) {
                modeIndex = 2;
            }

            if (autoSellChoice.isSelected(0)) {
                sellIndex = 1;
            }

            if (autoSellChoice.isSelected(1)) {
                sellIndex = 2;
            }

            if (autoSellChoice.isSelected(2)) {
                sellIndex = 3;
            }

            if (autoSellChoice.isSelected(3)) {
                sellIndex = 4;
            }

            if (autoSellChoice.isSelected(4)) {
                sellIndex = 5;
            }
        }

        if (cmd == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(PuaruVN.game.canvas);
        }

        if (cmd == saveCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(PuaruVN.game.canvas);
            GameState.showMessage("Đã lưu cài đặt !");
        }

    }

    // A numeric field left empty, or holding what is not a number, keeps the value it had.
    static long parseNumber(String text, long old) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return old;
        }
    }

    public void loadSettings() {
        GameState.logoutTime = "23:45:00";
        try {
            recordStore = RecordStore.openRecordStore("SetOut", true);
            if (recordStore.getNumRecords() != 0) {
                recordInput = new ByteArrayInputStream(recordStore.getRecord(1));
                recordDataInput = new DataInputStream(recordInput);
                GameState.logoutTime = recordDataInput.readUTF();
                recordDataInput.close();
                recordInput.close();
            }
            recordStore.closeRecordStore();
        } catch (Exception exception) {
            try {
                recordStore.closeRecordStore();
            } catch (Exception e) {
            }
        }
        parseLogoutTime();
    }

    public void parseLogoutTime() {
        String[] timeParts = splitString(GameState.logoutTime, ":");
        if (timeParts.length < 3) {
            return;
        }
        GameState.logoutHour = Integer.parseInt(timeParts[0]);
        GameState.logoutMinute = Integer.parseInt(timeParts[1]);
        GameState.logoutSecond = Integer.parseInt(timeParts[2]);
    }

    // Logs out once the configured time of day is reached; 00:00:00 turns this off.
    public void checkLogoutTime() {
        if (GameState.logoutHour == 0 && GameState.logoutMinute == 0 && GameState.logoutSecond == 0) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) == GameState.logoutHour
                && cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND) >= GameState.logoutMinute * 60 + GameState.logoutSecond) {
            new LogoutTask().perform();
            GameState.logoutPending = false;
        }
    }

    // Splits on every delimiter; a trailing delimiter is appended first so the last part is kept.
    public static String[] splitString(String input, String delimiter) {
        Vector result = new Vector();
        if (!input.endsWith(delimiter)) {
            input += delimiter;
        }
        int start = 0;
        for (int end = input.indexOf(delimiter); end != -1; end = input.indexOf(delimiter, start)) {
            result.addElement(input.substring(start, end));
            start = end + delimiter.length();
        }
        String[] array = new String[result.size()];
        result.copyInto(array);
        return array;
    }
}
