/*
 * Sends three forms of skill message through LoginService: a bare skill id, a skill use on an
 * object with a type and a value, and a skill action.
 */
package unnamed;

/**
 * Writes the skill messages.
 */
public final class SkillSender {

    private static final SkillSender instance = new SkillSender();

    public static SkillSender getInstance() {
        return instance;
    }

    public void send(int skill) {
        LoginService.getInstance().send("skill " + skill);
    }

    public void useSkill(int objectId, byte type, int value) {
        LoginService.getInstance().send("useskill " + objectId + " " + type + " " + value);
    }

    public void sendAction(int action) {
        LoginService.getInstance().send("skillaction " + action);
    }
}
