package cmcm.com.keyboard.themeapk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DialogHostActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DialogHostActivity host;

    @Before
    public void open() {
        Intent intent = new Intent(app, DialogHostActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "Apply the theme?")
                .putExtra(Intent.EXTRA_INTENT, new Intent(app, PlaceholderActivity.class));
        host = Robolectric.buildActivity(DialogHostActivity.class, intent).setup().get();
    }

    private void closeSystemDialogs() {
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertDialogStays() {
        assertNotNull(host.dialog.getParent());
        assertFalse(host.isFinishing());
    }

    @Test
    public void buttonsCloseHostAndPositiveStartsIntent() {
        assertEquals("Apply the theme?", ((TextView)host.findViewById(R.id.title_text)).getText().toString());
        host.findViewById(R.id.btn_positive).performClick();
        assertEquals(PlaceholderActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
        open();
        host.findViewById(R.id.btn_negative).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.isFinishing());
    }

    @Test
    public void closeSystemDialogsDismissesDialogWithoutStarting() {
        closeSystemDialogs();
        assertNull(host.dialog.getParent());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.isFinishing());
    }

    @Test
    public void closeSystemDialogsClosesShowingAd() {
        host.adShowing = true;
        closeSystemDialogs();
        assertEquals("closeAd", ShadowLog.getLogsForTag("AdController").get(0).msg);
        assertNull(host.pendingIntent);
        assertDialogStays();
    }

    @Test
    public void otherActionChangesNothing() {
        new CloseDialogReceiver(host).onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertNotNull(host.pendingIntent);
        assertDialogStays();
    }
}
