/*
 * Shows one of three lists held by a single role record passed in the launching intent: shops,
 * partners or companies, chosen by an integer type extra. The activity sets the title for that
 * type, builds a StoreListAdapter with the same type and hands it the whole record at once.
 * Tapping a row reads the matching element from the record, stores it on the cached user and opens
 * that kind of home screen. The adapter's counting and the activity's lookup must therefore pick
 * the same list.
 */
package com.telvira.zhuzhuwang.mine.more;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.CompanyBean;
import com.telvira.resource.network.bean.PartnerBean;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;
import com.telvira.zhuzhuwang.databinding.ActivityMineMoreStoreListBinding;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;
import com.belvebex.library.refresh.RecyclerAdapter;

public class MoreStoreListActivity extends BaseActivity {

    /**
     * Intent keys and values a caller supplies; the TYPE_* values select which list of the role
     * record is shown and must match the constants StoreListAdapter compares against.
     */
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_BUSINESS = 1; // 商家入驻
    public static final int TYPE_PARTNER = 2;  // 合伙人
    public static final int TYPE_COMPANY = 3;  // 企业版

    public static final String EXTRA_INFO = "info";
    private ActivityMineMoreStoreListBinding binding;

    private int type;
    /**
     * Role record read from EXTRA_INFO; row positions index directly into one of its lists.
     */
    private RoleBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_more_store_list);
        binding.setNavigation(createBackNavigation());

        Bundle extras = getIntent().getExtras();
        // Without extras there is no type or record, so the screen closes after its layout has
        // been set.
        if (extras == null) {
            finish();
        } else {
            // A missing type falls back to the business list; an unknown value leaves the title
            // unset but still builds the list.
            type = extras.getInt(EXTRA_TYPE, TYPE_BUSINESS);
            info = (RoleBean) extras.getSerializable(EXTRA_INFO);
            if (type == TYPE_BUSINESS) {
                binding.setTitle(getString(R.string.business_settle));
            } else if (type == TYPE_COMPANY) {
                binding.setTitle(getString(R.string.corporation));
            } else if (type == TYPE_PARTNER) {
                binding.setTitle(getString(R.string.partner));
            }
            setupList();
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new StoreListDividerDecoration(this));
        StoreListAdapter adapter = new StoreListAdapter(this, type);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The position maps straight into the list for the current type, so row 2 on the
                // partner screen opens info.partners.get(2).
                if (type == TYPE_BUSINESS) {
                    openBusinessHome(holder.getPosition());
                } else if (type == TYPE_COMPANY) {
                    openCompanyHome(holder.getPosition());
                } else if (type == TYPE_PARTNER) {
                    openPartnerHome(holder.getPosition());
                }
            }
        });
        adapter.updateData(info);
    }

    /**
     * 打开商家主页
     */
    private void openBusinessHome(int position) {
        ShopBean shop = info.shops.get(position);
        // The chosen shop is written to the cached user before the home screen is started.
        UserBean.loadFromCache().setShop(shop);
        // 打开商家主页
        startActivity(new Intent(getContext(), BusinessHomeActivity.class));
    }

    /**
     * 打开合伙人主页
     */
    private void openPartnerHome(int position) {
        PartnerBean partner = info.partners.get(position);
        UserBean.loadFromCache().setPartner(partner);
        // 打开合伙人主页
        startActivity(new Intent(getContext(), PartnerHomeActivity.class));
    }

    /**
     * 打开企业版主页
     */
    private void openCompanyHome(int position) {
        CompanyBean company = info.companies.get(position);
        UserBean.loadFromCache().setCompany(company);
        // 打开企业版主页
        startActivity(new Intent(getContext(), CompanyHomeActivity.class));
    }
}
