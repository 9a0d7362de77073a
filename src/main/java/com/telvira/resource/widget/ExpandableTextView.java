/*
 * Displays text clipped to a configurable number of lines, with a toggle that expands it to its
 * full line count. The constructor reads text, color, size and default line count from XML
 * attributes. It then installs a pre-draw listener that keeps lineCount current and a click
 * handler that flips between collapsed and expanded. setExpand relies on lineCount, which is only
 * filled after the label has been drawn.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;

import com.telvira.resource.R;
import com.telvira.resource.binding.LayoutExpandableTextBinding;

/**
 * Expandable Text View
 */
public class ExpandableTextView extends LinearLayoutCompat {

    private LayoutExpandableTextBinding binding;

    // 是否已经展开
    private boolean expanded = false;

    private final int maxCollapsedLines = 3;
    private int defaultLines;
    private int lineCount;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init binding and add to the view
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil
                .inflate(inflater, R.layout.layout_expandable_text, this, false);
        addView(binding.getRoot());

        // get custom restyle values
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (null != array) {
            String text = array.getString(R.styleable.ExpandableTextView_etv_text);
            binding.setText(text);
            int color = array.getColor(R.styleable.ExpandableTextView_etv_textColor, context.getResources().getColor(R.color.colorTextPrimary));
            binding.setTextColor(color);
            // getDimension returns pixels, so the fallback of 20 is 20 px and is not scaled to the
            // screen.
            float textSize = array.getDimension(R.styleable.ExpandableTextView_etv_textSize, 20);
            binding.setTextSize(textSize);
            // Values of zero or below become one line wherever maxLines is applied.
            defaultLines = array.getInt(R.styleable.ExpandableTextView_etv_defaultLine, 3);
            array.recycle();
        }
        setupLineCounting();
        setupToggle();
    }

    /**
     * track the line count and apply the initial max lines
     */
    private void setupLineCounting() {
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs before every frame for the view's lifetime, since the listener is never
                // removed; returning true lets the draw proceed.
                lineCount = binding.label.getLineCount();
                // mark whether the text has more lines than the default
                binding.setExpanded(lineCount > defaultLines);
                return true;
            }
        };
        binding.label.getViewTreeObserver().addOnPreDrawListener(listener);

        if(defaultLines <=0) {
            binding.label.setMaxLines(1);
        }else{
            binding.label.setMaxLines(defaultLines);
        }
    }

    /**
     * toggle click
     */
    private void setupToggle() {
        // expand
        binding.setClickListener((v) -> {
            setExpand(!expanded);
            // The icon is swapped only here, so calling setExpand directly leaves it unchanged.
            binding.icon.setImageResource(expanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
        });
    }

    public void setText(String text) {
        binding.setText(text);
    }

    public void setExpand(boolean expand) {
        expanded = expand;
        // With defaultLines 3 and lineCount 7, expanding sets maxLines to 7 and collapsing sets it
        // back to 3; before the first draw lineCount is 0, so expanding gives 1.
        int mlines = expand ? lineCount : defaultLines;
        if (mlines <= 0) {
            mlines = 1;
        }
        binding.label.setMaxLines(mlines);
    }

    public boolean getExpand() {
        return this.expanded;
    }

}
