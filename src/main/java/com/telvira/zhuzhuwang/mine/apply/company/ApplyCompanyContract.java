/*
 * Pairs the company application screen with its presenter. The presenter sends the verification
 * code and submits the form, and each success calls the screen back with the response info.
 */
package com.telvira.zhuzhuwang.mine.apply.company;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface ApplyCompanyContract {
    interface View2 extends Contract.View2<Presenter> {
        // 获取验证码成功回调
        void onCodeSent(BasicInfo basicInfo);

        // 如果申请结果返回成功, 会调用该回调
        void onApplySuccess(BasicInfo basicInfo);
    }

    /**
     * areaId receives the district id of the selected region.
     */
    interface Presenter extends Contract.Presenter {
        // 获取验证码
        void sendVerifyCode(String mobile);

        //提交申请
        void submitCompany(String applicantName,
                           String applicantMobile,
                           String code,
                           String referrerName,
                           String referrerMobile,
                           String provinceId,
                           String cityId,
                           String areaId,
                           String detailAddress);
    }
}
