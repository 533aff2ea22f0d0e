package inland.train.twgame;

/**
 * Layout resource IDs, one per layout, consecutive in name order. The activty spelling is the
 * resource name itself and must stay as it is.
 */
public final class R$layout {
    public static final int activty_tap_login = 2131034112;
    public static final int compliance_dialog_common_title_bar = 2131034113;
    public static final int compliance_dialog_compliance_alert = 2131034114;
    public static final int compliance_dialog_health_reminder = 2131034115;
    public static final int compliance_dialog_real_name = 2131034116;
    public static final int compliance_dialog_tap_authorization = 2131034117;
    public static final int compliance_loading_dialog = 2131034118;
    public static final int compliance_view_toast_message = 2131034119;
    public static final int fragment_webview_login = 2131034120;
    public static final int toast_layout = 2131034121;

    private R$layout() {
    }
}
