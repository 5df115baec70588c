// Stand-in for the maker's common utilities: holds the context it is given.
package com.keyboard.common.utils;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context;
    }
}
