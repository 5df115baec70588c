package cmcm.com.keyboard.themeapk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cmcm.com.keyboard.themeapk.CallbackDispatcher;

public class ThemePrefs {

    private static SharedPreferences prefs;

    public static void init() {
        prefs = CallbackDispatcher.getInstance().getApplicationContext()
                .getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
    }

    public static boolean isAliveEnabled() {
        return prefs.getBoolean("alive_enabled", true);
    }

    public static void setGdprAgreed(boolean agreed) {
        prefs.edit().putBoolean("gdpr_agreed", agreed).apply();
    }

}
