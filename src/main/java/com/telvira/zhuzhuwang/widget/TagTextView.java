/*
 * Tag-style label whose text, border and fill colors are set through chained calls that each
 * return this view.
 */
package com.telvira.zhuzhuwang.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;

import com.telvira.zhuzhuwang.R;

public class TagTextView extends AppCompatTextView {

    GradientDrawable background;

    public TagTextView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.bg_view_tag_goods);
        // mutate() gives this view its own drawable state, so color changes don't spread to other
        // views that use the same resource; the cast requires the resource to be a
        // GradientDrawable.
        background = (GradientDrawable)getBackground().mutate();
    }

    public TagTextView withText(String text){
        setText(text);
        return this;
    }
    // Colors both the border and the text.
    public TagTextView withTextColor(int color){
        // The border is 2 pixels wide.
        background.setStroke(2,color);
        setTextColor(color);
        return this;
    }
    public TagTextView withBackgroundColor(int color){
        background.setColor(color);
        return this;
    }

    public TagTextView withTextSize(float unitSp){
        setTextSize(unitSp);
        return this;
    }
}
