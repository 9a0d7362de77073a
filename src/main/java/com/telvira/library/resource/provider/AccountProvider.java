/*
 * Router-resolvable service for account tasks. File upload and verification-code calls return Rx
 * Observables of BaseModel, while the submit methods take a view target and return a Subscription
 * the caller can unsubscribe.
 */
package com.telvira.library.resource.provider;

import android.net.Uri;

import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.resource.mvp.ResourceContract;

import rx.Observable;
import rx.Subscription;

public interface AccountProvider extends cn.valdevia.library.router.provider.RouteProvider {

    Observable<BaseModel> uploadFile(int ofType, Uri resource);

    Observable<BaseModel> requestVerifyCode(String contact);

    Observable<BaseModel> checkVerifyCode(String contact, String code);

    Subscription submitAccountInfo(ResourceContract.View2 target);

    Subscription submitInfo(ResourceContract.View2 target);

    String getServiceUrl();

}
