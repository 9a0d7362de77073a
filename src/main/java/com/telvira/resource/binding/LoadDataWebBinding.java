/*
 * Wires a web-page screen made of an included toolbar, a RefreshLayout and a WebView, and passes
 * three settable values into the toolbar binding. setModel, setDetailModel and setUrl each store a
 * value, OR one bit into dirtyFlags and request a rebind. executeBindings then forwards the
 * changed values to the toolbar's setters and runs the toolbar's own bindings in the same pass.
 * invalidateAll and hasPendingBindings also cover the toolbar, so the two bindings are refreshed
 * and queried together.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class LoadDataWebBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include_toolbar layout inside the root at slot 0 fills slot 1, and mapBindings
        // places that include's binding object there rather than a view.
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{1}, new int[]{R.layout.include_toolbar});
        // The refresh layout and web view are found by id into slots 2 and 3 and are public
        // fields, so callers drive them directly.
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 2);
        VIEWS_WITH_IDS.put(R.id.webView, 3);
    }

    private final LinearLayout root;
    private final IncludeToolbarBinding toolbar;
    public final RefreshLayout refreshLayout;
    public final WebView webView;
    private TitleBarConfig model;
    private TitleBarConfig detailModel;
    private String url;
    /**
     * Pending bits are 0x1 model, 0x2 detail model, 0x4 url and 0x8 everything.
     */
    private long dirtyFlags = -1;

    public LoadDataWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Registers the toolbar as a binding contained in this one; executeBindings below runs it
        // explicitly.
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so the first pass rewrites all of its views, not only
        // the three forwarded values.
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
        // A change pending only inside the toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids of the layout's binding variables
        boolean variableSet = true;
        if (337 == variableId) {
            setModel((TitleBarConfig) variable);
        } else if (203 == variableId) {
            setDetailModel((TitleBarConfig) variable);
        } else if (452 == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TitleBarConfig Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setDetailModel(TitleBarConfig DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getDetailModel() {
        return detailModel;
    }

    public void setUrl(String Url) {
        this.url = Url;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig model = this.model;
        TitleBarConfig detailModel = this.detailModel;
        String url = this.url;

        // Each mask pairs one variable bit with 0x8: 0xa is the detail model, 0x9 the model and
        // 0xc the url. For example, setModel alone leaves 0x1, which only 0x9 matches, so only
        // setLeftItem runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setRightItem(detailModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setLeftItem(model);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(url);
        }
        // Runs after the setters above have marked the toolbar dirty, so the forwarded values
        // reach its views in this same pass.
        executeBindingsOn(toolbar);
    }

    public static LoadDataWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadDataWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_load_data_web and returns the binding cast to this
        // type.
        return (LoadDataWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_load_data_web, root, attachToRoot, bindingComponent);
    }

    public static LoadDataWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoadDataWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_load_data_web, null, false), bindingComponent);
    }

    public static LoadDataWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoadDataWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_load_data_web_0 is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/activity_load_data_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadDataWebBinding(bindingComponent, view);
    }
}
