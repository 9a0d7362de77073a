/*
 * Binds a countdown layout of five text views to seven settable values: three display strings, a
 * text size, a label color, a value color and a background. Each setter stores its value, ORs its
 * own bit into dirtyFlags, notifies property listeners and asks the base class to schedule a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 128 stands for everything, so the invalidateAll call in the constructor
 * makes the first pass apply every value. Zero sizes, zero colors and a null background fall back
 * to fixed defaults.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * View roles as bound below: firstValue shows primaryText, secondValue shows secondaryText and
 * thirdValue shows title, while the two labels only receive the shared size and the label color.
 */
public class CountDownViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 128.
     * Setter bits are 1 text size, 2 title, 4 primary text, 8 label color, 16 secondary text, 32
     * value color and 64 background.
     */
    private long dirtyFlags = -1L;
    public final TextView firstValue;
    private final LinearLayout rootLayout;
    private final TextView firstLabel;
    private final TextView secondLabel;
    public final TextView secondValue;
    public final TextView thirdValue;

    public CountDownViewBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 0 means this binding observes no object fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Collects the six views the layout marks for binding, indexed as in the layout; each cast
        // below throws ClassCastException if the view at that index is of another type.
        Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (TextView)bindings[2];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView)bindings[4];
        this.secondLabel.setTag(null);
        this.firstValue = (TextView)bindings[1];
        this.firstValue.setTag(null);
        this.secondValue = (TextView)bindings[3];
        this.secondValue.setTag(null);
        this.thirdValue = (TextView)bindings[5];
        this.thirdValue.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, since the scheduled executeBindings writes
        // to all of them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them in, because 128 is part of every mask
            // executeBindings tests (129, 130, 132, 136, 144, 160, 192), so this one bit refreshes
            // all views.
            this.dirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 175:
                this.setPrimaryText((String)variable);
                break;
            case 236:
                this.setSecondaryText((String)variable);
                break;
            case 350:
                this.setTitle((String)variable);
                break;
            case 444:
                this.setValueColor((int) (Integer) variable);
                break;
            case 445:
                this.setTextSize((Float)variable);
                break;
            case 446:
                this.setLabelColor((int) (Integer) variable);
                break;
            case 447:
                this.setBackground((Drawable)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    private float textSize;
    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify listeners of its property id, then request a rebind. The views only change later, in
     * executeBindings, not here.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(445);
        super.requestRebind();
    }

    public float getTextSize() {
        return this.textSize;
    }

    private String title;
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(350);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    private String primaryText;
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(175);
        super.requestRebind();
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    private int labelColor;
    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(446);
        super.requestRebind();
    }

    public int getLabelColor() {
        return this.labelColor;
    }

    private String secondaryText;
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    private int valueColor;
    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(444);
        super.requestRebind();
    }

    public int getValueColor() {
        return this.valueColor;
    }

    private Drawable background;
    public void setBackground(Drawable background) {
        this.background = background;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(447);
        super.requestRebind();
    }

    public Drawable getBackground() {
        return this.background;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int fontSize = 0;
        float textSize = this.textSize;
        int labelColor = 0;
        String title = this.title;
        String primaryText = this.primaryText;
        boolean labelColorSet = false;
        int textColor = this.labelColor;
        boolean valueColorSet = false;
        String secondaryText = this.secondaryText;
        int valueColor = this.valueColor;
        boolean backgroundSet = false;
        Drawable background = this.background;
        if ((dirtyFlags & 129L) != 0L) {
            // 129 is the text-size bit plus the refresh-all bit; fontSize becomes 1 only for a
            // nonzero size, so setTextSize(0f) counts as unset.
            fontSize = textSize != 0.0F ? 1 : 0;
            if ((dirtyFlags & 129L) != 0L) {
                if (fontSize != 0) {
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 16777216L;
                }
            }
        }

        if ((dirtyFlags & 136L) != 0L) {
            // A label color of 0, which is also fully transparent, is treated as unset and
            // replaced by black further down.
            labelColorSet = textColor != 0;
            if ((dirtyFlags & 136L) != 0L) {
                if (labelColorSet) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 16384L;
                }
            }
        }

        if ((dirtyFlags & 160L) != 0L) {
            // Value colors follow the same rule: 0 means unset, and the three value views fall
            // back to white.
            valueColorSet = valueColor != 0;
            if ((dirtyFlags & 160L) != 0L) {
                if (valueColorSet) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 262144L;
                }
            }
        }

        if ((dirtyFlags & 192L) != 0L) {
            // A null background selects R.drawable.bg_count_down_black, which is loaded separately
            // for each of the three value views.
            backgroundSet = background != null;
            if ((dirtyFlags & 192L) != 0L) {
                if (backgroundSet) {
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 2097152L;
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 1048576L;
                    dirtyFlags |= 4194304L;
                }
            }
        }

        Drawable firstValueBackground = null;
        Drawable thirdValueBackground = null;
        Drawable secondValueBackground = null;
        int secondValueTextColor = 0;
        int thirdValueTextColor = 0;
        int firstValueTextColor = 0;
        // Unset colors and backgrounds fall back to the layout defaults
        if ((dirtyFlags & 160L) != 0L) {
            // Only computed when bit 32 or 128 is set. With valueColor 0xFFFF0000 all three value
            // views get that red; with 0 each one reads android.R.color.white through its own
            // resources.
            secondValueTextColor = valueColorSet ? valueColor : getColorFromResource(this.secondValue, android.R.color.white);
            thirdValueTextColor = valueColorSet ? valueColor : getColorFromResource(this.thirdValue, android.R.color.white);
            firstValueTextColor = valueColorSet ? valueColor : getColorFromResource(this.firstValue, android.R.color.white);
        }

        int labelColor2 = 0;
        if ((dirtyFlags & 136L) != 0L) {
            labelColor = labelColorSet ? textColor : getColorFromResource(this.firstLabel, android.R.color.black);
            labelColor2 = labelColorSet ? textColor : getColorFromResource(this.secondLabel, android.R.color.black);
        }

        if ((dirtyFlags & 192L) != 0L) {
            firstValueBackground = backgroundSet ? background : getDrawableFromResource(this.firstValue, R.drawable.bg_count_down_black);
            thirdValueBackground = backgroundSet ? background : getDrawableFromResource(this.thirdValue, R.drawable.bg_count_down_black);
            secondValueBackground = backgroundSet ? background : getDrawableFromResource(this.secondValue, R.drawable.bg_count_down_black);
        }

        // A text size of 0 means unset, so 26 is used
        if ((dirtyFlags & 129L) != 0L) {
            // Example: after setTextSize(18f) the size stays 18; after setTextSize(0f), or before
            // any call, it becomes 26.
            textSize = fontSize != 0 ? textSize : 26.0F;
        }

        if ((dirtyFlags & 129L) != 0L) {
            // The adapter applies the float as a pixel size, and the labels and values always
            // share this one size.
            TextViewBindingAdapter.setTextSize(this.firstLabel, textSize);
            TextViewBindingAdapter.setTextSize(this.secondLabel, textSize);
            TextViewBindingAdapter.setTextSize(this.firstValue, textSize);
            TextViewBindingAdapter.setTextSize(this.secondValue, textSize);
            TextViewBindingAdapter.setTextSize(this.thirdValue, textSize);
        }

        if ((dirtyFlags & 136L) != 0L) {
            this.firstLabel.setTextColor(labelColor);
            this.secondLabel.setTextColor(labelColor2);
        }

        if ((dirtyFlags & 192L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstValue, firstValueBackground);
            ViewBindingAdapter.setBackground(this.secondValue, secondValueBackground);
            ViewBindingAdapter.setBackground(this.thirdValue, thirdValueBackground);
        }

        if ((dirtyFlags & 132L) != 0L) {
            // Each text view depends on a single string bit: firstValue on 4 (mask 132),
            // secondValue on 16 (mask 144) and thirdValue on 2 (mask 130). A null string is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.firstValue, primaryText);
        }

        if ((dirtyFlags & 160L) != 0L) {
            this.firstValue.setTextColor(firstValueTextColor);
            this.secondValue.setTextColor(secondValueTextColor);
            this.thirdValue.setTextColor(thirdValueTextColor);
        }

        if ((dirtyFlags & 144L) != 0L) {
            TextViewBindingAdapter.setText(this.secondValue, secondaryText);
        }

        if ((dirtyFlags & 130L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdValue, title);
        }

    }

    public static CountDownViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CountDownViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it; with attachToRoot
        // false the parent only supplies layout parameters.
        return (CountDownViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_view_count_down, root, attachToRoot, bindingComponent);
    }

    public static CountDownViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CountDownViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied,
        // then checks and binds the result.
        return bind(inflater.inflate(R.layout.layout_view_count_down, null, false), bindingComponent);
    }

    public static CountDownViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CountDownViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes for this layout. Any other view,
        // including one with no tag, throws RuntimeException instead of being bound to the wrong
        // views.
        if (!"layout/layout_view_count_down_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CountDownViewBinding(bindingComponent, view);
        }
    }
}
