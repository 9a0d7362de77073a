/*
 * Drives a paged list on top of RecyclerAdapter. A page counter starts at START_PAGE, goes back to
 * it on reset, refresh start and pull refresh, and advances by one for each successful BasicInfo
 * result. A subclass fetches a page, stores it with setPendingData and then calls onResult.
 * onResult replaces the data on the first page, appends through loadData on later pages, hands the
 * result to finishTask and re-enables load-more while hasNextPage holds. The nested holders render
 * the loading, error and empty states for the whole list and for the load-more footer.
 */
package com.telvira.library.resource.widget;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.library.refresh.RecyclerAdapter;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.R;

/**
 * 分页加载的状态列表
 */
public abstract class StatusListAdapter<AdapterInfo extends Object> extends RecyclerAdapter {
    /**
     * Instance copy of START_PAGE (1); every page reset and every first-page test compares against
     * it.
     */
    private final int startPage = StatusListAdapter.START_PAGE;
    public static final int START_PAGE = 1;
    /**
     * Counts up from startPage by one per successful result, so after a successful first load it
     * reads 2.
     */
    private int page = startPage;
    protected AdapterInfo data;
    /**
     * Data from the latest fetch, held until onResult consumes it; onResult clears it at the end
     * on every path.
     */
    private AdapterInfo pendingData;

    public int getStartPage() {
        return startPage;
    }

    public int getPage() {
        return page;
    }

    /**
     * Clears the list and the page before refresh(), so the reload starts from the first page with
     * nothing shown.
     */
    public void reset() {
        page = startPage;
        setData(null);
        refresh();
    }

    @Override
    protected void onRefreshStart() {
        // Drops the current items as well as the page. onPullRefresh resets only the page, so a
        // pulled list keeps showing its items until the result arrives.
        page = startPage;
        setData(null);
        super.onRefreshStart();
    }

    @Override
    protected void onPullRefresh() {
        page = startPage;
        super.onPullRefresh();
    }

    @Override
    protected void onRefreshResult(Object info) {
        // Only a BasicInfo reporting success moves to the next page. A failure or any other object
        // leaves page unchanged, so a retry reads the same page number.
        if (info instanceof BasicInfo && ((BasicInfo) info).isSuccess()) {
            page++;
        }
        super.onRefreshResult(info);
    }

    @Override
    protected void onLoadMoreResult(Object info) {
        // Same rule as onRefreshResult, applied to load-more results.
        if (info instanceof BasicInfo && ((BasicInfo) info).isSuccess()) {
            page++;
        }
        super.onLoadMoreResult(info);
    }

    public void setPendingData(AdapterInfo data) {
        this.pendingData = data;
    }

    /**
     * 结果成功时使用setPendingData设置的数据：首页替换，其余页追加
     */
    public void onResult(BasicInfo result) {
        // First page means page still equals startPage. On that page the whole list is replaced,
        // even when the pending data is null.
        boolean isFirstPage = (page == startPage);
        if (result != null && result.isSuccess()) {
            if (isFirstPage) {
                setData(pendingData);
            } else if (pendingData != null) {
                // The old count fixes where the new rows begin: 20 items plus a 10-item page gives
                // notifyItemRangeInserted(20, 10).
                int size1 = getDataCount();
                loadData(pendingData);
                notifyItemRangeInserted(size1, getDataCount() - size1);
            }
            finishTask(result);

            // Load-more is switched on only after a successful result and only while hasNextPage
            // holds.
            if (hasNextPage()) {
                enableLoadMore();
            }
        } else {
            // A failed first page clears the list; a failed later page keeps what is already
            // loaded.
            if (page == startPage) {
                setData(null);
            }
            finishTask(result);
        }
        // Cleared on both paths so that stale data is never applied to the next result.
        pendingData = null;
    }

    /**
     * Replaces the whole data object and notifies a full change rather than ranged inserts.
     */
    protected void setData(AdapterInfo data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Compares the page counter, not an item count, with getPageSize(): with getPageSize() of 5,
     * page 5 gives true and page 6 gives false.
     */
    protected boolean hasNextPage() {
        return page <= getPageSize();
    }

    public boolean isEmpty() {
        return 0 == getDataCount();
    }

    public Object getItem(int position) {
        return null;
    }

    /**
     * Appends one later page into data; onResult calls it only with non-null pending data.
     */
    protected abstract void loadData(@NonNull AdapterInfo data);

    protected abstract int getPageSize();

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // The full-list status view uses the default empty image and text.
        return new StatusListAdapter.RefreshBasicHolder(R.mipmap.img_data_empty, R.string.data_empty);
    }

