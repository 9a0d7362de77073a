/*
 * Shows a two-tab pager of profit pages with a year-month filter that pushes the chosen month to
 * the visible page. onCreate builds the formatter before setupFilter because the picker callback
 * formats with it. setupViewPager must also run first, since that callback calls
 * pagerAdapter.search. The title bar's left button and showFilterDialog both open the same picker.
 */
package com.telvira.zhuzhuwang.partner.analyze;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProfitAnalyzeActivity extends BaseActivity {

    private ProfitAnalyzeBinding binding;
    private ProfitPagerAdapter pagerAdapter;
    private YearMonthPickerDialog filterDialog;

    private SimpleDateFormat monthFormat;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_profit_analyze);
        binding.setInfoModel(createBackNavigation());

        // Produces a four-digit year, a hyphen and a zero-padded two-digit month; the fixed locale
        // keeps the output independent of the device locale.
        monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

        setupViewPager();
        setupFilter();
    }

    private void setupViewPager() {
        pagerAdapter = new ProfitPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Tab labels come from ProfitPagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupFilter() {
        binding.setAnalysisModel(
                TitleBarConfig.fromTitleRes(this, R.string.partner_filtrate)
                        .setLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // filterDialog is assigned just below; this body runs only on a
                                // click, by which point it exists.
                                filterDialog.show();
                            }
                        })
        );

        filterDialog = new YearMonthPickerDialog(getContext())
                .setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(final String text) {
                        // The text argument is ignored; the month is read from the dialog's
                        // selected date instead.
                        pagerAdapter.search(monthFormat.format(filterDialog.getSelectedDate()));
                    }
                });
    }

    /**
     * Valid only after onCreate, since filterDialog is null until setupFilter runs.
     */
    public void showFilterDialog() {
        filterDialog.show();
    }
}
