/*
 * Declares both sides of the store edit screen. The view methods are what the presenter calls with
 * fetched store data, upload results and statuses. The actions are what the view calls to fetch,
 * upload and save. StoreEditView is typed with StoreEditActions through Contract.View2, which
 * pairs each view with this presenter interface.
 */
package com.telvira.zhuzhuwang.partner.store.edit;

import android.net.Uri;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;

import java.util.ArrayList;

interface StoreEditContract {

    interface StoreEditView extends Contract.View2<StoreEditActions> {

        void showStoreInfo(StoreInfoBean info);

        void showStoreName(String shopName);

        void showLogo(BasicInfo basicInfo);

        /**
         * isFileCountMatch is true only when every selected file uploaded successfully. uriList
         * holds the returned urls, so it can be shorter than the selection.
         */
        void showAlbum(boolean isFileCountMatch, ArrayList<String> uriList);

        void showAlbumSubmitted(boolean isFileCountMatch, ArrayList<String> uriList);

        void showCategory(BusinessTypeCategoryListResponse category);

        void showBusinessCircle(BusinessCircleListResponse circleList);

        /**
         * Like the other String-taking show methods here, this receives the url returned by an
         * upload in StoreEditPresenter, not free text.
         */
        void showSubmitResult(String msg);

        void showCover(BasicInfo basicInfo);
        void showFacade(BasicInfo basicInfo);
        void showAddress(String url);
        void showPhone(String url);
        void showHours(String url);
        void showDescription(String url);
        void showTag(String url);
        void showWebsite(String url);
    }

    interface StoreEditActions extends Contract.Presenter {

        void fetchStoreInfo(String shopId);

        void uploadCover(Uri uri);
        void uploadFacade(Uri uri);
        void uploadInterior(Uri uri);
        void uploadMenu(Uri uri);
        void uploadLicense(Uri uri);
        void uploadPermit(Uri uri);
        void uploadCertificate(Uri uri);

        void uploadLogo(Uri uri);

        void uploadAlbum(ArrayList<Uri> photos);

        void uploadPhotos(ArrayList<Uri> uriList);

        /**
         * Every argument is forwarded in this order into a StoreSaveBody, so adding a field means
         * changing this signature, the presenter and that constructor together. Each boolean flag
         * comes right before the Uri list it goes with.
         */
        void submitStoreInfo(String shopId, String shopName, String master, String phone, String sex,
                             String cardNumber, String zkm, String lng, String lat, String startDate, String endDate,
                             String contractType, String attachmentNumber, String address, String mainBusines,
                             String businessType, boolean isPhotoChanged, ArrayList<Uri> photosAdd, boolean isLevelPhotoChanged,
                             ArrayList<Uri> photosUpload, Uri logo, String shopName2, String shopLevel, String tradingArea, String version, String status,
                             boolean isParkChanged, ArrayList<Uri> parkAdd, String shopAgent, String shopUrl,
                             String bankName, int parkingSpace);

        /**
         * Combines the shop info, the shop images and the shop detail requests into a single
         * result.
         */
        void fetchFullStoreInfo(String shopId);
    }

}
