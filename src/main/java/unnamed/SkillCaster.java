package unnamed;

/**
 * Writes the message that casts a skill on a target at a place.
 */
public final class SkillCaster {

    private static final SkillCaster instance = new SkillCaster();

    public static SkillCaster getInstance() {
        return instance;
    }

    public void cast(int skillId, int targetId, int x, int y) {
        // Sent as "cast skillId targetId x y".
        LoginService.getInstance().send("cast " + skillId + " " + targetId + " " + x + " " + y);
    }
}
