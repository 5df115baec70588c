package cmcm.com.keyboard.themeapk.base;

import cmcm.com.keyboard.themeapk.R;

public class ViewIds {
    public static final int k_title = R.id.k_title;
    public static final int rl_europe_delete = R.id.rl_europe_delete;
    public static final int rl_europe_revoke = R.id.rl_europe_revoke;
    public static final int title_text = R.id.title_text;
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_positive = R.id.btn_positive;
    public static final int dialog_content = R.id.dialog_content;
    public static final int header_layout = R.id.header_layout;
}
