// Stand-in for the ad SDK's controller: logs the request to close the ad.
package com.keyboard.ad;

import android.util.Log;

public class AdController {
    private static final AdController instance = new AdController();

    public static AdController getInstance() {
        return instance;
    }

    public void closeAd() {
        Log.i("AdController", "closeAd");
    }
}
