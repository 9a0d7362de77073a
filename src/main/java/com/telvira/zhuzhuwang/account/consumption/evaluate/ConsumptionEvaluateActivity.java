/*
 * Lets the user rate and review one consumption. The caller passes the consumption id plus a store
 * picture URL and store name, and the last two are only bound for display. A toolbar menu item
 * publishes the evaluation by reading the star score and trimmed text and handing them, with the
 * id, to the presenter. On success the response message is toasted and the screen finishes with
 * RESULT_OK, so a caller that started it for a result can tell that an evaluation was published.
 */
package com.telvira.zhuzhuwang.account.consumption.evaluate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.api.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionEvaluateBinding;

public class ConsumptionEvaluateActivity extends BaseMvpActivity<ConsumptionEvaluateContract.ConsumptionEvaluatePresenter>
        implements ConsumptionEvaluateContract.ConsumptionEvaluateView {
    /**
     * Extra keys read in onCreate; only the consumption id is sent with the evaluation, while the
     * picture URL and name just fill the header.
     */
    public static final String CONSUMPTION_ID_EXTRA = "consumptionId";
    public static final String STORE_PICTURE_URL_EXTRA = "storePictureUrl";
    public static final String STORE_NAME_EXTRA = "storeName";

    private String consumptionId;

    private ActivityConsumptionEvaluateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_consumption_evaluate);
        binding.setToolbar(createToolbar());

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no consumption id to evaluate, so the screen closes before any
        // binding or presenter setup.
        if (bundle == null) {
            finish();
            return;
        }

        consumptionId = bundle.getString(CONSUMPTION_ID_EXTRA);
        binding.setStorePictureUrl(bundle.getString(STORE_PICTURE_URL_EXTRA));
        binding.setStoreName(bundle.getString(STORE_NAME_EXTRA));

        new ConsumptionEvaluatePresenterImpl(this);
        setupPublishButton();
    }

    private void setupPublishButton() {
        binding.setMenu(ToolbarBuilder.create(getString(R.string.account_consumption_evaluation_publish))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The score is passed on as read, with no range or zero check in this
                        // activity.
                        double rating = binding.ratingBar.getStarScore();
                        // trim() drops leading and trailing whitespace, so input of only spaces
                        // goes to the presenter as an empty string; the activity itself rejects
                        // nothing.
                        String content = binding.contentEdit.getText().toString().trim();
                        mvpPresenter.publishEvaluation(consumptionId, rating, content);
                    }
                }));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onEvaluateSuccess(ApiResponse response) {
        showToast(response.message);

        // The result must be set before finish() so the caller's onActivityResult receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
