/*
 * Each test sends one request through the MediaTypes factory to the stub server and subscribes an
 * observer that overrides only onSuccess, which writes "success" to a shared list. The other
 * outcomes are left to ResponseObserver's own handling, so the tests check what that handling
 * shows instead: a toast with the server's message, a started login screen, or a toast with the
 * network error text. Every assertion comes straight after subscribe, so each outcome must already
 * have been handled when subscribe returns.
 */
package com.telvira.resource.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvira.resource.R;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.resource.network.body.FileUploadBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * An answer reaches the hook that fits it: success, a refusal of the server, a lost session, no
 * answer at all.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {

    /**
     * An empty subclass, so that Robolectric has a concrete screen to build for the observer to
     * act on.
     */
    public static class Screen extends BaseActivity {
    }

    private Screen screen;
    /**
     * Names of the hooks that ran. JUnit makes a new instance for each test, so the list starts
     * empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // Set again before each test, because noAnswerShowsTheNetworkError moves the base URL
        // somewhere else.
        MediaTypes.setBaseUrl(StubServer.shared().baseUrl());
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    /**
     * Overrides only the success hook, so an empty list after a call shows that success was never
     * reached.
     */
    private ResponseObserver<BaseResponse> observer() {
        return new ResponseObserver<BaseResponse>(screen) {
            @Override
            public void onSuccess(BaseResponse response) {
                calls.add("success");
            }
        };
    }

    @Test
    public void successReachesOnSuccess() {
        MediaTypes.create(SmsCodeApi.class).sendVerificationCode("13800000000").subscribe(observer());
        assertEquals("[success]", calls.toString());
    }

    @Test
    public void aRefusalShowsTheServersMessage() {
        // The stub refuses this number and code. The toast must carry the refusal text exactly as
        // the server sent it.
        MediaTypes.create(SmsCodeApi.class).checkVerificationCode("13800000001", "000000").subscribe(observer());
        assertEquals("[]", calls.toString());
        assertEquals("Wrong verify code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLostSessionOpensTheLogin() throws Exception {
        // A real three-byte file, so that the upload body has content to send.
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        MediaTypes.create(FileUploadApi.class).uploadFile(new FileUploadBody(picture, FileUploadBody.TYPE_IMAGE)).subscribe(observer());
        Intent started = shadowOf(screen).getNextStartedActivity();
        // A lost session has to start the login screen of the app module, which is found here by
        // its class name.
        assertEquals("com.telvira.zhuzhuwang.mine.account.login.LoginActivity", started.getComponent().getClassName());
        assertEquals("[]", calls.toString());
    }

    @Test
    public void noAnswerShowsTheNetworkError() {
        // Port 1 on the loopback address, where nothing is expected to listen, so the request gets
        // no answer at all.
        MediaTypes.setBaseUrl("http://127.0.0.1:1/custApi/cust!");
        MediaTypes.create(SmsCodeApi.class).sendVerificationCode("13800000000").subscribe(observer());
        assertEquals(screen.getString(R.string.network_request_error), ShadowToast.getTextOfLatestToast());
    }
}
