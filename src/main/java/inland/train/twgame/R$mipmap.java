package inland.train.twgame;

/**
 * Launcher icon resource IDs, consecutive in name order.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131099648;
    public static final int ic_launcher_background = 2131099649;
    public static final int ic_launcher_foreground = 2131099650;
    public static final int ic_launcher_round = 2131099651;

    private R$mipmap() {
    }
}
