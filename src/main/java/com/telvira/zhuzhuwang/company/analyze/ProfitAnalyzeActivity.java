/*
 * Hosts a three-page tabbed pager and a year-month picker. Choosing a date formats it as
 * year-month and pushes it, through the pager adapter, to whichever page is currently shown.
 * onCreate binds the layout, then builds the pager, then the filter, whose listener needs
 * pagerAdapter to be set by the time a date is picked.
 */
package com.telvira.zhuzhuwang.company.analyze;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProfitAnalyzeActivity extends BaseActivity {

    private ProfitAnalyzeBinding binding;

    private YearMonthPickerDialog filterDialog;

    private TabPagerAdapter pagerAdapter;

    private SimpleDateFormat dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_profit_analyze);
        binding.setProfitInfo(createBackNavigation());

        // Produces a four-digit year, a dash and a two-digit month, the form the pages receive.
        dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

        setupPager();
        setupFilter();
    }

    private void setupPager() {
        // A limit of 3 keeps all three pages alive beside the visible one, so swiping between them
        // keeps their loaded state.
        binding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupFilter() {
        binding.setProfit(TitleBarConfig.fromTitleRes(this, AppResources.StringIds.company_filtrate).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.show();
            }
        }));
        filterDialog = new YearMonthPickerDialog(getContext()).setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                // The listener's date argument is ignored; the dialog's selected Date is
                // reformatted instead.
                pagerAdapter.refreshData(dateFormat.format(filterDialog.getSelectedDate()));
            }
        });
    }

    public void showFilterDialog() {
        filterDialog.show();
    }
}
