/*
 * Service center hub with three entries. The contact and FAQ entries ask the presenter for a link,
 * while the feedback entry opens FeedbackActivity directly. The presenter replies through
 * showContact or showFaq with a LinkInfo. Both replies open WebActivity with a localized title and
 * the link's url under the "title" and "url" extras. ServiceCenterPresenterImpl is constructed
 * with this view before any listener is set.
 */
package com.telvira.zhuzhuwang.account.setting.service;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.api.LinkInfo;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.web.WebActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityServiceCenterBinding;
import com.telvira.zhuzhuwang.account.setting.service.feedback.FeedbackActivity;

public class ServiceCenterActivity extends BaseMvpActivity<ServiceCenterContract.ServiceCenterPresenter>
        implements ServiceCenterContract.ServiceCenterView {
    private ActivityServiceCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_center);
        binding.setToolbar(createToolbar());
        new ServiceCenterPresenterImpl(this);
        setupContactButton();
        setupFaqButton();
        setupFeedbackButton();
    }


    private void setupContactButton() {
        binding.setOnContactClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens here; the web page starts only when the presenter calls
                // showContact.
                mvpPresenter.loadContactUrl();
            }
        });
    }

    /**
     * 点击意见反馈
     */
    private void setupFeedbackButton() {
        binding.setOnFeedbackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ServiceCenterActivity.this,
                        FeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupFaqButton() {
        binding.setOnFaqClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with contact, the FAQ page opens later from showFaq, not from this click.
                mvpPresenter.loadFaqUrl();
            }
        });
    }



    @Override
    public void showFaq(LinkInfo faq) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.account_service_center_faq));
        // The url is forwarded unchanged, so WebActivity receives exactly what the presenter
        // supplied.
        intent.putExtra("url", faq.url);
        startActivity(intent);
    }

    @Override
    public void showContact(LinkInfo contact) {
        Intent intent = new Intent(this, WebActivity.class);
        // Same launch as showFaq, differing only in the title string.
        intent.putExtra("title", getString(R.string.account_service_center_contact));
        intent.putExtra("url", contact.url);
        startActivity(intent);
    }
}
