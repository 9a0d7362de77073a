/*
 * Adds page counting and result handling to the RecyclerAdapter base. Refresh, refresh start and
 * pull refresh reset the page to firstPage. The base's result callbacks cast to BasicInfo, advance
 * the page on success and pass the result back to the base. Subclasses feed each page's data
 * through updateData. It reads BaseResponse.info, replaces the data on the first page or appends
 * through bindItem on later pages, then calls finishTask and may enable load-more. Nested holders
 * render the loading, empty, error and network-failure states, plus a footer row for load-more.
 */
package com.telvira.resource.widget;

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
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.R;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * AdapterInfo is the page data type handed to updateData, applyData and bindItem.
 */
public abstract class RefreshAdapter<AdapterInfo> extends RecyclerAdapter {
    /**
     * Pages count from 1 unless firstPage is changed.
     */
    public static final int DEFAULT_FIRST_PAGE = 1;

    private int firstPage = DEFAULT_FIRST_PAGE;//开始第一页
    /**
     * currentPage starts at firstPage, which is 1 unless changed, and moves up by one on each
     * result where isSuccess() is true.
     */
    private int currentPage = firstPage;

    /**
     * Holds the last data set by applyData; it is null after a refresh resets it.
     */
    protected AdapterInfo currentData;

    public final int getFirstPage() {
        return firstPage;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    /**
     * 开始刷新列表
     */
    public void refreshList() {
        // Resets the page and clears the data before the base refresh, so the next updateData
        // counts as the first page and replaces the rows.
        currentPage = firstPage;
        applyData(null);
        super.refresh();
    }

    @Override
    protected void onRefreshResult(Object result) {
        // The base passes an Object; a non-null result that is not a BasicInfo makes this cast
        // throw ClassCastException.
        onRefreshResult((BasicInfo) result);
    }

    @Override
    protected void onLoadMoreResult(Object result) {
        // Load-more results go through onAppendResult so the page advances before the base sees
        // them.
        onAppendResult((BasicInfo) result);
    }

    @Override
    protected void onRefreshStart() {
        // Refresh start clears the shown data as well as resetting the page.
        currentPage = firstPage;
        applyData(null);
        super.onRefreshStart();
    }

    @Override
    protected void onPullRefresh() {
        // Pull refresh resets only the page number and leaves the current rows visible until new
        // data arrives.
        currentPage = firstPage;
        super.onPullRefresh();
    }

    protected void onAppendResult(BasicInfo entity) {
        // currentPage moves on only when the entity exists and isSuccess() is true; a null entity or
        // a false isSuccess() leaves it unchanged.
        if (entity != null && entity.isSuccess()) {
            currentPage++;
        }
        // The base receives the same entity after the page counter is updated.
        super.onLoadMoreResult(entity);
    }

    protected void onRefreshResult(BasicInfo entity) {
        // Follows the same rule as onAppendResult: only a non-null successful entity advances the
        // page.
        if (entity != null && entity.isSuccess()) {
            currentPage++;
        }
        super.onRefreshResult(entity);
    }

    /**
     * 更新数据
     *
     * @param result 返回的数据
     */
    public void updateData(AdapterInfo result) {
        // Only a BaseResponse result yields an entity. Any other type is handled as if its info
        // were null.
        BasicInfo entity = null;
        // instanceof is false for null, so a null result also leaves entity null.
        if (result instanceof BaseResponse) {
            entity = ((BaseResponse) result).info;
        }

        //根据页码处理数据
        boolean isFirstPage = (currentPage == firstPage);
        //返回result为空
        if (entity == null) {
            // With no entity, a first-page result still replaces the data, even when that result
            // is null; later pages keep their rows, and finishTask receives null.
            if (isFirstPage) {
                applyData(result);
            }

            finishTask(null);
            return;
        }

        //设置单页数据
        if (entity.isSuccess()) {
            //判断是否第一页
            if (isFirstPage) {
                //设置数据
                applyData(result);
            } else {
                //增加数据
                int size = getDataCount();
                // The appended amount is the change in getDataCount() across bindItem; e.g. 20 before and 35
                // after passes c(20, 15).
                bindItem(result);
                int appendSize = getDataCount() - size;
                // Notifies only the newly added range instead of rebinding the whole list.
                notifyItemRangeInserted(size, appendSize);
            }

            finishTask(entity);

            //判断是否还有更多的页数
            if (hasMorePages()) {
                // Load-more is enabled only after a successful page when hasMorePages() holds.
                enableLoadMore();
            }

            return;
        }

        // When isSuccess() is false the data is left as it is, and only f is called with the entity.
        finishTask(entity);
    }

    /**
     * Empty hook; nothing in this class calls it.
     */
    public void onPageResult(BasicInfo result) {

    }

    protected void applyData(AdapterInfo result) {
        // Replaces the held reference and rebinds every row.
        currentData = result;
        notifyDataSetChanged();
    }

    protected boolean hasMorePages() {
        // Compares the page counter with pageSize(); e.g. pageSize() 3 gives true at currentPage 3
        // and false at 4.
        return currentPage <= pageSize();
    }

    /**
     * Called by updateData only for successful pages after the first, with the same object the
     * caller passed in.
     */
    protected abstract void bindItem(@NonNull AdapterInfo item);

    protected abstract int pageSize();

    public boolean isListEmpty() {
        // Relies on the base's count of data rows.
        return getDataCount() == 0;
    }

    public Object getItemAt(int position) {
        // Always returns null here; subclasses override it to expose their items.
        return null;
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // Default status view uses the shared empty image and text, so a successful empty result
        // shows those instead of entity.name.
        return new RefreshBasicHolder(R.drawable.img_data_empty, R.string.data_empty);
    }

    @Override
    public RecyclerAdapter.LoadingHolder<BasicInfo> createLoadingHolder() {
        // Footer row shown while more pages are loading.
        return new LoadingHolder();
    }

    /**
     * Renders the same states as RefreshBasicHolder but uses the raw StatusHolder type, the wrap
     * layout and public wrappers that let callers drive the states directly.
     */
    public static class RefreshWrapHolder extends RecyclerAdapter.StatusHolder {
        private ImageView statusImage;
        private TextView statusText;
        private TextView checkText;
        private TextView reloadText;

        private AnimationSet loadingAnimation;
        private int emptyImageRes;
        private int emptyTextRes;

        public RefreshWrapHolder(int emptyImageRes, int emptyTextRes) {
            this.emptyImageRes = emptyImageRes;
            this.emptyTextRes = emptyTextRes;
            // Shrinks to 55% around the center over 800 ms and back, forever; together with the
            // 600 ms full turn below it forms the loading pulse.
            Animation scaleAnimation = new ScaleAnimation(1.0f, 0.55f,
                    1.0f, 0.55f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(800);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);

            Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(600);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            rotateAnimation.setRepeatCount(Animation.INFINITE);

            // Passing true makes the children share the set's linear interpolator.
            loadingAnimation = new AnimationSet(true);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.addAnimation(scaleAnimation);
            loadingAnimation.addAnimation(rotateAnimation);

        }

        @Override
        protected View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refresh_wrap_list, parent, false);
        }

