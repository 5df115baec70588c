package cmcm.com.keyboard.themeapk.base.view;

import android.app.Dialog;
import android.content.Context;

public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context) {
        super(context);
    }

}
