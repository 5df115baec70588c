package cmcm.com.keyboard.themeapk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cmcm.com.keyboard.themeapk.base.view.CustomAlertDialog;
import cmcm.com.keyboard.themeapk.base.view.KTitle;
import cmcm.com.keyboard.themeapk.base.view.OnBackListener;
import cmcm.com.keyboard.themeapk.utils.ThemePrefs;

import com.keyboard.common.userbehavior.BehaviorReporter;

/**
 * Screen offering two data choices: opening the opt-out page in a browser, or revoking consent
 * through a confirmation dialog.
 */
public class GdprConsentActivity extends Activity implements View.OnClickListener, OnBackListener {

    private RelativeLayout deleteLayout;
    private RelativeLayout revokeLayout;
    private KTitle titleBar;
    private CustomAlertDialog revokeDialog;
    private Button negativeButton;
    private Button positiveButton;
    private String fromSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data_collcection);
        fromSource = getIntent().getStringExtra("from");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    private void initViews() {
        // The dialog is built first so its buttons exist before any click can reach onClick.
        createRevokeDialog();
        titleBar = (KTitle)findViewById(R.id.k_title);
        titleBar.setTitle(R.string.theme_delete_data_title);
        titleBar.setOnBackListener(this);
        deleteLayout = (RelativeLayout)findViewById(R.id.rl_europe_delete);
        revokeLayout = (RelativeLayout)findViewById(R.id.rl_europe_revoke);
        deleteLayout.setOnClickListener(this);
        revokeLayout.setOnClickListener(this);

    }

    private void createRevokeDialog() {
        revokeDialog = new CustomAlertDialog(this);
        revokeDialog.setContentView(R.layout.custom_alert_dialog);
        ((TextView)revokeDialog.findViewById(R.id.title_text))
                .setText(R.string.theme_revoke_dialog_content);
        // The labels are crossed: the negative button carries the revoke text and confirms
        // revocation, while the positive one keeps consent and only closes the dialog.
        negativeButton = (Button)revokeDialog.findViewById(R.id.btn_negative);
        negativeButton.setText(R.string.theme_europe_privacy_revoke_positive);
        negativeButton.setOnClickListener(this);
        positiveButton = (Button)revokeDialog.findViewById(R.id.btn_positive);
        positiveButton.setText(R.string.theme_europe_privacy_retention_negative);
        positiveButton.setOnClickListener(this);
        // Back is consumed while the dialog is up, and outside touches are disabled below, so it
        // closes only through one of its two buttons.
        revokeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        revokeDialog.setCanceledOnTouchOutside(false);
        // Content width is 90% of the screen width, e.g. 1080 px wide gives 972 px.
        int dialogWidth = (int)(getResources().getDisplayMetrics().widthPixels * 0.9f);
        View dialogContent = revokeDialog.findViewById(R.id.dialog_content);
        ViewGroup.LayoutParams layoutParams = dialogContent.getLayoutParams();
        layoutParams.width = dialogWidth;
        dialogContent.setLayoutParams(layoutParams);
        View headerLayout = revokeDialog.findViewById(R.id.header_layout);
        // The dialog header is hidden, leaving the title text and the buttons.
        headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == revokeLayout) {
            // Keeps a second tap from showing the dialog again while it is already up.
            if (revokeDialog != null && !revokeDialog.isShowing()) {
                revokeDialog.show();
            }
            // The click is reported even when the dialog was already showing.
            BehaviorReporter.getInstance().reportEvent(true, "cminputbeautify_gdpr_click", "click", "5");
        } else if (v == deleteLayout) {
            // The app's package name is sent both as a query parameter and as an X-Request-With
            // header, for browsers that honour EXTRA_HEADERS.
            String optoutUrl = "http://www.vendor.example/en-us/opt-out/index.html?pkg="
                    + this.getPackageName();
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(optoutUrl));
            Bundle bundle = new Bundle();
            bundle.putString("X-Request-With", this.getPackageName());
            intent.putExtra(Browser.EXTRA_HEADERS, bundle);
            // setFlags replaces any flags already on the intent with NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            BehaviorReporter.getInstance().reportEvent(true, "cminputbeautify_gdpr_click", "click", "4");
        } else if (v == positiveButton) {
            if (revokeDialog != null) {
                revokeDialog.dismiss();
            }
        } else if (v == negativeButton) {
            // Revoking dismisses the dialog, clears the stored GDPR agreement and closes this
            // screen.
            if (revokeDialog != null) {
                revokeDialog.dismiss();
            }
            ThemePrefs.setGdprAgreed(false);
            finish();
        }
    }

    @Override
    public void onBackClicked() {
        finish();
    }

}