        @Override
        protected void onViewCreated(View holder) {
            // Clicks on the root are cleared; the image, status text and reload text send clicks
            // to the holder, and checkText gets no listener.
            holder.setOnClickListener(null);
            statusImage = (ImageView) holder.findViewById(R.id.ivStatus);
            statusImage.setOnClickListener(this);
            statusText = (TextView) holder.findViewById(R.id.tvStatus);
            statusText.setOnClickListener(this);
            checkText = (TextView) holder.findViewById(R.id.tvCheck);
            reloadText = (TextView) holder.findViewById(R.id.tvReload);
            reloadText.setOnClickListener(this);
        }

        public void resetState() {
            // Public entry point that applies the reset state from outside the base's callbacks.
            onReset();
        }

        @Override
        protected void onReset() {
            // Reset clears the image but does not stop a running animation; renderResult does
            // that.
            statusImage.setImageDrawable(null);
            statusText.setText(R.string.loading_dot);
            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        public void showLoading() {
            // Public entry point for showing the loading state directly.
            onLoading();
        }

        @Override
        protected void onLoading() {
            statusImage.setImageResource(R.drawable.img_refresh_status);
            // The animation keeps running until renderResult calls clearAnimation.
            statusImage.startAnimation(loadingAnimation);
            statusText.setText(R.string.loading_dot);
            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void onResult(Object result) {
            renderResult((BasicInfo) result);
        }

        public void showResult(BasicInfo entity) {
            // Lets callers render a result without going through the base's onResult cast.
            renderResult(entity);
        }

        protected void renderResult(BasicInfo entity) {
            statusImage.clearAnimation();

            // A null entity is treated as a network failure: the image is disabled and both the
            // check and reload texts are shown.
            if (entity == null) {
                statusImage.setImageResource(R.drawable.img_network_error);
                statusImage.setEnabled(false);
                statusText.setText(R.string.network_request_error);
                checkText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
                return;
            }

            // When isSuccess() is true the empty state is shown. A resource id of 0 falls back to the
            // default empty image, or to entity.name for the text.
            if (entity.isSuccess()) {
                if (emptyImageRes == 0) {
                    statusImage.setImageResource(R.drawable.img_data_empty);
                } else {
                    statusImage.setImageResource(emptyImageRes);
                }
                statusImage.setEnabled(true);

                if (emptyTextRes == 0) {
                    statusText.setText(entity.name);
                } else {
                    statusText.setText(emptyTextRes);
                }
                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
                return;
            }

            // When isSuccess() is false, the error image and the entity's own name text are shown.
            statusImage.setImageResource(R.drawable.img_data_error);
            statusImage.setEnabled(true);
            statusText.setText(entity.name);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }
    }


    /**
     * Typed variant returned by createStatusHolder; reloadText is protected so subclasses can
     * reach the reload view.
     */
    public static class RefreshBasicHolder extends RecyclerAdapter.StatusHolder<BasicInfo> {
        private ImageView statusImage;
        private TextView statusText;
        private TextView checkText;
        protected TextView reloadText;

        private AnimationSet loadingAnimation;
        private int emptyImageRes;
        private int emptyTextRes;

        public RefreshBasicHolder(int emptyImageRes, int emptyTextRes) {
            this.emptyImageRes = emptyImageRes;
            this.emptyTextRes = emptyTextRes;
            Animation scaleAnimation = new ScaleAnimation(1.0f, 0.55f,
                    1.0f, 0.55f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(800);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);

            Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(600);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            rotateAnimation.setRepeatCount(Animation.INFINITE);

            loadingAnimation = new AnimationSet(true);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.addAnimation(scaleAnimation);
            loadingAnimation.addAnimation(rotateAnimation);

        }

        @Override
        protected View onCreateView(ViewGroup parent) {
            // Differs from RefreshWrapHolder in its layout, its generic type and the missing
            // public wrappers.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refresh_basic_list, parent, false);
        }

        @Override
        protected void onViewCreated(View holder) {
            holder.setOnClickListener(null);
            statusImage = (ImageView) holder.findViewById(R.id.ivStatus);
            statusImage.setOnClickListener(this);
            statusText = (TextView) holder.findViewById(R.id.tvStatus);
            statusText.setOnClickListener(this);
            checkText = (TextView) holder.findViewById(R.id.tvCheck);
            reloadText = (TextView) holder.findViewById(R.id.tvReload);
            reloadText.setOnClickListener(this);
        }

        @Override
        protected void onReset() {
            statusImage.setImageDrawable(null);
            statusText.setText(R.string.loading_dot);
            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void onLoading() {
            statusImage.setImageResource(R.drawable.img_refresh_status);
            // Starts the pulse that onResult stops.
            statusImage.startAnimation(loadingAnimation);
            statusText.setText(R.string.loading_dot);
            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void onResult(BasicInfo entity) {
            statusImage.clearAnimation();

            // Same three outcomes as RefreshWrapHolder.renderResult: network failure, empty
            // success or failed request.
            if (entity == null) {
                statusImage.setImageResource(R.drawable.img_network_error);
                statusImage.setEnabled(false);
                statusText.setText(R.string.network_request_error);
                checkText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
                return;
            }

            if (entity.isSuccess()) {
                if (emptyImageRes == 0) {
                    statusImage.setImageResource(R.drawable.img_data_empty);
                } else {
                    statusImage.setImageResource(emptyImageRes);
                }
                statusImage.setEnabled(true);

                if (emptyTextRes == 0) {
                    statusText.setText(entity.name);
                } else {
                    statusText.setText(emptyTextRes);
                }
                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
                return;
            }

            statusImage.setImageResource(R.drawable.img_data_error);
            statusImage.setEnabled(true);
            statusText.setText(entity.name);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }
    }

    /**
     * Footer row that shows a single status text for load-more.
     */
    public static class LoadingHolder extends RecyclerAdapter.LoadingHolder<BasicInfo> {
        private TextView statusView;

        @Override
        protected View onCreateView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_basic_list, parent, false);
        }

        @Override
        protected void onViewCreated(View holder) {
            // Holds the footer's only view, used by all three state callbacks.
            statusView = (TextView) holder.findViewById(R.id.tvStatus);
        }

        @Override
        protected void onReset() {
            statusView.setText(R.string.loading_dot);
        }

        @Override
        protected void onLoading() {
            statusView.setText(R.string.loading_dot);

        }

        @Override
        protected boolean onResult(BasicInfo entity) {
            // Returns true on a null entity or when isSuccess() is false, and false only when
            // isSuccess() is true, which also shows load_complete.
            if (entity == null) {
                // A missing entity is reported with the network error text.
                statusView.setText(R.string.network_request_error);
                return true;
            }
            if (entity.isSuccess()) {
                statusView.setText(R.string.load_complete);
                return false;
            }
            statusView.setText(entity.name);
            return true;
        }
    }
}
