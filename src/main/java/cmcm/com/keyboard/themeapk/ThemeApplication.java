package cmcm.com.keyboard.themeapk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cmcm.com.keyboard.themeapk.alive.AliveService;
import cmcm.com.keyboard.themeapk.utils.AliveStarter;
import cmcm.com.keyboard.themeapk.utils.ThemePrefs;

import com.keyboard.common.utils.ContextHolder;
import com.keyboard.common.utils.TaskScheduler;

import java.util.LinkedList;
import java.util.List;

public class ThemeApplication extends android.support.u2beu2c6.u1d35u2cf
        implements Application.ActivityLifecycleCallbacks, AppCallback {

    /**
     * Every activity created in this process is added here; finishAllActivities walks it newest
     * first.
     */
    private List<Activity> activities = new LinkedList<Activity>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    private void onSessionEnd() {
    }

    /**
     * True only when the intent explicitly targets the Audience Network ad activity; a null intent
     * or one without a component gives false.
     */
    private static boolean isAudienceNetworkIntent(Intent intent) {
        boolean ret = false;
        if (intent != null) {
            final ComponentName component = intent.getComponent();
            if (component != null) {
                final String className = component.getClassName();
                ret = TextUtils.equals(className, "com.facebook.ads.AudienceNetworkActivity");
            }
        }
        return ret;
    }

    /**
     * Same check as above, for the Google Mobile Ads activity class.
     */
    private static boolean isGoogleAdIntent(Intent intent) {
        boolean ret = false;
        if (intent != null) {
            final ComponentName component = intent.getComponent();
            if (component != null) {
                final String className = component.getClassName();
                ret = TextUtils.equals(className, "com.google.android.gms.ads.AdActivity");
            }
        }
        return ret;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The dispatcher delegate is set before anything else runs, so CallbackDispatcher calls
        // made from here on reach this application instead of being dropped.
        ContextHolder.init(this);
        CallbackDispatcher.setDelegate(this);
        registerActivityLifecycleCallbacks(this);
        ThemePrefs.init();

        // The alive start and its delayed check run only when the preference enables them.
        if (ThemePrefs.isAliveEnabled()) {
            AliveStarter.start(this);
            scheduleAliveCheck();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Ad SDK activities are redirected to the app's own ad host activities.
        if (isGoogleAdIntent(intent)) {
            // NEW_TASK is needed because the start comes from the application context, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The original component's package name is kept; only the class is swapped.
            intent.setComponent(new ComponentName(intent.getComponent().getPackageName(),
                    "com.keyboard.ad.NEMGGMTNMWYOUJ"));
        } else if (isAudienceNetworkIntent(intent)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(intent.getComponent().getPackageName(),
                    "com.keyboard.ad.AUAYFSBRLEBLZAGMA"));
        }

        // Any failure to start, including an unresolvable component, is printed and swallowed, so
        // callers never see the exception.
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules an alive check after a short delay.
     */
    private void scheduleAliveCheck() {
        // The check runs 3000 ms after the start request, on the TaskScheduler.
        TaskScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                AliveService.getInstance().checkAlive(ThemeApplication.this);
            }
        }, 3000L);
    }

    @Override
    public void startAliveService() {
        AliveStarter.start(this);
        scheduleAliveCheck();
    }

    @Override
    public void finishAllActivities() {
        // Walks from the last added activity back to the first, so newer activities finish before
        // older ones; null entries are skipped.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onBackgrounded() {
        onSessionEnd();
    }

}
