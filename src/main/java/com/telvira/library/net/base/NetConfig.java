package com.telvira.library.net.base;

/**
 * 设置Retrofit全局调试标志
 */
public abstract class NetConfig {

    /**
     * 是否开启打印日志
     */
    public static boolean DEBUG = false;

    /**
     * 本地代理路由地址
     */
    public static final String PROXY_PATH = "basicProxy/provider/basicBasic";
}
