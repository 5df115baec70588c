package cmcm.com.keyboard.themeapk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity with no layout or behaviour beyond the default onCreate.
 */
public class PlaceholderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
