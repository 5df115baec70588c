package cmcm.com.keyboard.themeapk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.keyboard.ad.AdController;

/**
 * Handles only ACTION_CLOSE_SYSTEM_DIALOGS; any other action returns without touching the owner.
 */
class CloseDialogReceiver extends BroadcastReceiver {
    final DialogHostActivity owner;

    CloseDialogReceiver(DialogHostActivity dialogHost) {
        owner = dialogHost;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            return;
        } else {
            // The pending intent is cleared first, whether an ad, a dialog or nothing is showing.
            owner.pendingIntent = null;
        }
        if (owner.adShowing) {
            AdController.getInstance().closeAd();
        } else if (owner.dialog != null && owner.dialog.getParent() != null) {
            owner.dismissDialog();
        }
    }
}
