/*
 * Keeps the state of one list that loads page by page and derives its rows from that state:
 * getItemCount and getItemViewType read getDataCount and the flags, so the subclass changes its
 * data and then lets a method here call notifyDataSetChanged. A task starts through refresh, a
 * pull or the footer, always by way of startTask, which cancels the previous one. It ends only
 * when the owner calls finishTask, which tells a page result from a refresh result by the
 * loadingMore flag. A refresh result removes the footer, so enableLoadMore must come after
 * finishTask when more pages exist.
 */
package com.belvebex.library.refresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A paged RecyclerView adapter. Its rows are the data rows (getDataCount, createHolder), then,
 * while more pages may come, a footer row (LoadingHolder) that loads the next page once it is
 * shown; with no data rows, once a load has started, a single status row (StatusHolder) shows
 * loading, an empty list or an error instead: before that the adapter has no rows at all.
 *
 * <p>A refresh (refresh, a pull on the RefreshLayout, a tap on the status row) runs the task set
 * by setOnTaskListener and cancels the one still running; so does loading the next page. The owner
 * hands the task's result to finishTask: the status row, the footer and the RefreshLayout show it.
 * enableLoadMore arms the footer for the next page.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.HolderWrapper> {

    /**
     * The status and footer types sit at the bottom of the int range so that they stay apart from
     * the view types of data rows, which must not use these two values.
     */
    private static final int TYPE_STATUS = Integer.MIN_VALUE;
    private static final int TYPE_LOADING = Integer.MIN_VALUE + 1;

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Without a task listener, a refresh only changes the rows and waits for finishTask.
     */
    private CancelableTask<Object> taskListener;
    /**
     * The handle from getTask, kept to be handed to onCancel; it is null when nothing runs.
     */
    private Object runningTask;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Stays false until the first refresh or result, so an empty adapter has no rows at all before
     * then.
     */
    private boolean started;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Whether the footer row follows the data rows.
     */
    private boolean footerShown;
    /**
     * Set by enableLoadMore and cleared when the page load starts or ends; while it is set,
     * binding the footer starts the load.
     */
    private boolean loadMoreArmed;
    /**
     * The answer of the footer's last onResult: whether a tap on it may load the page again.
     */
    private boolean loadRetry;
    /**
     * Whether the footer shows loadingResult instead of onReset.
     */
    private boolean loadResultShown;
    /**
     * Whether the status row shows statusResult; it is cleared when a refresh starts.
     */
    private boolean resultShown;
    private Object statusResult;
    private Object loadingResult;

    /**
     * The number of data rows.
     */
    public abstract int getDataCount();

    /**
     * A new holder for data rows of the view type.
     */
    public abstract Holder createHolder(int viewType);

    /**
     * The view type of a data row; 0 unless overridden.
     */
    public int getDataViewType(int position) {
        return 0;
    }

    /**
     * The status row shown while there are no data rows.
     */
    public StatusHolder<?> createStatusHolder() {
        return new StatusHolder<Object>() {
            @Override
            protected View onCreateView(ViewGroup parent) {
                return new View(parent.getContext());
            }
        };
    }

    /**
     * The footer row that loads the next page.
     */
    public LoadingHolder<?> createLoadingHolder() {
        return new LoadingHolder<Object>() {
            @Override
            protected View onCreateView(ViewGroup parent) {
                return new View(parent.getContext());
            }
        };
    }

    @SuppressWarnings("unchecked")
    public void setOnTaskListener(CancelableTask<?> taskListener) {
        // The cast lets results of any type pass through, and the task's type is not checked.
        this.taskListener = (CancelableTask<Object>) taskListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Lets a pull on the layout refresh this adapter, and shows the refresh there.
     */
    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a running refresh starts nothing new.
                if (!refreshing) {
                    onPullRefresh();
                    // Unlike refresh, a pull keeps the data (onRefreshStart is not called) and
                    // notifies nothing, so the rows stay in view until finishTask.
                    startTask(true);
                }
            }
        });
    }

    /**
     * Shows this adapter in the view.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Loads the first page again: the data is cleared (onRefreshStart) and the status row shows
     * loading.
     */
    public void refresh() {
        onRefreshStart();
        startTask(true);
        // Redraws so that, with the data dropped, the status row appears bound to onLoading.
        notifyDataSetChanged();
    }

    /**
     * Refreshes once the list is in a window; on a list whose view is gone (its page was built
     * again since) it starts nothing.
     */
    public void autoRefresh() {
        // setRecyclerView must come first, since the post goes through the view; the refresh runs
        // on a later pass of the main thread's queue.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    /**
     * Called when a refresh from refresh() or the status row starts, before the task runs; the
     * subclass drops its data here.
     */
    protected void onRefreshStart() {
    }

    /**
     * Called when a pull on the RefreshLayout starts a refresh; the data stays until the result.
     */
    protected void onPullRefresh() {
    }

    /**
     * Called with the result of a refresh, before it is shown.
     */
    protected void onRefreshResult(Object result) {
    }

    /**
     * Called with the result of loading the next page, before it is shown.
     */
    protected void onLoadMoreResult(Object result) {
    }

    /**
     * Hands over the result of the running task (null for a failed request). The status row,
     * the footer and the RefreshLayout show it.
     */
    public void finishTask(Object result) {
        // A result also counts as a start, so the status row can appear even when no task was
        // started here.
        started = true;
        runningTask = null;
        // startTask keeps refreshing and loadingMore apart, so this flag alone tells which task
        // the result belongs to.
        if (loadingMore) {
            loadingMore = false;
            onLoadMoreResult(result);
            loadingResult = result;
            loadResultShown = true;
            // The footer stays and shows the result; only enableLoadMore, or a retry tap, arms it
            // again.
            loadMoreArmed = false;
        } else {
            refreshing = false;
            onRefreshResult(result);
            statusResult = result;
            resultShown = true;
            // A refresh result removes the footer; enableLoadMore after this shows it again when
            // another page exists.
            footerShown = false;
            // rows kept after a failed refresh stay in view: the status view covers only an empty list
            if (refreshLayout != null && getDataCount() > 0) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout != null) {
                refreshLayout.finishRefresh(result);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the footer, which loads the next page when it comes into view.
     */
    public void enableLoadMore() {
        footerShown = true;
        loadMoreArmed = true;
        loadResultShown = false;
        notifyDataSetChanged();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Cancels the running task, if any.
     */
    public void cancelTask() {
        // Clearing both flags lets the next refresh, pull or page load begin at once.
        if (runningTask != null && taskListener != null) {
            taskListener.onCancel(runningTask);
        }
        runningTask = null;
        refreshing = false;
        loadingMore = false;
    }

    private void startTask(boolean refresh) {
        // Any new task cancels the running one, so a refresh during a page load drops that load.
        cancelTask();
        started = true;
        if (refresh) {
            refreshing = true;
            resultShown = false;
            // The footer goes away while the first page loads again.
            footerShown = false;
        } else {
            loadingMore = true;
        }
        if (taskListener != null) {
            // The handle is kept for cancelTask; the result comes back through finishTask.
            runningTask = taskListener.getTask();
        }
    }

    private void loadMore() {
        // A rebound footer posts loadMore again; clearing the armed flag lets only the first post
        // start a load.
        if (!refreshing && !loadingMore && loadMoreArmed) {
            loadMoreArmed = false;
            startTask(false);
        }
    }

    @Override
    public final int getItemCount() {
        int count = getDataCount();
        if (count == 0) {
            // With no data rows, once anything has started, one status row fills the list and the
            // footer never shows.
            return started ? 1 : 0;
        }
        // 20 data rows with the footer give 21 rows, the footer being position 20.
        return footerShown ? count + 1 : count;
    }

    @Override
    public final int getItemViewType(int position) {
        int count = getDataCount();
        if (count == 0) {
            return TYPE_STATUS;
        }
        // Position count is the footer; getItemCount adds that row only while footerShown, so
        // otherwise this test is never true.
        return position == count ? TYPE_LOADING : getDataViewType(position);
    }

    @Override
    public final HolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder;
        if (viewType == TYPE_STATUS) {
            holder = createStatusHolder();
        } else if (viewType == TYPE_LOADING) {
            holder = createLoadingHolder();
        } else {
            holder = createHolder(viewType);
        }
        // The adapter is linked before onCreateView and the wrapper before onViewCreated, so
        // getAdapter, getPosition and getItemView already work in those calls.
        holder.adapter = this;
        View view = holder.onCreateView(parent);
        HolderWrapper wrapper = new HolderWrapper(view, holder);
        holder.wrapper = wrapper;
        if (holder instanceof LoadingHolder) {
            // the footer takes its tap even where a holder's onViewCreated leaves out the super call
            view.setOnClickListener((LoadingHolder<?>) holder);
        }
        holder.onViewCreated(view);
        return wrapper;
    }

    @Override
    public final void onBindViewHolder(final HolderWrapper wrapper, int position) {
        Holder holder = wrapper.holder;
        if (holder instanceof StatusHolder) {
            @SuppressWarnings("unchecked")
            StatusHolder<Object> status = (StatusHolder<Object>) holder;
            // Loading wins over an old result, because refreshing is checked first.
            if (refreshing) {
                status.onLoading();
            } else if (resultShown) {
                status.onResult(statusResult);
            } else {
                status.onReset();
            }
        } else if (holder instanceof LoadingHolder) {
            @SuppressWarnings("unchecked")
            LoadingHolder<Object> loading = (LoadingHolder<Object>) holder;
            // An armed or loading footer shows onLoading; the posted loadMore does nothing while a
            // load already runs.
            if (loadMoreArmed || loadingMore) {
                loading.onLoading();
                // not while the RecyclerView lays out: the task may hand its result at once
                wrapper.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                });
            } else if (loadResultShown) {
                // The holder's answer decides whether a tap on the footer may load again.
                loadRetry = loading.onResult(loadingResult);
            } else {
                loading.onReset();
            }
        } else {
            // Data rows are bound by the subclass through their own Holder.
            holder.onBindView(position);
        }
    }

    /**
     * The RecyclerView's holder of one row; it carries the adapter's Holder.
     */
    public static final class HolderWrapper extends RecyclerView.ViewHolder {
        final Holder holder;

        HolderWrapper(View itemView, Holder holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    /**
     * One row: onCreateView makes its view, onViewCreated finds the views in it, onBindView fills
     * them for a position.
     */
    public abstract static class Holder {
        RecyclerAdapter adapter;
        HolderWrapper wrapper;

        protected abstract View onCreateView(ViewGroup parent);

        protected void onViewCreated(View view) {
        }

        protected void onBindView(int position) {
        }

        /**
         * The row's position in the adapter, or -1 before it is shown.
         */
        public int getPosition() {
            // getAdapterPosition also gives -1 while the row waits for a layout after a change.
            return wrapper == null ? -1 : wrapper.getAdapterPosition();
        }

        public View getItemView() {
            return wrapper == null ? null : wrapper.itemView;
        }

        public RecyclerAdapter getAdapter() {
            return adapter;
        }
    }

    /**
     * A data row; a tap on it goes to the adapter's OnItemClickListener, wired by onViewCreated (an
     * override that takes the tap calls super).
     */
    public abstract static class ItemHolder extends Holder implements View.OnClickListener, View.OnLongClickListener {

        @Override
        protected void onViewCreated(View view) {
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            // Without a listener the long tap returns false and is not consumed.
            return adapter != null && adapter.itemLongClickListener != null
                    && adapter.itemLongClickListener.onItemLongClick(this);
        }

        @Override
        public void onClick(View v) {
            if (adapter != null && adapter.itemClickListener != null) {
                adapter.itemClickListener.onItemClick(this);
            }
        }
    }

    /**
     * A row above the data rows, such as a banner or a title: it takes no item tap.
     */
    public abstract static class HeaderHolder extends ItemHolder {

        /**
         * Leaves out the super call, so neither taps nor long taps reach the item listeners.
         */
        @Override
        protected void onViewCreated(View view) {
        }
    }

    /**
     * The row shown while there are no data rows: onReset before anything ran, onLoading while a
     * refresh runs, then onResult with its result. A tap on it refreshes again.
     */
    public abstract static class StatusHolder<T> extends Holder implements View.OnClickListener {

        @Override
        protected void onViewCreated(View view) {
            view.setOnClickListener(this);
        }

        protected void onReset() {
        }

        protected void onLoading() {
        }

        protected void onResult(T result) {
        }

        @Override
        public void onClick(View v) {
            // A tap during a refresh is ignored; otherwise refresh drops the data and starts
            // again.
            if (adapter != null && !adapter.refreshing) {
                adapter.refresh();
            }
        }
    }

    /**
     * The footer that loads the next page: onLoading while it loads, then onResult, which tells
     * whether a tap may load again (after an error) or not (no more pages).
     */
    public abstract static class LoadingHolder<T> extends Holder implements View.OnClickListener {

        @Override
        protected void onViewCreated(View view) {
            view.setOnClickListener(this);
        }

        protected void onReset() {
        }

        protected void onLoading() {
        }

        protected boolean onResult(T result) {
            // By default there is no retry, and a tap on the footer then does nothing.
            return false;
        }

        @Override
        public void onClick(View v) {
            // Arms the footer again; the redraw binds it, which starts the load.
            if (adapter != null && adapter.loadRetry && !adapter.loadingMore) {
                adapter.enableLoadMore();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemHolder holder);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ItemHolder holder);
    }

    /**
     * A decoration that leaves the status row and the footer alone: shouldSkip tells them apart.
     */
    public abstract static class ItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * True for the status row and the footer.
         */
        protected boolean shouldSkip(View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Rows of other adapters, whose holders are no HolderWrapper, are never skipped.
            return holder instanceof HolderWrapper && (((HolderWrapper) holder).holder instanceof StatusHolder
                    || ((HolderWrapper) holder).holder instanceof LoadingHolder);
        }
    }
}
