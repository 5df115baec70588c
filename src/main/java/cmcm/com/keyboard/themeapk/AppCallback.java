package cmcm.com.keyboard.themeapk;

import android.content.Context;

/**
 * Operations the application exposes; CallbackDispatcher forwards each call to the registered one.
 */
public interface AppCallback {
    Context getApplicationContext();

    void startAliveService();

    void finishAllActivities();

    void onBackgrounded();
}
