// Stand-in for the maker's analytics reporter: writes each event to the log.
package com.keyboard.common.userbehavior;

import android.util.Log;

public class BehaviorReporter {
    private static final BehaviorReporter instance = new BehaviorReporter();

    public static BehaviorReporter getInstance() {
        return instance;
    }

    public void reportEvent(boolean realtime, String event, String key, String value) {
        Log.i("BehaviorReporter", event + " " + key + "=" + value);
    }
}