    @Override
    public RecyclerAdapter.LoadingHolder<BasicInfo> createLoadingHolder() {
        return new StatusListAdapter.LoadingHolder();
    }

    /**
     * Whole-list status cell. It shows a spinner while loading, and for a null result a network
     * error with check and reload texts. A failure shows the result's name; a success shows the
     * empty image and text.
     */
    public static class RefreshBasicHolder extends RecyclerAdapter.StatusHolder<BasicInfo> {
        private ImageView statusImage;
        private TextView statusText;
        private TextView checkText;
        private TextView reloadText;
        private int emptyImageRes;
        private int emptyTextRes;
        private AnimationSet loadingAnimation;

        public RefreshBasicHolder(int emptyImageRes, int emptyTextRes) {
            this.emptyImageRes = emptyImageRes;
            this.emptyTextRes = emptyTextRes;

            // Loading spinner: a scale from 100% to 55% about the centre, 800 ms, reversing
            // forever, combined with a full turn about the centre every 600 ms. AnimationSet(true)
            // shares the linear interpolator with both.
            ScaleAnimation animation1 = new ScaleAnimation(1.0f, 0.55f, 1.0f, 0.55f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setDuration(800);
            animation1.setRepeatMode(Animation.REVERSE);
            animation1.setRepeatCount(Animation.INFINITE);

            RotateAnimation animation2 = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation2.setDuration(600);
            animation1.setRepeatMode(Animation.REVERSE);
            animation2.setRepeatCount(Animation.INFINITE);

            loadingAnimation = new AnimationSet(true);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.addAnimation(animation1);
            loadingAnimation.addAnimation(animation2);
        }

        @Override
        protected View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refresh_basic_list, parent, false);
        }

        @Override
        protected void onViewCreated(View view) {
            // The root click listener is removed. Only the image, status text and reload text
            // report clicks to this holder; the check text stays passive.
            view.setOnClickListener(null);

            statusImage = (ImageView) view.findViewById(R.id.ivStatus);
            statusImage.setOnClickListener(this);

            statusText = (TextView) view.findViewById(R.id.tvStatus);
            statusText.setOnClickListener(this);

            checkText = (TextView) view.findViewById(R.id.tvCheck);
            reloadText = (TextView) view.findViewById(R.id.tvReload);
            reloadText.setOnClickListener(this);
        }

