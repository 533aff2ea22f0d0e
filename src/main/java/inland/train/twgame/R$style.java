package inland.train.twgame;

/**
 * The only style resource ID in this table.
 */
public final class R$style {
    public static final int compliance_common_text_style = 2131230720;

    private R$style() {
    }
}
