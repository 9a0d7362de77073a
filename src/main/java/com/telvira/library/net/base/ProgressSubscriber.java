/*
 * An RxJava subscriber for BaseModel responses that drives an optional Contract.View2 and routes
 * each result to a handler chosen by its BasicInfo. onStart calls showLoading, and both onNext and
 * onError call hideLoading before dispatching. onNext sorts the result into success, session error
 * or other data, while onError passes null to onDataLoaded. The view is held through a
 * SoftReference and may be cleared, and then view calls are skipped. Each step is gated by a
 * RequestFlags check on the flags value.
 */
package com.telvira.library.net.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.lifecycle.Contract;

import rx.Subscriber;

import java.lang.ref.SoftReference;

public abstract class ProgressSubscriber<T extends BaseModel> extends Subscriber<T> {

	/**
	 * listenerRef.get() may return null at any call, so every use checks for it.
	 */
	private final SoftReference<Contract.View2> listenerRef;
	private final int flags;


	protected ProgressSubscriber() {
		// The default flags value is 3, and the RequestFlags checks decide which steps run; with
		// no view, all view calls are skipped.
		this(null, 3);
	}

	protected ProgressSubscriber(Contract.View2 listener) {
		this(listener, 3);
	}

	protected ProgressSubscriber(int flags) {
		this(null, flags);
	}

	protected ProgressSubscriber(Contract.View2 listener, int flags) {
		this.listenerRef = new SoftReference<>(listener);
		this.flags = flags;
	}

	@Override
	public final void onStart() { 
		showLoading();
	}

	@Override
	public void onNext(T t) {
		handleResult(t);
	}
	
	public final void handleResult(T result) {
		hideLoading();
		// result and result.data are used without a null check and must be non-null.
		BasicInfo data = result.data;
		// Order matters: isSuccess() wins over isSessionError(), and any other data goes to handleData.
		if (data.isSuccess()) {
			handleSuccess(result);
		} else if (data.isSessionError()) {
			handleStatus(result);
		} else {
			handleData(result);
		}
	}

	@Override
	public final void onCompleted() {
	}
	
	@Override
	public final void onError(Throwable e) {
		if(NetConfig.DEBUG) e.printStackTrace();
		hideLoading();
		handleError(e);
	}

	public void showLoading() {
		if(!RequestFlags.skipLoading(flags)) {
			Contract.View2 listener = listenerRef.get();
			if(listener != null) {
				listener.getIntent2();
			}
		}
	}

	public void hideLoading() {
		if(!RequestFlags.skipEmpty(flags)) {
			Contract.View2 listener = listenerRef.get();
			if(listener != null) {
				listener.showEmpty();
			}
		}
	}

	public void handleSuccess(T result) {
		onSuccess(result);
		// onSuccess always runs; onDataLoaded follows only when the flags allow it.
		if(!RequestFlags.skipDataLoaded(flags)) {
			onDataLoaded(result.data);
		}
	}

	public void handleStatus(T result) {
		if(!RequestFlags.skipStatus(flags)) {
			Contract.View2 listener = listenerRef.get();
			if(listener != null) {
				BasicInfo data = result.data;
				// Token expiry is checked first; a locked account calls hideEmpty, and any other
				// session error shows data.name as a toast.
				if (data.isTokenExpired()) {
					listener.hideLoading();
				} else {
					if (!data.isAccountLocked()) {
						listener.showToast(data.name);
					} else {
						listener.hideEmpty();
					}
				}
			}
		}
	}

	public void handleData(T result) {
		if(!RequestFlags.skipData(flags)) {
			onDataLoaded(result.data);
		}
	}

	public void handleError(Throwable e) {
		if(!RequestFlags.skipError(flags)) {
			// Errors reach onDataLoaded as null, which matches its @Nullable contract.
			onDataLoaded(null);
		}
	}

	//加载成功
	public abstract void onSuccess(@NonNull T result);

	//处理返回的状态信息，请求出错时为null
	public abstract void onDataLoaded(@Nullable BasicInfo data);

}
