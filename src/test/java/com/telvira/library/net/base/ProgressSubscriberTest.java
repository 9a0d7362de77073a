/*
 * Feeds ProgressSubscriber one-shot answers, either a status or an error, under different flag
 * sets. A fake view and the subscriber's own callbacks append to one shared list. Each assertion
 * compares the whole ordered sequence heard for one answer.
 */
package com.telvira.library.net.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telvira.library.lifecycle.Contract;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.trello.rxlifecycle.LifecycleTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * How a request's answer reaches the screen: success, a server's refusal, a lost or locked session
 * and a network failure, each with the flags that leave parts out. The codes are the program's own
 * (the converter that the application registers with the router).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriberTest {

    /**
     * Shared by the fake view and the subscriber's callbacks, and cleared at the start of every
     * answer.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Only the loading, empty and text-toast calls are recorded, and their labels are the ones the
     * assertions expect: hideLoading records login and hideEmpty records register. The context and
     * the lifecycle binding are null.
     */
    private final Contract.View2<Contract.Presenter> view = new Contract.View2<Contract.Presenter>() {
        @Override
        public Context getContext() {
            return null;
        }

        @Override
        public void setPresenter(Contract.Presenter presenter) {
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
            return null;
        }

        @Override
        public void showLoading() {
            heard.add("loading");
        }

        @Override
        public void getIntent2() {
            heard.add("loading");
        }

        @Override
        public void showEmpty() {
            heard.add("loaded");
        }

        @Override
        public void hideLoading() {
            heard.add("login");
        }

        @Override
        public void hideEmpty() {
            heard.add("register");
        }

        @Override
        public void showToast(int resId) {
        }

        @Override
        public void showToast(String text) {
            heard.add("toast " + text);
        }
    };

    /**
     * The assertions rely on the whole answer arriving before subscribe returns, which holds for
     * Observable.just and Observable.error unless the subscriber moves the work elsewhere.
     */
    private List<String> answer(Observable<BaseModel> answer, int flags) {
        heard.clear();
        answer.subscribe(new ProgressSubscriber<BaseModel>(view, flags) {
            @Override
            public void onSuccess(BaseModel result) {
                heard.add("success");
            }

            @Override
            public void onDataLoaded(BasicInfo data) {
                heard.add("data " + (data == null ? null : data.name));
            }
        });
        // A copy is returned so that the next call's clear cannot change a result that is still
        // being compared.
        return new ArrayList<>(heard);
    }

    /**
     * Wraps a status code and name in a BaseModel's data, which is what the subscriber reads to
     * choose an outcome.
     */
    private static Observable<BaseModel> status(int code, String name) {
        BaseModel model = new BaseModel();
        model.data = new BasicInfo(code, name);
        return Observable.just(model);
    }

    @Test
    public void answersReachTheScreen() {
        // Hides the loading and empty calls, so that only the outcome callbacks stay in the
        // sequence.
        int screenLoads = RequestFlags.HIDE_LOADING | RequestFlags.HIDE_EMPTY;
        // With no flags the sequence is a loading entry, then loaded from showEmpty, then
        // onSuccess, then onDataLoaded with the status name.
        assertEquals("[loading, loaded, success, data ok]", answer(status(0, "ok"), 0).toString());
        assertEquals("[success]", answer(status(0, "ok"), screenLoads | RequestFlags.HIDE_DATA_LOADED).toString());
        // Code 1 skips onSuccess and passes the refusal's status to onDataLoaded, which records
        // its name.
        assertEquals("[data Sold out]", answer(status(1, "Sold out"), screenLoads).toString());
        assertEquals("[]", answer(status(1, "Sold out"), screenLoads | RequestFlags.HIDE_DATA).toString());
        // A network failure reaches onDataLoaded with null, and HIDE_ERROR silences that as well.
        assertEquals("[data null]", answer(Observable.<BaseModel>error(new IOException()), screenLoads).toString());
        assertEquals("[]", answer(Observable.<BaseModel>error(new IOException()), screenLoads | RequestFlags.HIDE_ERROR).toString());
    }

    @Test
    public void lostOrLockedSessionAsksTheUser() {
        int screenLoads = RequestFlags.HIDE_LOADING | RequestFlags.HIDE_EMPTY;
        // Code 1004 ends in hideLoading (login) and code 1006 in hideEmpty (register), and neither
        // one reaches onDataLoaded.
        assertEquals("[login]", answer(status(1004, "Signed out"), screenLoads).toString());
        assertEquals("[register]", answer(status(1006, "Locked"), screenLoads).toString());
        assertEquals("[]", answer(status(1004, "Signed out"), screenLoads | RequestFlags.HIDE_STATUS).toString());
    }
}
