package cmcm.com.keyboard.themeapk.utils;

import android.content.Context;
import android.content.Intent;

import cmcm.com.keyboard.themeapk.alive.AliveService;

public class AliveStarter {

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, AliveService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
