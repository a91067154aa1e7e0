/*
 * Applies each server message to shared static state. LoginService's reader thread passes every
 * Response here, and the command word picks which field or object list changes. Commands that
 * match no branch are ignored. Because this runs on the reader thread, the game loop and the bot
 * threads see values written from another thread.
 */
package unnamed;

import main.GameMidlet;

/**
 * The program's one ResultHandler: sets the game's state from each server message.
 */
public final class GameResultHandler implements ResultHandler {

    public void handle(Response result) {
        String command = result.command;
        if (command.equals("id")) {
            CurrentUser.id = result.getInt(0);
        } else if (command.equals("room")) {
            AutoController.inRoom = result.getInt(0) != 0;
            AutoController.stage = (byte) result.getInt(1);
        } else if (command.equals("tables")) {
            TableState.available = result.getInt(0) != 0;
        } else if (command.equals("screen")) {
            ScreenState.current = result.getInt(0);
        } else if (command.equals("hp")) {
            GameMidlet.playerInfo.hp = result.getInt(0);
        } else if (command.equals("monster")) {
            // A monster message replaces any object that has the same id. For example, "monster 4
            // 10 20 Big Rat" removes object 4 and then adds a monster at (10, 20) named "Big Rat",
            // because getText joins all the remaining words.
            ObjectManager.remove(ObjectManager.findObject(result.getInt(0)));
            Monster monster = new Monster();
            monster.objectId = result.getInt(0);
            monster.baseX = monster.positionX = result.getInt(1);
            monster.baseY = monster.positionY = result.getInt(2);
            monster.name = result.getText(3);
            ObjectManager.objects.addElement(monster);
        } else if (command.equals("gone")) {
            ObjectManager.remove(ObjectManager.findObject(result.getInt(0)));
        } else if (command.equals("chat")) {
            // Mimic chat: repeat what the chosen nickname says.
            if (MimicSettings.enabled && result.getString(0).equals(MimicSettings.nickname)) {
                ServerSender.getInstance().sendChat(result.getText(1));
            }
        }
    }
}
