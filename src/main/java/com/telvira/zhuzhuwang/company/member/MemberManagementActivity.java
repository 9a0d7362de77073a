/*
 * Screen that lists members in a paged, refreshable list and opens a filter screen from the title
 * bar. Intent extras set the screen type, partner id, store id and filter name before the list is
 * built. The adapter's task listener then asks the presenter for the current page, and the
 * presenter's results come back through showMembers into the adapter.
 */
package com.telvira.zhuzhuwang.company.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.MemberManagementBinding;
import com.telvira.zhuzhuwang.company.member.filter.MemberFilterActivity;
import com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MemberManagementActivity extends BaseActivity<MemberContract.MemberModelPresenter>
        implements MemberContract.MemberView {

    public static final String TYPE_KEY = "type";
    public static final String PARTNER_ID_KEY = "partnerId";
    public static final String STORE_ID_KEY = "storeId";
    public static final String FILTER_NAME_KEY = "filterName";

    /**
     * TYPE_SINGLE expands the list header and makes a successful filter result close this screen;
     * TYPE_DEFAULT does neither.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SINGLE = 1;

    /**
     * Request code that marks results coming back from MemberFilterActivity.
     */
    private static final int REQUEST_FILTER = 99;

    private MemberManagementBinding binding;
    private MemberAdapter adapter;

    private int type = TYPE_DEFAULT;

    private String partnerId;
    private String storeId;

    private String filterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_member_management);
        binding.setMemberModel(createBackNavigation());
        // The presenter instance is not stored here; the list task later calls the inherited
        // presenter field.
        new MemberPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the type stays TYPE_DEFAULT and the ids and filter name stay null; a
        // bundle without the type key also yields 0, which is TYPE_DEFAULT.
        if (bundle != null) {
            type = bundle.getInt(TYPE_KEY);
            partnerId = bundle.getString(PARTNER_ID_KEY);
            storeId = bundle.getString(STORE_ID_KEY);
            filterName = bundle.getString(FILTER_NAME_KEY);
        }
        // Extras must be read before setupList, because the adapter copies type and filterName
        // when it is constructed, and refresh needs the adapter that setupList creates.
        setupFilterButton();
        setupList();
        adapter.refresh();
    }

    private void setupFilterButton() {
        binding.setMember(TitleBarConfig.fromTitleRes(this, AppResources.StringIds.company_filtrate).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MemberFilterActivity.class);
                intent.putExtra(FILTER_NAME_KEY, filterName);
                startActivityForResult(intent, REQUEST_FILTER);
            }
        }));
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new MemberDividerDecoration(this));
        adapter = new MemberAdapter(this, type, filterName);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // Each load calls queryMembers with the adapter's current page, and cancelling
        // unsubscribes the Subscription that call returned.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.queryMembers(partnerId, storeId, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * data can be null when the request raised an error, as MemberPresenter passes null in that
     * case.
     */
    @Override
    public void showMembers(MemberStatsResponse data) {
        adapter.updateData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILTER) {
            // Only a successful filter in TYPE_SINGLE mode has an effect, closing this screen; the
            // returned data is not read.
            if (resultCode == RESULT_OK) {
                if (type == TYPE_SINGLE)
                    finish();
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
