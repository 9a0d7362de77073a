/*
 * Account services for the router: finding the customer service number, verification codes and
 * file upload. After the first successful fetch, both contact methods reuse the number cached in
 * lastPhone. Both show their dialog on the main thread: one offers to open the dialer, the other
 * opens the customer service dialog. The remaining methods return the ApiService observable for
 * the caller to subscribe to and schedule.
 */
package com.telvira.zhuzhuwang.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valdevia.library.router.annotation.Route;

import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.resource.mvp.ResourceContract.View2;
import com.telvira.library.resource.provider.AccountProvider;
import com.telvira.library.resource.provider.ApiService;
import com.telvira.library.resource.provider.ResourceProviders;
import com.telvira.library.resource.provider.model.ContactInfo;
import com.telvira.library.resource.widget.CustomerServiceDialog;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;

@Route(path = "resource/provider/resource")
public class ResourceProvider implements AccountProvider {

    /**
     * Holds the cached contact info, null until the first success. It is shared by both submit
     * methods and never cleared here.
     */
    private ContactInfo lastPhone;

    @Override
    public void init(Context context) {

    }

    @Override
    public String getServiceUrl() {
        // Returns the same address as the proxy provider, so the "mall.url" property moves both.
        return BasicProxyProvider.MALL_URL;
    }

    @Override
    public Subscription submitInfo(View2 view) {

        // With a cached value, the info is emitted again without a request. Fetching runs on the
        // io scheduler and results arrive on the main thread, where the dialog is built.
        return (lastPhone != null ? Observable.just(lastPhone) :
                ResourceProviders.getProvider(ApiService.class).getServiceInfo())
                .compose(view.<ContactInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ContactInfo>(view, 0) {
                    @Override
                    public void onSuccess(@NonNull ContactInfo info) {
                        // The cache is written before the dialog is built, so later calls skip the
                        // fetch.
                        lastPhone = info;
                        // Cancel on the positive button does nothing. Confirm on the negative
                        // button opens the dialer.
                        new MessageDialog(view.getContext())
                                .withTitle(R.string.dial_number)
                                .withMessage(info.tel)
                                .withPositiveButton(R.string.cancel, null)
                                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ACTION_DIAL only fills in the number in the dialer, so
                                        // the user still places the call and no call permission is
                                        // needed.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + info.tel);
                                        intent.setData(data);
                                        v.getContext().startActivity(intent);
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo info) {
                        // Passes the BasicInfo it is given on to the view's failure handler.
                        view.onRequestFailed(info);
                    }
                });
    }

    @Override
    public Subscription submitAccountInfo(View2 view) {

        // Shares the lastPhone cache with submitInfo, so whichever runs first fills it for both.
        return (lastPhone != null ? Observable.just(lastPhone) :
                ResourceProviders.getProvider(ApiService.class).getServiceInfo())
                .compose(view.<ContactInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ContactInfo>(view, 0) {
                    @Override
                    public void onSuccess(@NonNull ContactInfo info) {
                        lastPhone = info;
                        // The customer service dialog gets the whole ContactInfo, not just the
                        // number.
                        new CustomerServiceDialog(view.getContext(), info)
                                .show();
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo info) {
                        view.onRequestFailed(info);
                    }
                });
    }

    @Override
    public Observable<BaseModel> requestVerifyCode(String phoneNumber) {
        // Returns the observable as it is. No schedulers are set here, so the caller chooses the
        // threads.
        return ResourceProviders.getProvider(ApiService.class).getValidCode(phoneNumber);
    }

    @Override
    public Observable<BaseModel> checkVerifyCode(String phoneNumber, String code) {
        return ResourceProviders.getProvider(ApiService.class).checkCode(phoneNumber, code);
    }

    @Override
    public Observable<BaseModel> uploadFile(int fileType, Uri uri) {
        // Uses the URI's path component directly as a file path.
        return ResourceProviders.getProvider(ApiService.class).uploadFile(
                new FileUploadBody(new File(uri.getPath()), fileType));
    }
}
