package cmcm.com.keyboard.themeapk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import cmcm.com.keyboard.themeapk.alive.AliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplicationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private boolean aliveStarted() {
        Intent started = shadowApp.getNextStartedService();
        return started != null && started.getComponent().getClassName().equals(AliveService.class.getName());
    }

    private void passAliveCheckDelay() {
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    }

    @Test
    public void startStartsAliveServiceAndRestartsItWhenNotRunning() {
        assertSame(app, CallbackDispatcher.getInstance().getApplicationContext());
        assertTrue(aliveStarted());
        assertFalse(aliveStarted());
        passAliveCheckDelay();
        assertTrue(aliveStarted());
    }

    @Test
    public void startWithAliveDisabledStartsNothing() {
        passAliveCheckDelay();
        shadowApp.clearStartedServices();
        app.getSharedPreferences("theme_prefs", 0).edit().putBoolean("alive_enabled", false).commit();
        app.onCreate();
        passAliveCheckDelay();
        assertFalse(aliveStarted());
    }

    @Test
    public void finishAllActivitiesFinishesOpenActivitiesOnly() {
        Activity placeholder = Robolectric.buildActivity(PlaceholderActivity.class).setup().get();
        Activity consent = Robolectric.buildActivity(GdprConsentActivity.class).setup().destroy().get();
        CallbackDispatcher.getInstance().finishAllActivities();
        assertTrue(placeholder.isFinishing() && !consent.isFinishing());
    }

    @Test
    public void startAliveServiceStartsItAndChecksLater() {
        passAliveCheckDelay();
        shadowApp.clearStartedServices();
        CallbackDispatcher.getInstance().startAliveService();
        assertTrue(aliveStarted());
        ServiceController<AliveService> service = Robolectric.buildService(AliveService.class).create();
        passAliveCheckDelay();
        assertFalse(aliveStarted()); // the check leaves a running service alone
        service.destroy();
    }

    private Intent startThroughApp(Intent intent) {
        CallbackDispatcher.getInstance().getApplicationContext().startActivity(intent);
        return shadowApp.getNextStartedActivity();
    }

    private void assertRedirected(String adActivity, String hostActivity) {
        Intent started = startThroughApp(new Intent().setClassName("a.b", adActivity));
        assertEquals(new ComponentName("a.b", hostActivity), started.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void adActivityStartsAreRedirectedAndOthersPassUntouched() {
        assertRedirected("com.google.android.gms.ads.AdActivity", "com.keyboard.ad.NEMGGMTNMWYOUJ");
        assertRedirected("com.facebook.ads.AudienceNetworkActivity", "com.keyboard.ad.AUAYFSBRLEBLZAGMA");
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.b")).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent started = startThroughApp(other);
        assertTrue(other.filterEquals(started) && other.getFlags() == started.getFlags());
        assertNull(startThroughApp(null)); // the failure is printed and swallowed
    }

    @Test
    public void dispatcherWithoutDelegateDoesNothing() {
        Activity activity = Robolectric.buildActivity(PlaceholderActivity.class).setup().get();
        shadowApp.clearStartedServices();
        CallbackDispatcher.setDelegate(null);
        CallbackDispatcher.getInstance().finishAllActivities();
        CallbackDispatcher.getInstance().startAliveService();
        assertNull(CallbackDispatcher.getInstance().getApplicationContext());
        assertFalse(activity.isFinishing() || aliveStarted());
    }
}
