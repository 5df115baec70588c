package cmcm.com.keyboard.themeapk;

import android.content.Context;

/**
 * Static relay to the AppCallback set through setDelegate; until one is set, every call does
 * nothing and getApplicationContext returns null.
 */
public class CallbackDispatcher implements AppCallback {

    private static CallbackDispatcher instance;

    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new CallbackDispatcher();
        }
        return instance;
    }

    /**
     * Static, so it is shared by every instance, not only the one getInstance returns.
     */
    private static AppCallback delegate;

    public static void setDelegate(AppCallback delegate) {
        CallbackDispatcher.delegate = delegate;
    }

    @Override
    public Context getApplicationContext() {
        return delegate != null ? delegate.getApplicationContext() : null;
    }

    @Override
    public void startAliveService() {
        if (delegate != null) {
            delegate.startAliveService();
        }
    }

    @Override
    public void finishAllActivities() {
        if (delegate != null) {
            delegate.finishAllActivities();
        }
    }

    @Override
    public void onBackgrounded() {
        if (delegate != null) {
            delegate.onBackgrounded();
        }
    }

}
