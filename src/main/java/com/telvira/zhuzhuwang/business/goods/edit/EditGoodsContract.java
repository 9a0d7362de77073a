/*
 * Defines the presenter and view pair for the goods edit screen. The activity calls presenter
 * methods to load, upload, delete and submit, and the answers come back through the view
 * callbacks, carrying loaded data and remote picture URLs.
 */
package com.telvira.zhuzhuwang.business.goods.edit;

import android.net.Uri;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategoryResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

import rx.Subscription;

import java.util.ArrayList;

interface EditGoodsContract {

    interface EditGoodsPresenter extends Contract.Presenter {

        // 刷新商品的参数
        Subscription loadGoods();

        /**
         * Takes the whole list returned by a multi-picture pick; the activity expects the outcome
         * through onDetailPicturesUploaded.
         */
        void uploadDetailPictures(ArrayList<Uri> images);

        /**
         * The activity calls this once, at creation, when started with a goodsId extra.
         */
        void loadGoodsById(String goodsId);

        // 提交商品
        void submitGoods(String imgUrl, String name, String remark, String desc,
                         GoodsCategory goods, String price, String priceOld, String saleType,
                         boolean imageChanged, ArrayList<Uri> imgUriList,
                         boolean detailChanged, ArrayList<Uri> detailUriList);

        // 上传缩略图
        void uploadThumbnail(Uri image);

        // 加载商品类型
        Subscription loadGoodsTypes();

        // 上传banner
        void uploadBanner(Uri image);

        // 删除商品的
        void deleteGoods();

        void uploadDetailPicture(Uri image);
    }

    interface EditGoodsView extends Contract.View2<EditGoodsPresenter> {

        // 显示商品的参数
        void showGoodsDetail(GoodsDetail info);
        // 显示数据
        void showPageData(BasicInfo info);

        // 显示商品的类型
       void showGoodsTypes(GoodsCategoryResult result);

        // 添加的回调
       void onAddSuccess(BasicInfo info);

       /**
        * The activity stores this remote URL as the thumbnail it submits.
        */
       void showMessage2(String remoteUrl);

       void appendBannerPicture(String url);

        // 监听更新
        void onUpdateSuccess(BasicInfo info);

        void appendDetailPicture(String url);
        /**
         * flag is read by the activity as success. whos holds the remote URLs it adds to the
         * detail pictures either way.
         */
        void onDetailPicturesUploaded(boolean flag, ArrayList<String> whos);
    }
}
