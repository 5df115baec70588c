/*
 * Builds a title bar in code from a back button followed by a title text view, added in that
 * order. Back-button clicks go to the listener set through setOnBackListener.
 */
package cmcm.com.keyboard.themeapk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmcm.com.keyboard.themeapk.R;

public class KTitle extends LinearLayout implements View.OnClickListener {

    private TextView titleView;
    private OnBackListener onBackListener;

    public KTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button backButton = new Button(context);
        backButton.setText(R.string.k_title_back);
        backButton.setOnClickListener(this);
        addView(backButton);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setOnBackListener(OnBackListener listener) {
        onBackListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this click listener. A listener must be set before the first
        // click.
        onBackListener.onBackClicked();
    }

}
