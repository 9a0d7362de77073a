/*
 * Host activity that only sets activity_store_list as its content.
 */
package com.telvira.zhuzhuwang.index.store;

import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;

public class StoreListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_list);
    }
}
