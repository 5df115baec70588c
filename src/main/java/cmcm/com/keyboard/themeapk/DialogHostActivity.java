/*
 * Shows a two-button dialog whose title comes from the launching intent's EXTRA_TEXT, and after it
 * closes, starts the intent carried in EXTRA_INTENT unless the negative button was pressed. Both
 * buttons go through dismissDialog. A receiver for ACTION_CLOSE_SYSTEM_DIALOGS is registered in
 * onCreate and released in onDestroy.
 */
package cmcm.com.keyboard.themeapk;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a dialog with the text of EXTRA_TEXT, then starts the intent of EXTRA_INTENT unless dropped.
 */
public class DialogHostActivity extends Activity implements View.OnClickListener {

    /**
     * Intent to start when the dialog closes. It is null if the caller passed none or if the
     * negative button cleared it, and then the activity just finishes.
     */
    Intent pendingIntent;
    boolean adShowing;
    View dialog;
    private CloseDialogReceiver closeDialogReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingIntent = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        dialog = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        setContentView(dialog);
        ((TextView)findViewById(R.id.title_text))
                .setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
        findViewById(R.id.btn_negative).setOnClickListener(this);
        findViewById(R.id.btn_positive).setOnClickListener(this);
        closeDialogReceiver = new CloseDialogReceiver(this);
        registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_negative) {
            // Clearing the intent here makes dismissDialog finish without starting anything.
            pendingIntent = null;
        }
        dismissDialog();
    }

    void dismissDialog() {
        ((ViewGroup)dialog.getParent()).removeView(dialog);
        if (pendingIntent != null) {
            startActivity(pendingIntent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver stays registered for the
        // activity's whole lifetime.
        unregisterReceiver(closeDialogReceiver);
        super.onDestroy();
    }

}
