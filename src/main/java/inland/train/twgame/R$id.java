package inland.train.twgame;

/**
 * View ID resources, consecutive in alphabetical name order from 2130968576 to 2130968611.
 */
public final class R$id {
    public static final int alert_root = 2130968576;
    public static final int close = 2130968577;
    public static final int container = 2130968578;
    public static final int et_user_identification = 2130968579;
    public static final int et_user_real_name = 2130968580;
    public static final int fl_toast_loading = 2130968581;
    public static final int include_title_bar = 2130968582;
    public static final int iv_back = 2130968583;
    public static final int iv_close = 2130968584;
    public static final int iv_toast_loading = 2130968585;
    public static final int ll_detail_tips = 2130968586;
    public static final int ll_use_tap_real_name_tips = 2130968587;
    public static final int progress = 2130968588;
    /**
     * The thinking_analytics_tag_view_* entries are ordinary IDs in the same sequence as the
     * layout views; nothing in their values sets them apart from the rest.
     */
    public static final int thinking_analytics_tag_view_fragment_name = 2130968589;
    public static final int thinking_analytics_tag_view_id = 2130968590;
    public static final int thinking_analytics_tag_view_ignored = 2130968591;
    public static final int thinking_analytics_tag_view_onclick_timestamp = 2130968592;
    public static final int thinking_analytics_tag_view_properties = 2130968593;
    public static final int thinking_analytics_tag_view_value = 2130968594;
    public static final int tv_agree_use_button = 2130968595;
    public static final int tv_alert_button_container = 2130968596;
    public static final int tv_alert_negative = 2130968597;
    public static final int tv_alert_positive = 2130968598;
    public static final int tv_detail_information_tips = 2130968599;
    public static final int tv_disagree_use_button = 2130968600;
    public static final int tv_function_button = 2130968601;
    public static final int tv_limit_tips = 2130968602;
    public static final int tv_real_name_tips = 2130968603;
    public static final int tv_switch_account_button = 2130968604;
    public static final int tv_tap_toast = 2130968605;
    public static final int tv_title = 2130968606;
    public static final int tv_toast_message = 2130968607;
    public static final int tv_user_authorization_verifying_tips = 2130968608;
    public static final int web_container = 2130968609;
    public static final int web_content = 2130968610;
    public static final int webview = 2130968611;

    /**
     * Constants only; never instantiated.
     */
    private R$id() {
    }
}
