/*
 * Defines the calls shared by the exhibition and decoration screens: the view loads, uploads and
 * saves only through Presenter, which answers on the View2 callbacks.
 */
package com.telvira.zhuzhuwang.business.store.picture;

import android.net.Uri;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.bean.PictureListBean;

import java.util.ArrayList;

/**
 * Contract between {@link EditStoreExhibitionActivity},
 * {@link EditStoreDecorationActivity} and their presenter.
 */

interface PictureContract {
	interface View2 extends Contract.View2<PictureContract.Presenter> {
		void showPictureData(PictureListBean bean);

		/**
		 * Receives null info when the request ends in an exception rather than a server response.
		 */
		void showError(BasicInfo info);

		void onUploadSuccess(String path);

		/**
		 * Reports a batch upload; success is true only when every file produced a URL.
		 */
		void onUploadFinished(boolean success, ArrayList<String> paths);

		void onSaveSuccess(BasicInfo info);
	}

	interface Presenter extends Contract.Presenter {
		void loadExhibitions();

		void loadDecorations();

		void uploadPicture(Uri uri, int type);

		void uploadPictures(ArrayList<Uri> values, int type);

		void saveExhibitions(ArrayList<Uri> uris);

		void saveDecorations(ArrayList<Uri> uris);
	}
}
