package com.belvebex.library.refresh;

/**
 * The callback reports through canHandle which StatusInfo it accepts, and receives the layout's
 * StatusListener through onAttrChanged.
 */
public interface RefreshCallback<StatusInfo> {
    /**
     * 开始刷新
     */
    void onStart();

    /**
     * 事件拖动更新
     *
     * @param percent 拖动百分比
     */
    void onMove(float percent);

    /**
     * 传入刷新布局的状态监听
     * @param listener 状态监听
     */
    void onAttrChanged(RefreshLayout.StatusListener listener);

    /**
     * 是否能处理该状态
     * @param statusInfo 提供的状态
     * @return 返回是否能处理
     */
    boolean canHandle(StatusInfo statusInfo);

    /**
     * 结束
     */
    void onFinish();
}
