/*
 * Status part of every answer. The checks hold no rule of their own: each looks up the
 * JsonConverter routed at NetConfig.PROXY_PATH and asks it about this instance, so what a code
 * means depends on the converter registered there.
 */
package com.telvira.library.proxy.basic;

import cn.valdevia.library.router.Router;

import com.belvebex.library.json.annotation.JsonField;
import com.telvira.library.net.base.JsonConverter;
import com.telvira.library.net.base.NetConfig;

/**
 * The status of an answer: its code and message. What a code means is decided by the
 * {@link JsonConverter} registered at {@link NetConfig#PROXY_PATH}.
 */
public class BasicInfo {

    @JsonField(name = "code")
    public int code;

    @JsonField(name = "name")
    public String name;

    /**
     * code stays 0 and name stays null until they are set.
     */
    public BasicInfo() {
    }

    public BasicInfo(int code) {
        this.code = code;
    }

    public BasicInfo(int code, String name) {
        this.code = code;
        this.name = name;
    }

    private static JsonConverter converter() {
        // Looked up again on every check. The cast throws if the provider at that path is not a
        // JsonConverter.
        return (JsonConverter) Router.getInstance().build(NetConfig.PROXY_PATH).getProvider();
    }

    /** The answer is about the session (lost or locked), not about the request. */
    public boolean isSessionError() {
        return converter().isSessionError(this);
    }

    /** The session's token has run out: a new login is needed. */
    public boolean isTokenExpired() {
        return converter().isTokenExpired(this);
    }

    /** The account is locked. */
    public boolean isAccountLocked() {
        return converter().isAccountLocked(this);
    }

    /** The request succeeded. */
    public boolean isSuccess() {
        return converter().isSuccess(this);
    }
}
