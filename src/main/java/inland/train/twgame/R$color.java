package inland.train.twgame;

/**
 * Color resource IDs, consecutive in alphabetical name order; read values only through these
 * constants.
 */
public final class R$color {
    public static final int compliance_color_15c5ce = 2130837504;
    public static final int compliance_color_222222 = 2130837505;
    public static final int compliance_color_888888 = 2130837506;
    public static final int compliance_color_bfbfbf = 2130837507;
    public static final int compliance_color_black_a30 = 2130837508;

    private R$color() {
    }
}
