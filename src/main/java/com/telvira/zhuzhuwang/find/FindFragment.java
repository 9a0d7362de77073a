/*
 * Builds the find screen. It inflates a data-bound layout and gives it a title bar whose left icon
 * opens a filter dialog. It then fills a tab layout from a two-page pager. Both setup steps read
 * the binding, so onCreateView must run before onViewCreated.
 */
package com.telvira.zhuzhuwang.find;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentFindBinding;
import com.telvira.zhuzhuwang.find.filter.FilterDialog;

public class FindFragment extends BaseFragment {

    private FragmentFindBinding binding;
    /**
     * Created on the first click of the filter icon and kept afterwards, so later clicks show the
     * same dialog instance and whatever state it holds.
     */
    private FilterDialog filterDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFilterButton();
        setupViewPager();
    }

    private void setupFilterButton() {
        // The icon drawable is read through getContext(), so the fragment must be attached when
        // this runs.
        binding.setPresenter(TitleBarConfig.fromIcon(ContextCompat.getDrawable(getContext(), R.mipmap.ic_filter))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(filterDialog==null){
                            filterDialog = new FilterDialog(getContext());
                        }
                        filterDialog.show();
                    }
                }));
    }

    private void setupViewPager() {
        // Pages are added through getChildFragmentManager(), the manager this fragment owns.
        FindPagerAdapter adapter = new FindPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs can be built straight away from the adapter's page
        // titles, one tab per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
