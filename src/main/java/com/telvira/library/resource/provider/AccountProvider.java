package com.telvira.library.resource.provider;

import android.net.Uri;

import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.resource.mvp.ResourceContract;

import d.g_2;
import d.o;

public interface AccountProvider extends cn.valdevia.library.router.provider.RouteProvider {

    g_2<BaseModel> uploadFile(int ofType, Uri resource);

    g_2<BaseModel> requestVerifyCode(String contact);

    g_2<BaseModel> checkVerifyCode(String contact, String code);

    o submitAccountInfo(ResourceContract.View2 target);

    o submitInfo(ResourceContract.View2 target);

    String getServiceUrl();

}
