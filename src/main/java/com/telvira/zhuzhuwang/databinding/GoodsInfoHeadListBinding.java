/*
 * Holds the views of a goods header row: a linear layout root and sixteen text views found by id
 * and exposed as public fields. The binding has no variables and executeBindings writes no view,
 * so every text is set by callers through those fields. The dirty-flag field serves only to report
 * a pending pass and to clear it. The factories check the root's layout tag before construction,
 * and the constructor marks one pass as pending.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class GoodsInfoHeadListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the sixteen text view ids to a slot from 1 through 16 of the array returned by
     * mapBindings. Slot 0 is the root, so the array needs 17 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvCollect, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.tv0, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tvGoodsName, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.tvGoodsMaterial, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.tvGoodsSize, 16);
    }
    // views
    private final LinearLayout rootLayout;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tvCollect;
    public final TextView tvComment;
    public final TextView tvGoodsMaterial;
    public final TextView tvGoodsName;
    public final TextView tvGoodsSize;
    public final TextView tvName;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public static GoodsInfoHeadListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When a parent is given, DataBindingUtil inflates the layout and creates this binding.
     */
    public static GoodsInfoHeadListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_info_head_list, root, attachToRoot, bindingComponent);
    }
    public static GoodsInfoHeadListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies.
     */
    public static GoodsInfoHeadListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_info_head_list, null, false), bindingComponent);
    }
    public static GoodsInfoHeadListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsInfoHeadListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag; a view with no
        // tag fails too.
        if (!"layout/item_goods_info_head_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsInfoHeadListBinding(bindingComponent, view);
    }
    /**
     * The slot count 17 has to cover slot 16, the highest one mapped in the static block. Only the
     * root is tagged, so only its tag is cleared before setRootTag ties the root to this binding.
     */
    public GoodsInfoHeadListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each field takes the slot its id was given in the static block; for example textView11
        // is slot 13 and tvName is slot 1. Changing either side means changing both.
        this.textView11 = (TextView) bindings[13];
        this.textView12 = (TextView) bindings[15];
        this.textView3 = (TextView) bindings[4];
        this.textView4 = (TextView) bindings[5];
        this.textView5 = (TextView) bindings[6];
        this.textView6 = (TextView) bindings[7];
        this.textView7 = (TextView) bindings[8];
        this.textView8 = (TextView) bindings[9];
        this.tv0 = (TextView) bindings[10];
        this.tv1 = (TextView) bindings[11];
        this.tvCollect = (TextView) bindings[2];
        this.tvComment = (TextView) bindings[3];
        this.tvGoodsMaterial = (TextView) bindings[14];
        this.tvGoodsName = (TextView) bindings[12];
        this.tvGoodsSize = (TextView) bindings[16];
        this.tvName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
