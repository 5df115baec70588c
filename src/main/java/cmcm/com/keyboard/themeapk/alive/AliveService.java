package cmcm.com.keyboard.themeapk.alive;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cmcm.com.keyboard.themeapk.utils.AliveStarter;

public class AliveService extends Service {

    private static AliveService instance;
    private static boolean running;

    public static AliveService getInstance() {
        if (instance == null) {
            instance = new AliveService();
        }
        return instance;
    }

    public void checkAlive(Context context) {
        if (!running) {
            AliveStarter.start(context);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
