package inland.train.twgame;

/**
 * Drawable resource IDs, one per name, running consecutively in alphabetical order from 2130903040
 * to 2130903062.
 */
public final class R$drawable {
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
    private R$drawable() {
    }
}
