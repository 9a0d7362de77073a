/*
 * Supplies the three evaluation tabs, each a comment list fragment for one type, in the order all,
 * replied, and awaiting reply, with matching localized titles read through the resource provider.
 * getCount limits the pager to positions 0 to 2, which the switch statements cover.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.AppResources;

public class CommentPagerAdapter extends FragmentPagerAdapter {

	public CommentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Stays null for any position outside 0 to 2; the pager never asks for one because
		// getCount returns 3.
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = CommentListFragment.newInstance(CommentListFragment.TYPE_ALL);
				break;
			case 1:
				fragment = CommentListFragment.newInstance(CommentListFragment.TYPE_REPLIED);
				break;
			case 2:
				fragment = CommentListFragment.newInstance(CommentListFragment.TYPE_REPLY);
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// Must match the cases in getItem and getPageTitle, or the pager would receive a null
		// fragment and title.
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String s = null;
		switch (position) {
			case 0:
				s = ProviderBase.instance.getString(AppResources.StringRes.business_comment_type_all);
				break;
			case 1:
				s = ProviderBase.instance.getString(AppResources.StringRes.business_comment_type_replied);
				break;
			case 2:
				s = ProviderBase.instance.getString(AppResources.StringRes.business_comment_type_reply);
				break;
		}
		return s;
	}
}
