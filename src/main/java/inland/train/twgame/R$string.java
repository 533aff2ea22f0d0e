package inland.train.twgame;

/**
 * String resource IDs, consecutive in name order. The text itself is looked up from the resource
 * table at run time, per locale.
 */
public final class R$string {
    public static final int app_name = 2131165184;
    public static final int compliance_dialog_tap_authorization_title = 2131165185;
    public static final int compliance_fetch_realname_fail = 2131165186;
    public static final int compliance_network_error = 2131165187;
    public static final int compliance_realname_success = 2131165188;
    public static final int compliance_retry = 2131165189;
    public static final int compliance_return_game = 2131165190;
    public static final int done = 2131165191;
    public static final int go = 2131165192;
    public static final int login_account_logged_tip = 2131165193;
    public static final int next = 2131165194;
    public static final int search = 2131165195;
    public static final int send = 2131165196;

    private R$string() {
    }
}
