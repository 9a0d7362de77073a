/*
 * Filter dialog on a transparent theme, sized to 80% of the screen width. onCreate inflates the
 * layout, creates the presenter, wires the grid and buttons, then asks the adapter to refresh. The
 * adapter's task calls the presenter's getFilterData, which calls back showFilterData to hand the
 * adapter a new FilterRequest.
 */
package com.telvira.zhuzhuwang.find.filter;

import rx.Subscription;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FindFilterDialogBinding;
import com.telvira.zhuzhuwang.find.request.FilterRequest;
import com.belvebex.library.refresh.CancelableTask;


public class FilterDialog extends BaseDialog<FilterContract.Presenter> implements FilterContract.View2 {
    private FindFilterDialogBinding binding;
    private FilterAdapter adapter;

    public FilterDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_find_filter, null, false);
        setContentView(binding.getRoot());
        // Presenter 在构造时绑定到视图
        new FilterPresenter(this);
        // The list task calls the presenter, so the presenter is created before the list is wired.
        setupList();
        bindCancelButton();
        bindConfirmButton();
        bindSubmitButton();
        // Must come after setupList, because adapter is null until then.
        adapter.refreshList();
    }

    private void setupList() {
        // Three columns, so the adapter's nine cells fill three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new FilterAdapter(getContext());
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public void onCancel(Subscription s) {

            }

            @Override
            public Subscription getTask() {
                // Returns whatever the presenter returns. FilterPresenter gives null after it has
                // already pushed data to the view during the call.
                return presenter.getFilterData();
            }
        });
    }

    private void bindCancelButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindConfirmButton() {
        // The reset button is wired the same way as close and only dismisses the dialog.
        binding.setResetClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindSubmitButton() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void showFilterData() {
        // Each call passes the adapter a new FilterRequest instance.
        adapter.updateData(new FilterRequest());
    }

    @Override
    public void onAttachedToWindow() {
        // Sizing happens here, once the dialog is attached to a window, rather than in the
        // constructor.
        super.onAttachedToWindow();
        Window w = getWindow();
        // getWindow can return null; the theme's default size is then kept.
        if(w!=null){
            WindowManager.LayoutParams layoutParams = w.getAttributes();
            // Width is 80% of the screen: a screenWidth of 1080 gives 864. The height keeps the
            // value already in the attributes.
            layoutParams.width = (int) (0.8f*ProviderBase.screenWidth);
            w.setAttributes(layoutParams);
        }
    }
}
