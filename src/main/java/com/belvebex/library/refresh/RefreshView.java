package com.belvebex.library.refresh;

/**
 * 刷新view
 */
public interface RefreshView<StatusInfo> {
    /**
     * 开始刷新
     */
    void onStart();
    /**
     * 正在刷新，提供刷新头部刷新的百分比
     */
    void onMove(float percent);
    /**
     * 刷新内容改变
     */
    void onStatusChanged(StatusInfo statusInfo);
    /**
     * 处理完成
     */
    void onComplete();

    /**
     * 还原状态
     */
    void onReset();

    /**
     * 获取刷新View开启偏移的位置
     *
     * @return 返回刷新View的偏移位置
     */
    int getRefreshOffsetPosition();
}
