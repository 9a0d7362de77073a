/*
 * Empty activity base typed to the generic Contract.Presenter; adds nothing to BaseActivity.
 */
package com.telvira.zhuzhuwang.index.store.navigation;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;

public class NavigationBaseActivity extends BaseActivity<Contract.Presenter> {
}
