package cmcm.com.keyboard.themeapk.base;

import cmcm.com.keyboard.themeapk.R;

public class LayoutIds {
    public static final int activity_data_collcection = R.layout.activity_data_collcection;
    public static final int custom_alert_dialog = R.layout.custom_alert_dialog;
}
