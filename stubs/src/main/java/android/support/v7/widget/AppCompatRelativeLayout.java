package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in: the bank card rows name this class, which the served support library 28 does not hold.
 * A RelativeLayout whose background can be tinted, as the card list tints each card in its bank's colour.
 */
public class AppCompatRelativeLayout extends RelativeLayout {

    public AppCompatRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        ViewCompat.setBackgroundTintList(this, tint);
    }
}
