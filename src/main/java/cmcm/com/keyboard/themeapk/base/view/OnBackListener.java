package cmcm.com.keyboard.themeapk.base.view;

public interface OnBackListener {
    void onBackClicked();
}
