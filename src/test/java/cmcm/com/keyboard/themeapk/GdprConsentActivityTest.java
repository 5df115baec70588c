package cmcm.com.keyboard.themeapk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Browser;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GdprConsentActivityTest {

    private GdprConsentActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(GdprConsentActivity.class).setup().get();
    }

    private void assertShows(int stringId, View view) {
        assertEquals(activity.getString(stringId), ((TextView)view).getText().toString());
    }

    private View child(int parentId, int index) {
        return ((ViewGroup)activity.findViewById(parentId)).getChildAt(index);
    }

    private java.util.List<ShadowLog.LogItem> reports() {
        return ShadowLog.getLogsForTag("BehaviorReporter");
    }

    private Dialog tapRevoke() {
        activity.findViewById(R.id.rl_europe_revoke).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private Boolean storedConsent() {
        return (Boolean)activity.getSharedPreferences("theme_prefs", 0).getAll().get("gdpr_agreed");
    }

    @Test
    public void opensWithTitleAndRows() {
        assertShows(R.string.theme_delete_data_title, child(R.id.k_title, 1));
        assertShows(R.string.theme_europe_delete_label, child(R.id.rl_europe_delete, 0));
        assertShows(R.string.theme_europe_revoke_label, child(R.id.rl_europe_revoke, 0));
    }

    @Test
    public void backClosesScreen() {
        child(R.id.k_title, 0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRowOpensOptOutPage() {
        activity.findViewById(R.id.rl_europe_delete).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        String pkg = activity.getPackageName();
        assertEquals(Intent.ACTION_VIEW + " http://www.vendor.example/en-us/opt-out/index.html?pkg=" + pkg,
                started.getAction() + " " + started.getDataString());
        assertEquals(pkg, started.getBundleExtra(Browser.EXTRA_HEADERS).getString("X-Request-With"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertEquals("cminputbeautify_gdpr_click click=4", reports().get(0).msg);
    }

    @Test
    public void revokeRowShowsConfirmationOnce() {
        Dialog dialog = tapRevoke();
        assertEquals("cminputbeautify_gdpr_click click=5", reports().get(0).msg);
        assertShows(R.string.theme_revoke_dialog_content, dialog.findViewById(R.id.title_text));
        assertShows(R.string.theme_europe_privacy_revoke_positive, dialog.findViewById(R.id.btn_negative));
        assertShows(R.string.theme_europe_privacy_retention_negative, dialog.findViewById(R.id.btn_positive));
        assertEquals(View.GONE, dialog.findViewById(R.id.header_layout).getVisibility());
        assertEquals((int)(activity.getResources().getDisplayMetrics().widthPixels * 0.9f),
                dialog.findViewById(R.id.dialog_content).getLayoutParams().width);
        // A tracked Back release, as the system delivers it after the press.
        dialog.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0,
                KeyEvent.FLAG_TRACKING));
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        tapRevoke();
        assertEquals(2, reports().size());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void keepClosesDialogOnly() {
        Dialog dialog = tapRevoke();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        assertNull(storedConsent());
    }

    @Test
    public void revokeStoresRefusalAndClosesScreen() {
        Dialog dialog = tapRevoke();
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Boolean.FALSE, storedConsent());
        assertTrue(activity.isFinishing());
    }
}
