package unnamed;

import java.util.Random;
import java.util.Vector;

import main.GameMidlet;

public class AutoPlay {
    public static Random random;

    public static int[] skillIds = {1, 2, 3, 5, 7, 8, 14, 15, 17};

    public static void autoLoop() {
        random = new Random();
        if (!GameState.huntEnabled) {
            return;
        }
        for (int i = 0; i < ObjectManager.objects.size(); i++) {
            DrawableObject obj = (DrawableObject) ObjectManager.objects.elementAt(i);
            if (obj.objectType != 0) {
                continue;
            }
            Monster monster = (Monster) obj;
            if (GameState.isTargetNpc(monster.name)) {
                if (GameState.now() - GameState.lastActionTime > 5000L) {
                    GameMidlet.player.positionX = monster.baseX;
                    GameMidlet.player.positionY = monster.baseY + 5;
                    MessageSender.sendMove(GameMidlet.player.positionX, GameMidlet.player.positionY, GameMidlet.player.baseY, GameMidlet.player.moveState);
                    MessageSender.getInstance().sendNotice("Bạn đang sử dụng phiên bản của Kestrelsoft!!!");
                    GameState.lastActionTime = GameState.now();
                }
                if (GameState.attackNpc && GameMidlet.playerInfo.hp >= 5) {
                    SkillSender.getInstance().useSkill(monster.objectId, (byte) 0, 0);
                    GameState.sleep(100L);
                }
                return;
            }
        }
        if (GameState.currentZone <= GameState.endZone) {
            ServerSender.getInstance().sendChat("k" + GameState.currentZone);
            GameState.currentZone++;
            GameState.lastActionTime = GameState.now() - 29000L;
        } else {
            // every zone visited: when hunting on all maps, move on before starting over
            if (GameState.huntScope == 0) {
                Delay.pause(1000);
                SkillSender.getInstance().sendAction(8);
                GameState.sleep(1000L);
                PlayerStats.getInstance().state = 6;
                SkillSender.getInstance().sendAction(9);
                GameState.sleep(3000L);
                SkillCaster.getInstance().cast(skillIds[random.nextInt(skillIds.length)], -1, 100, 100);
                GameState.sleep(1000L);
                ServerSender.getInstance().sendChat("ố ố la la! Quang Huy đã đến rồi nè!!!");
            }
            GameState.currentZone = GameState.startZone;
        }
        GameState.sleep(GameState.zoneChangeDelay);
    }

    public static String[] splitString(String input, String delimiter) {
        Vector resultList = new Vector();
        if (!input.endsWith(delimiter)) {
            input += delimiter;
        }
        int index = 0;
        for (int endIdx = input.indexOf(delimiter); endIdx != -1; endIdx = input.indexOf(delimiter, index)) {
            resultList.addElement(input.substring(index, endIdx));
            index = endIdx + delimiter.length();
        }
        String[] result = new String[resultList.size()];
        resultList.copyInto(result);
        return result;
    }
}
