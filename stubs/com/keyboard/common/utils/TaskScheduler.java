// Stand-in for the maker's common utilities: runs tasks on the main thread.
package com.keyboard.common.utils;

import android.os.Handler;
import android.os.Looper;

public class TaskScheduler {
    private static final TaskScheduler instance = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return instance;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
