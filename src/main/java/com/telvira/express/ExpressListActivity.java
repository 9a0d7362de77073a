/*
 * Shows a searchable, paged list of express companies and acts on a tapped row according to the
 * mode passed in the intent. The adapter asks the presenter for each page through a
 * CancelableTask, using the trimmed search text and the adapter's current page, and the presenter
 * hands results back through showExpressList. Every edit of the search box calls refreshList. In
 * select mode a tap returns the chosen item as the activity result, and in dial mode it calls the
 * item's phone number.
 */
package com.telvira.express;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.telvira.express.binding.ActivityExpressListBinding;
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.express.bean.ExpressListResponse;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.PhoneUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class ExpressListActivity extends BaseActivity<ExpressContract.Presenter> implements ExpressContract.View {
    /** 物流列表模式  选择快递 */
    public static final int MODE_SELECT = 0;
    /** 物流列表模式 联系快递员 */
    public static final int MODE_DIAL = 1;

    // 快递面板模式 SELECT/DIAL
    public static final String EXTRA_MODE_TYPE = "modeType";
    // 选择快递结果 ExpressItemBean 序列化
    public static final String EXTRA_EXPRESS_INFO = "expressInfo";

    private ActivityExpressListBinding binding;
    private ExpressListAdapter adapter;

    /**
     * Holds MODE_SELECT or MODE_DIAL. It stays 0, which is MODE_SELECT, when the intent carries no
     * extras.
     */
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.express_activity_express_list);
        binding.setToolbarConfig(TitleBarConfig.createBackButton(this));

        // Created before the first refresh, because the task set up in initList calls
        // presenter.queryExpress.
        new ExpressPresenter(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mode = bundle.getInt(EXTRA_MODE_TYPE);
        }

        if (mode == MODE_SELECT) {
            binding.setTitle(getString(R.string.express_select_express));
        } else if (mode == MODE_DIAL) {
            binding.setTitle(getString(R.string.express_select_express));
        }

        // initList must run before initItemClick and refreshList, because both of them dereference
        // adapter.
        initSearch();
        initList();
        initItemClick();

        adapter.refreshList();
    }

    private void initSearch() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change, including clearing the box, calls refreshList, and its task then
                // reads the new text.
                adapter.refreshList();
            }
        });
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ExpressDividerDecoration(this));

        adapter = new ExpressListAdapter(this, mode);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);

        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reads the search box at the moment the task starts and trims it, so leading or
                // trailing spaces never change the query.
                return presenter.queryExpress(binding.searchInput.getText().toString().trim(), adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Unsubscribing drops the pending request, so a cancelled query no longer delivers
                // to showExpressList.
                task.unsubscribe();
            }
        });

    }

    private void initItemClick() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                ExpressItemBean item = adapter.getExpressItem(holder.getPosition());

                // If mode matches neither constant, a tap does nothing.
                if (mode == MODE_SELECT) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_EXPRESS_INFO, item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (mode == MODE_DIAL) {
                    if (StringUtils.isEmpty(item.phone)) {
                        showMessage(R.string.express_mobile_not_provided);
                    } else {
                        PhoneUtils.dial(getContext(), item.phone);
                    }
                }

            }
        });
    }

    @Override
    public void showExpressList(ExpressListResponse response) {
        // The presenter calls this on the main thread, and after a failed query the response
        // arriving here is null.
        adapter.updateData(response);
    }
}
