/*
 * Feeds Category items to a grid view pager, one inflated data-bound cell per item. setFunctions
 * stores the whole list. setLimitedFunctions keeps at most the first four, copying them into a new
 * list when there are more. Both setters call notifyDataSetChanged only when the stored list is
 * null or not equal to the argument.
 */
package com.telvira.zhuzhuwang.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.GridViewPager;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.IndexFunctionPagerBinding;
import com.telvira.zhuzhuwang.index.bean.Category;

import java.util.ArrayList;

class FunctionPagerAdapter extends GridViewPager.GridPagerAdapter {
    private LayoutInflater inflater;
    private ArrayList<Category> functions;

    FunctionPagerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setFunctions(ArrayList<Category> functions) {
        if (this.functions == null || !this.functions.equals(functions)) {
            this.functions = functions;
            notifyDataSetChanged();
        }
    }

    void setLimitedFunctions(ArrayList<Category> functions) {
        if (this.functions == null || !this.functions.equals(functions)) {
            // With 7 categories, a new list holds the first four; with 3, or with null, the
            // argument is stored as it is, and null gives a count of 0.
            if (functions != null && functions.size() > 4) {
                this.functions = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    this.functions.add(functions.get(i));
                }
            } else {
                this.functions = functions;
            }
            notifyDataSetChanged();
        }
    }

    public Category getFunction(int position) {
        // There is no bounds check; positions must stay below queryItemCount.
        return functions.get(position);
    }

    @Override
    public int queryItemCount() {
        return functions != null ? functions.size() : 0;
    }

    @Override
    public View createItemView(int position, ViewGroup parent) {
        IndexFunctionPagerBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_index_function_pager, null, false);
        binding.setFunctionItem(getFunction(position));
        return binding.getRoot();
    }
}
