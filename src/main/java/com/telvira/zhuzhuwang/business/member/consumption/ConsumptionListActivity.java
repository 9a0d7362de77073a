/*
 * Shows one member's consumption records as two tabbed pages with a month filter. onCreate reads
 * the member id and phone from the intent extras, masks the phone into the title, then builds the
 * tabs and the filter. setupTabs connects a ConsumptionPagerAdapter to the tab layout and gives
 * each tab a custom view whose money label this activity keeps. It then asks the presenter for the
 * totals, which showSummary writes into those labels. A month chosen in the picker dialog goes
 * through the adapter to whichever page is in front.
 */
package com.telvira.zhuzhuwang.business.member.consumption;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.ConsumptionListBinding;
import com.telvira.zhuzhuwang.business.member.records.MemberSummary;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 会员消费记录
 */
public class ConsumptionListActivity extends BaseActivity<ConsumptionContract.ConsumptionPresenter>
        implements ConsumptionContract.ConsumptionView {

    /**
     * Intent extra keys; EXTRA_MEMBER_ID is also the argument key the pager adapter uses for each
     * page fragment.
     */
    public static final String EXTRA_MEMBER_ID = "memberId";
    public static final String EXTRA_USER_PHONE = "userPhone";

    private ConsumptionListBinding binding;

    /**
     * Read from the extras and passed on unchecked to both the adapter and loadSummary, so it is
     * null when that extra is absent.
     */
    private String memberId;

    private SimpleDateFormat monthFormat;
    private YearMonthPickerDialog filterDialog;
    private ConsumptionPagerAdapter pagerAdapter;

    /**
     * Money labels of the first and second tab, captured in setupTabs and filled in by
     * showSummary.
     */
    private TextView revenueText;
    private TextView incomeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_consumption_list);
        binding.setDiscount(createBackNavigation());
        // Created before setupTabs, which calls presenter.loadSummary; the instance is not stored
        // in this class.
        new ConsumptionPresenterImpl(this);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no member to show, so the screen closes and neither the tabs nor
        // the filter are set up.
        if (extras == null) {
            finish();
        } else {
            monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            memberId = extras.getString(EXTRA_MEMBER_ID);
            String userPhone = extras.getString(EXTRA_USER_PHONE);
            if (userPhone != null) {
                // Masks the middle four of eleven digits, so 13812345678 becomes 138****5678; a
                // value without eleven consecutive digits is shown unchanged.
                binding.setTitle(userPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }

            setupTabs();
            setupFilter();
        }
    }

    /**
     * Loads the summary only after both money labels are assigned, so showSummary has views to
     * write into.
     */
    private void setupTabs() {
        pagerAdapter = new ConsumptionPagerAdapter(getSupportFragmentManager(), memberId);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setup custom tab views
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Tab 0 is labelled revenue and any later tab income; each money label starts at a
            // formatted zero until the summary arrives.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Inflated with a null parent, so the layout is not attached here; setCustomView
                // places it inside the tab.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.business_include_consumption_tab, null);
                tab.setCustomView(view);
                ((TextView) view.findViewById(R.id.tvTitle)).setText(i == 0 ? R.string.business_consumption_revenue : R.string.business_consumption_income);
                TextView moneyView = (TextView) view.findViewById(R.id.tvMoney);
                if (i == 0) {
                    revenueText = moneyView;
                    revenueText.setText(MoneyFormatter.format("0"));
                } else {
                    incomeText = moneyView;
                    incomeText.setText(MoneyFormatter.format("0"));
                }
            }
        }
        // setup tab style update callback
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passes the selection on to the custom view so that state-dependent resources in
                // it can react.
                tab.getCustomView().setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // load summary
        presenter.loadSummary(memberId);
    }

    /**
     * Sets the title bar's left button to open the month picker, then builds that dialog; the
     * click listener reads filterDialog only when clicked, so creating the dialog afterwards
     * works.
     */
    private void setupFilter() {
        // setup title bar info
        TitleBarConfig config = TitleBarConfig.fromTitleRes(this, R.string.business_filtrate)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterDialog.show();
                    }
                });
        binding.setDetail(config);
        // init date select dialog
        filterDialog = new YearMonthPickerDialog(getContext())
                .setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // Ignores the date string and sends the dialog's selected Date to the
                        // visible page; pagerAdapter already exists because setupTabs runs before
                        // setupFilter.
                        pagerAdapter.updateDate(filterDialog.getSelectedDate());
                    }
                });
    }

    public void showFilterDialog() {
        filterDialog.show();
    }

    @Override
    public void showSummary(MemberSummary summary) {
        // A null summary keeps the zero placeholders; sumMoney goes to the first tab and
        // rebateMoney to the second.
        if (summary != null) {
            revenueText.setText(summary.sumMoney);
            incomeText.setText(summary.rebateMoney);
        }
    }
}
