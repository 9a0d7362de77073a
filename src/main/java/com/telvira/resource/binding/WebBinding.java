/*
 * Connects the web screen's layout to two variables, a TitleBarConfig and a title, and passes both
 * on to the included toolbar binding. A setter stores its value, sets its dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, pushes only what changed
 * into the toolbar, and then runs the toolbar's own pending bindings. invalidateAll sets the
 * full-rebind bit, so the first pass after construction writes both values. The web view is only
 * exposed as a field for the screen to drive itself.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for web_activity_web: a root LinearLayout, an included toolbar binding and the web view
 * reached by id. Dirty bits are 0x1 model, 0x2 title and 0x4 full rebind.
 */
public class WebBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0, the toolbar binding at 1 and the web view at 2. setIncludes
     * records that slot 1 is the include_toolbar layout placed inside the view of slot 0.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{1}, new int[]{R.layout.include_toolbar});
        // Puts the view with the webView id into slot 2, so mapBindings returns it at bindings[2].
        VIEWS_WITH_IDS.put(R.id.webView, 2);
    }

    private final LinearLayout root;
    private final IncludeToolbarBinding toolbar;
    public final WebView webView;
    private TitleBarConfig model;
    private String title;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bindings run.
     */
    private long dirtyFlags = -1;

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills three slots by the indexes in INCLUDES and
        // VIEWS_WITH_IDS; the casts below depend on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        // Removes the layout tag from the root view, and setRootTag then stores this binding on
        // the root instead.
        this.root.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending 0x1 or 0x2 bits are dropped, because 0x4 already
            // makes executeBindings write both values.
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so it rewrites all of its own views in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here, even when this binding's own
        // flags are clear.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 337 is the id for the TitleBarConfig and 500 the id for the title. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (337 == variableId) {
            setModel((TitleBarConfig) variable);
        } else if (500 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized (this) {
            // The bit stays set until executeBindings clears it, so several setModel calls before
            // a frame cause only one push.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x5 is the model bit or the full bit. Example: after only setTitle the flags
        // are 0x2, so 0x2 & 0x5 is 0 and the model is not pushed again, while 0x2 & 0x6 is nonzero
        // and the title is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings right after its values were set, so it updates in
        // the same pass as this binding.
        executeBindingsOn(toolbar);
    }

    public static WebBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of web_activity_web carries this tag. A view from any other layout throws here
        // instead of being bound wrongly.
        if (!"layout/web_activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebBinding(bindingComponent, view);
    }
}
