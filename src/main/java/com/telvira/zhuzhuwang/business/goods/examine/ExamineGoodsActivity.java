/*
 * Lets the user review one goods item and apply for it with a stock count and a remark. The goods
 * id comes from the launching intent and is handed to the presenter before anything is loaded.
 * Loading runs through the refresh layout, which asks the presenter for a Subscription and
 * unsubscribes it on cancel. The submit button validates the stock count, and on success the
 * activity returns RESULT_OK and closes.
 */
package com.telvira.zhuzhuwang.business.goods.examine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.ActivityExamineGoodsBinding;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ExamineGoodsActivity extends BaseActivity<ExamineContract.Presenter> implements ExamineContract.View {
    private ActivityExamineGoodsBinding binding;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examine_goods);
        binding.setHandler(createBackNavigation());
        // The presenter field is read on the following lines without being assigned here, so
        // creating the presenter with this view is expected to link the two.
        new ExamineGoodsPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras with a "goodsId" string; with no extras, bundle is null and
        // this line throws.
        presenter.setGoodsId(bundle.getString("goodsId"));
        initRefreshListener();
        initTextWatcher();
        initSubmitButton();
        // Called after the listeners are installed, because refreshing asks the task listener for
        // presenter.loadGoodsDetail.
        binding.refreshLayoutGoods.startRefresh();
    }


    private void initRefreshListener() {
        binding.refreshLayoutGoods.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public void onCancel(Subscription task) {
                // Cancelling the refresh unsubscribes the request, so the view is no longer called
                // back for it.
                task.unsubscribe();
            }


            @Override
            public Subscription getTask() {
                return presenter.loadGoodsDetail();
            }
        });
    }


    private void initTextWatcher() {
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignored
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignored
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The remark's current character count is passed to the binding through setPrice
                // after each edit.
                binding.setPrice(s.length());
            }
        });
    }


    private void initSubmitButton() {
        binding.setSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stockCount = binding.etStockCount.getText().toString().trim();
                // A blank stock count is rejected with a message before anything is parsed.
                if (StringUtils.isEmpty(stockCount)) {
                    showMessage(R.string.business_please_set_up_stock_count);
                } else {
                    try {
                        // A parsed value of zero or less is rejected, for example "0" or "-3".
                        // Text that fails to parse, such as "abc" or a number too large for an
                        // int, throws here, skips the check and is still submitted below.
                        if (Integer.parseInt(stockCount) <= 0) {
                            showMessage(R.string.business_please_set_up_stock_count);
                            return;
                        }
                    } catch (Exception ex) {
                        // do nothing
                    }
                    String remark = binding.etRemark.getText().toString().trim();
                    // The stock count is sent as the trimmed text, not as the parsed number.
                    presenter.submitExamine(stockCount, remark);
                }
            }
        });
    }


    @Override
    public void showGoods(GoodsDetail goodsDetail) {
        // Ends the refresh with the response's info before binding the goods to the layout.
        binding.refreshLayoutGoods.finishRefresh(goodsDetail.info);
        binding.setGoods(goodsDetail);
    }


    @Override
    public void showError(BasicInfo data) {
        // data is null when the request failed with a transport error rather than a server reply.
        binding.refreshLayoutGoods.finishRefresh(data);
    }


    @Override
    public void onExamineSuccess(BasicInfo basicInfo) {
        // Shows the server's message, then returns RESULT_OK to the caller and closes the screen.
        showMessage(basicInfo.name);
        setResult(RESULT_OK);
        finish();
    }
}
