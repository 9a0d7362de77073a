/*
 * A CircularProgressDrawable styled as a white ring with an arrow, which also fills the whole
 * canvas with a stored background colour before it draws the ring.
 */
package cn.valdevia.library.picture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * The spinning ring shown while a picture loads in the host view (whose drawee redraws it), with
 * its background colour behind the ring.
 */
public class LoadingDrawable extends CircularProgressDrawable {

    private int backgroundColor;

    public LoadingDrawable(Context context, View host) {
        super(context);
        setStyle(CircularProgressDrawable.DEFAULT);
        setColorSchemeColors(0xffffffff);
        setArrowEnabled(true);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Kept because draw paints the canvas with it itself.
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // A colour of 0 skips the fill and leaves whatever is behind.
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        super.draw(canvas);
    }
}