        @Override
        protected void onReset() {
            // Blank image, loading text and hidden action texts form the neutral state before any
            // load.
            statusImage.setImageDrawable(null);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void onLoading() {
            statusImage.setImageResource(R.mipmap.img_refresh_status);
            // Started here and stopped by clearAnimation at the start of onResult.
            statusImage.startAnimation(loadingAnimation);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void onResult(BasicInfo data) {
            statusImage.clearAnimation();
            if (null == data) {
                statusImage.setImageResource(R.mipmap.img_network_error);
                // The image is disabled only in the network-error state; the error and empty
                // states re-enable it.
                statusImage.setEnabled(false);
                statusText.setText(R.string.network_request_error);

                checkText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
            } else if (!data.isSuccess()) {
                statusImage.setImageResource(R.mipmap.img_data_error);
                statusImage.setEnabled(true);
                statusText.setText(data.name);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            } else {
                // A zero resource id means none was given. The image falls back to img_data_empty
                // and the text to the result's name.
                if (0 == emptyImageRes) statusImage.setImageResource(R.mipmap.img_data_empty);
                else statusImage.setImageResource(emptyImageRes);
                statusImage.setEnabled(true);
                if (0 == emptyTextRes) statusText.setText(data.name);
                else statusText.setText(emptyTextRes);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same states and spinner as RefreshBasicHolder, but with a different layout and on the raw
     * StatusHolder type. The public resetStatus, startLoading and bind let outside code drive the
     * protected hooks directly.
     */
    public static class RefreshWrapHolder extends RecyclerAdapter.StatusHolder {
        private ImageView statusImage;
        private TextView statusText;
        private TextView checkText;
        private TextView reloadText;
        private int emptyImageRes;
        private int emptyTextRes;
        private AnimationSet loadingAnimation;

        @Override
        protected void onResult(Object info) {
            // Casts the raw result: a non-BasicInfo object throws ClassCastException, while null
            // goes through as the network-error state.
            bindData((BasicInfo) info);
        }

        public RefreshWrapHolder(int emptyImageRes, int emptyTextRes) {
            this.emptyImageRes = emptyImageRes;
            this.emptyTextRes = emptyTextRes;

            ScaleAnimation animation1 = new ScaleAnimation(1.0f, 0.55f, 1.0f, 0.55f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setDuration(800);
            animation1.setRepeatMode(Animation.REVERSE);
            animation1.setRepeatCount(Animation.INFINITE);

            RotateAnimation animation2 = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation2.setDuration(600);
            animation1.setRepeatMode(Animation.REVERSE);
            animation2.setRepeatCount(Animation.INFINITE);

            loadingAnimation = new AnimationSet(true);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.addAnimation(animation1);
            loadingAnimation.addAnimation(animation2);
        }

        @Override
        protected View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refresh_wrap_list, parent, false);
        }

        @Override
        protected void onViewCreated(View view) {
            view.setOnClickListener(null);

            statusImage = (ImageView) view.findViewById(R.id.ivStatus);
            statusImage.setOnClickListener(this);

            statusText = (TextView) view.findViewById(R.id.tvStatus);
            statusText.setOnClickListener(this);

            checkText = (TextView) view.findViewById(R.id.tvCheck);
            reloadText = (TextView) view.findViewById(R.id.tvReload);
            reloadText.setOnClickListener(this);
        }

        public void resetStatus() {
            onReset();
        }

        @Override
        protected void onReset() {
            statusImage.setImageDrawable(null);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        public void startLoading() {
            onLoading();
        }

        @Override
        protected void onLoading() {
            statusImage.setImageResource(R.mipmap.img_refresh_status);
            statusImage.startAnimation(loadingAnimation);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        public void bind(BasicInfo info) {
            bindData(info);
        }

        /**
         * Same three-way choice as RefreshBasicHolder.onResult: null shows the network error, an
         * unsuccessful result shows its message, and a successful one shows the empty state.
         */
        protected void bindData(BasicInfo info) {
            statusImage.clearAnimation();
            if (null == info) {
                statusImage.setImageResource(R.mipmap.img_network_error);
                statusImage.setEnabled(false);
                statusText.setText(R.string.network_request_error);

                checkText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
            } else if (!info.isSuccess()) {
                statusImage.setImageResource(R.mipmap.img_data_error);
                statusImage.setEnabled(true);
                statusText.setText(info.name);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            } else {
                if (0 == emptyImageRes)
                    statusImage.setImageResource(R.mipmap.img_data_empty);
                else
                    statusImage.setImageResource(emptyImageRes);
                statusImage.setEnabled(true);
                if (0 == emptyTextRes)
                    statusText.setText(info.name);
                else
                    statusText.setText(emptyTextRes);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Load-more footer that shows only a text line.
     */
    public static class LoadingHolder extends RecyclerAdapter.LoadingHolder<BasicInfo> {
        private TextView statusText;

        @Override
        protected View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_basic_list, parent, false);
        }

        @Override
        protected void onViewCreated(View view) {
            statusText = (TextView) view.findViewById(R.id.tvStatus);
        }

        @Override
        protected void onReset() {
            statusText.setText(R.string.loading_dot);
        }

        @Override
        protected void onLoading() {
            statusText.setText(R.string.loading_dot);
        }

        @Override
        protected boolean onResult(BasicInfo basicInfo) {
            boolean enabled = true;
            if (null == basicInfo) {
                statusText.setText(R.string.network_request_error);
            } else if (!basicInfo.isSuccess()) {
                statusText.setText(basicInfo.name);
            } else {
                statusText.setText(R.string.load_complete);
                enabled = false;
            }
            return enabled;
        }
    }
}
