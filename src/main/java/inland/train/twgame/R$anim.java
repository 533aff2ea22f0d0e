package inland.train.twgame;

/**
 * Animation resource IDs; values must match the packaged resource table.
 */
public final class R$anim {
    public static final int compliance_anim_loading = 2130771968;

    private R$anim() {
    }
}
