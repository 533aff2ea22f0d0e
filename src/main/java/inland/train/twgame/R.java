package inland.train.twgame;

public final class R {
    /**
     * Animation resource IDs; values must match the packaged resource table.
     */
    public static final class anim {
        public static final int compliance_anim_loading = 2130771968;

        private anim() {
        }
    }

    /**
     * Color resource IDs, consecutive in alphabetical name order; read values only through these
     * constants.
     */
    public static final class color {
        public static final int compliance_color_15c5ce = 2130837504;
        public static final int compliance_color_222222 = 2130837505;
        public static final int compliance_color_888888 = 2130837506;
        public static final int compliance_color_bfbfbf = 2130837507;
        public static final int compliance_color_black_a30 = 2130837508;

        private color() {
        }
    }

    /**
     * Drawable resource IDs, one per name, running consecutively in alphabetical order from 2130903040
     * to 2130903062.
     */
    public static final class drawable {
        public static final int bg_loading = 2130903040;
        public static final int cancel = 2130903041;
        public static final int cancel_pressed = 2130903042;
        public static final int compliance_alert_disable_bg = 2130903043;
        public static final int compliance_alert_negative_gray_bg = 2130903044;
        public static final int compliance_alert_positive_bg = 2130903045;
        public static final int compliance_bg_white_radius_8dp = 2130903046;
        public static final int compliance_common_bg_toast = 2130903047;
        public static final int compliance_edit_cursor = 2130903048;
        public static final int compliance_loading = 2130903049;
        public static final int compliance_loading_bg = 2130903050;
        public static final int compliance_real_name_submit_bg = 2130903051;
        public static final int compliance_shape_bg_edit_text_18dp = 2130903052;
        public static final int compliance_shape_bg_switch_account = 2130903053;
        public static final int compliance_shape_solid_black_bg_12dp = 2130903054;
        public static final int ic_webview_close = 2130903055;
        public static final int icon_back = 2130903056;
        public static final int icon_close = 2130903057;
        public static final int icon_triangle = 2130903058;
        public static final int logo_tap_certification_service = 2130903059;
        public static final int tap_toast_avatar = 2130903060;
        public static final int toast_bg = 2130903061;
        public static final int web_container_background = 2130903062;

        /**
         * Constants only; the private constructor keeps this class from being instantiated.
         */
        private drawable() {
        }
    }

    /**
     * View ID resources, consecutive in alphabetical name order from 2130968576 to 2130968611.
     */
    public static final class id {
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
        private id() {
        }
    }

    /**
     * Layout resource IDs, one per layout, consecutive in name order. The activty spelling is the
     * resource name itself and must stay as it is.
     */
    public static final class layout {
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

        private layout() {
        }
    }

    /**
     * Launcher icon resource IDs, consecutive in name order.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131099648;
        public static final int ic_launcher_background = 2131099649;
        public static final int ic_launcher_foreground = 2131099650;
        public static final int ic_launcher_round = 2131099651;

        private mipmap() {
        }
    }

    /**
     * String resource IDs, consecutive in name order. The text itself is looked up from the resource
     * table at run time, per locale.
     */
    public static final class string {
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

        private string() {
        }
    }

    /**
     * The only style resource ID in this table.
     */
    public static final class style {
        public static final int compliance_common_text_style = 2131230720;

        private style() {
        }
    }
}
