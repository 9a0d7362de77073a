/*
 * Binds a toolbar layout of six views to six variables: a back flag, the title text, the title
 * color, the toolbar color, and two TitleBarConfig items. Each item's icon, title, title color and
 * click listener fill one icon view and one text view. The setters for the items, the title and
 * the colors store the value, set one bit in dirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, and rewrites only the views whose inputs
 * changed. A color of zero falls back to a color resource, a null icon or title hides its view,
 * and instances come from the static inflate and bind methods.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class IncludeToolbarBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null: the layout has no included layouts and no extra views mapped by
     * id, so mapBindings resolves the views from the layout's own binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private Boolean showBack;

    private int titleColor;

    private int toolbarColor;

    private String title;

    private TitleBarConfig leftItem;

    private TitleBarConfig rightItem;

    public final ImageView leftIcon;

    public final TextView leftText;

    public final ImageView rightIcon;

    public final TextView rightText;

    private final Toolbar toolbar;

    private final TextView titleText;

    // Bits 0x1-0x20 mark changed variables, 0x40 requests a full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings returns the six tagged views in one array, and each is cast to its widget type
     * and has its tag cleared. setRootTag records this binding on root, and invalidateAll
     * schedules a first pass that applies every variable, including the nulls and zeros they start
     * with.
     */
    public IncludeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.rightText = (TextView) bindings[1];
        this.rightText.setTag(null);
        this.leftText = (TextView) bindings[4];
        this.leftText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 64 is 0x40, the bit included in every mask tested by
            // executeBindings, so the next pass rewrites every view whatever changed.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views lag behind the variables, including a bit a setter added
            // after executeBindings cleared its snapshot.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id is passed to its setter after a cast. A value of the wrong type throws
        // ClassCastException, and a null for either color id throws NullPointerException when
        // unboxed to int. Unknown ids return false, so a caller can offer the variable to another
        // binding.
        switch (variableId) {
            case 171:
                setShowBack((Boolean) variable);
                break;
            case 454:
                setTitleColor((Integer) variable);
                break;
            case 27:
                setToolbarColor((Integer) variable);
                break;
            case 452:
                setTitle((String) variable);
                break;
            case 337:
                setLeftItem((TitleBarConfig) variable);
                break;
            case 203:
                setRightItem((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 joins the full-rebind bit in the 0x41 mask that gates the left-item work in
     * executeBindings. No view is touched here; the change shows on the next binding pass.
     */
    public void setLeftItem(TitleBarConfig leftItem) {
        this.leftItem = leftItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getLeftItem() {
        return leftItem;
    }

    public void setShowBack(Boolean showBack) {
        this.showBack = showBack;
    }

    public Boolean getShowBack() {
        return showBack;
    }

    /**
     * Bit 0x4 makes up the 0x44 mask, so the next pass recomputes and rewrites only the views fed
     * from the right item.
     */
    public void setRightItem(TitleBarConfig rightItem) {
        this.rightItem = rightItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getRightItem() {
        return rightItem;
    }

    /**
     * Bit 0x8 makes up the 0x48 mask, which gates only the title text, not its color.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Bit 0x10 makes up the 0x50 mask, which gates only the toolbar background.
     */
    public void setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    /**
     * Bit 0x20 makes up the 0x60 mask, which gates only the title text color.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * The constructor registers zero observable fields, so there is nothing to watch and no field
     * change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits that schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener leftItemLeftClickListener = null;
        Drawable leftItemIcon = null;
        // Each variable is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        TitleBarConfig leftItem = this.leftItem;
        TitleBarConfig rightItem = this.rightItem;
        String title = this.title;
        int toolbarColor = this.toolbarColor;
        int titleColor = this.titleColor;
        String rightItemTitle = null;
        int rightItemTitleColor = 0;
        int leftItemTitleColor = 0;
        int leftItemIconVisibility;
        String leftItemTitle;
        int leftItemTitleVisibility;
        boolean leftItemHasTitleColor;
        // For a null left item the icon and title stay null and the color stays 0, so both views
        // go GONE and the text color falls back to white. Example: an item with an icon and a null
        // title gives icon VISIBLE and text GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            if (leftItem != null) {
                leftItemLeftClickListener = leftItem.getLeftClickListener();
                leftItemIcon = leftItem.getIcon();
                leftItemTitleColor = leftItem.getTitleColor();
                leftItemTitle = leftItem.getTitle();
            } else {
                leftItemTitle = null;
            }
            boolean leftItemIconIsNull = leftItemIcon == null;
            leftItemHasTitleColor = leftItemTitleColor != 0;
            boolean leftItemTitleIsNull = leftItemTitle == null;
            if ((dirtyFlags & 0x41L) != 0) {
                if (leftItemIconIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (leftItemHasTitleColor) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (leftItemTitleIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Visibility depends only on null: an empty title string still counts as present and
            // stays VISIBLE.
            leftItemIconVisibility = leftItemIconIsNull ? View.GONE : View.VISIBLE;
            leftItemTitleVisibility = leftItemTitleIsNull ? View.GONE : View.VISIBLE;
        } else {
            leftItemIcon = null;
            leftItemIconVisibility = 0;
            leftItemLeftClickListener = null;
            leftItemTitle = null;
            leftItemHasTitleColor = false;
            leftItemTitleVisibility = 0;
        }

        View.OnClickListener rightItemLeftClickListener;
        Drawable rightItemIcon;
        boolean rightItemHasTitleColor;
        int rightItemIconVisibility;
        int rightItemTitleVisibility;
        // The same rules as for the left item apply. A null right item leaves the title null and
        // the color 0, which hides both of its views.
        if ((dirtyFlags & 0x44L) != 0) {
            if (rightItem != null) {
                rightItemLeftClickListener = rightItem.getLeftClickListener();
                rightItemIcon = rightItem.getIcon();
                rightItemTitle = rightItem.getTitle();
                rightItemTitleColor = rightItem.getTitleColor();
            } else {
                rightItemIcon = null;
                rightItemLeftClickListener = null;
            }
            boolean rightItemIconIsNull = rightItemIcon == null;
            boolean rightItemTitleIsNull = rightItemTitle == null;
            rightItemHasTitleColor = rightItemTitleColor != 0;
            if ((dirtyFlags & 0x44L) != 0) {
                if (rightItemIconIsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (rightItemTitleIsNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (rightItemHasTitleColor) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            rightItemIconVisibility = rightItemIconIsNull ? View.GONE : View.VISIBLE;
            rightItemTitleVisibility = rightItemTitleIsNull ? View.GONE : View.VISIBLE;
        } else {
            rightItemTitleColor = 0;
            rightItemTitle = null;
            rightItemIconVisibility = 0;
            rightItemTitleVisibility = 0;
            rightItemIcon = null;
            rightItemLeftClickListener = null;
            rightItemHasTitleColor = false;
        }

        boolean toolbarHasColor;
        if ((dirtyFlags & 0x50L) != 0) {
            // Only exactly 0 counts as no color, so a fully transparent black passed as 0 cannot
            // be told apart from unset and gets the default.
            toolbarHasColor = toolbarColor != 0;
            if ((dirtyFlags & 0x50L) != 0) {
                if (toolbarHasColor) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            toolbarHasColor = false;
        }

        boolean titleHasColor;
        if ((dirtyFlags & 0x60L) != 0) {
            titleHasColor = titleColor != 0;
            if ((dirtyFlags & 0x60L) != 0) {
                if (titleHasColor) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            titleHasColor = false;
        }

        int rightColorOrDefault = 0;
        if ((dirtyFlags & 0x44L) != 0) {
            // A right title color of 0 is replaced by colorTextAccent, looked up through the text
            // view's resources.
            rightColorOrDefault = rightItemHasTitleColor ? rightItemTitleColor : getColorFromResource(this.rightText, R.color.colorTextAccent);
        }

        int toolbarOrDefault = 0;
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: toolbarColor 0 becomes the colorPrimary resource, while 0xFF336699 is used
            // unchanged.
            toolbarOrDefault = toolbarHasColor ? toolbarColor : getColorFromResource(this.toolbar, R.color.colorPrimary);
        }

        int leftColorOrDefault = 0;
        if ((dirtyFlags & 0x41L) != 0) {
            // The left title and the main title below both default to the platform white when
            // their color is 0.
            leftColorOrDefault = leftItemHasTitleColor ? leftItemTitleColor : getColorFromResource(this.leftText, android.R.color.white);
        }

        int titleColor2 = 0;
        if ((dirtyFlags & 0x60L) != 0) {
            titleColor2 = titleHasColor ? titleColor : getColorFromResource(this.titleText, android.R.color.white);
        }
        // Each item's click listener goes on both its icon view and its text view, so a tap on
        // either runs it. A null listener removes any earlier one.
        if ((dirtyFlags & 0x44L) != 0) {
            this.leftIcon.setOnClickListener(rightItemLeftClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, rightItemIcon);
            this.leftIcon.setVisibility(rightItemIconVisibility);
            this.rightText.setOnClickListener(rightItemLeftClickListener);
            TextViewBindingAdapter.setText(this.rightText, rightItemTitle);
            this.rightText.setTextColor(rightColorOrDefault);
            this.rightText.setVisibility(rightItemTitleVisibility);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            this.rightIcon.setOnClickListener(leftItemLeftClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, leftItemIcon);
            this.rightIcon.setVisibility(leftItemIconVisibility);
            this.leftText.setOnClickListener(leftItemLeftClickListener);
            TextViewBindingAdapter.setText(this.leftText, leftItemTitle);
            this.leftText.setTextColor(leftColorOrDefault);
            this.leftText.setVisibility(leftItemTitleVisibility);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The resolved color, explicit or default, is wrapped as a drawable and set as the
            // toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarOrDefault));
        }

        // The title text is rewritten apart from its color, so changing one never resets the
        // other.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            this.titleText.setTextColor(titleColor2);
        }
    }

    public static IncludeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates the binding in one step, adding the view to
     * root only when attachToRoot is true.
     */
    public static IncludeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.include_toolbar, root, attachToRoot, bindingComponent);
    }

    public static IncludeToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then routes the detached view through bind, which checks the root
     * tag.
     */
    public static IncludeToolbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_toolbar, null, false), bindingComponent);
    }

    public static IncludeToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag check rejects any view not inflated from this layout, throwing a RuntimeException
     * that shows the tag actually found.
     */
    public static IncludeToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeToolbarBinding(bindingComponent, view);
    }
}
