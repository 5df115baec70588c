package cmcm.com.keyboard.themeapk.base;

import cmcm.com.keyboard.themeapk.R;

public class StringIds {
    public static final int theme_delete_data_title = R.string.theme_delete_data_title;
    public static final int theme_revoke_dialog_content = R.string.theme_revoke_dialog_content;
    public static final int theme_europe_privacy_revoke_positive = R.string.theme_europe_privacy_revoke_positive;
    public static final int theme_europe_privacy_retention_negative = R.string.theme_europe_privacy_retention_negative;
}
