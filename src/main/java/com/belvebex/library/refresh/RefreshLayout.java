/*
 * Keeps the header, the status view and the content as children. The first two are added in the
 * constructor, so the first other child found is the content. One offset moves both the header and
 * the content: at rest the header hangs its full height above the top, and it slides down with the
 * content as the offset grows. Touch handling grows the offset while the content is at its top,
 * and a release past refreshOffset calls startRefresh, which holds the header open, starts the
 * task and tells the OnRefreshListener. finishRefresh slides the header back and decides whether
 * the status view covers the content.
 */
package com.belvebex.library.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh layout around one content view (a list, a scroll view). Pulling the content
 * down past the header's offset and releasing starts a refresh: the header turns to loading and
 * the task set by setOnTaskListener runs (the OnRefreshListener, such as a RecyclerAdapter, is told
 * too). finishRefresh ends it with the result, which the header shows, and which the status view,
 * when it can handle it, shows over the content (an empty list, an error).
 *
 * <p>Attributes: refresh_viewHeader and refresh_viewStatus name the layouts of the header (a
 * RefreshView) and of the status view (a RefreshCallback); refresh_statusMode decides when the
 * status view shows: auto (for the results it handles), show (while loading too) or hide (never).
 */
public class RefreshLayout extends FrameLayout {

    /**
     * The values of the refresh_statusMode attribute: 0 auto, 1 hide, 2 show.
     */
    private static final int MODE_AUTO = 0;
    private static final int MODE_HIDE = 1;
    private static final int MODE_SHOW = 2;

    /**
     * Told by the status view when the user asks to load again.
     */
    public interface StatusListener {
        void onReload();
    }

    /**
     * Told when a refresh starts, by a pull or by startRefresh.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private View header;
    private RefreshView<Object> headerView;
    private View status;
    /**
     * The same object as status, cast to the callback it must implement.
     */
    private RefreshCallback<Object> statusView;
    private int statusMode = MODE_AUTO;

    private CancelableTask<Object> taskListener;
    private Object runningTask;
    private OnRefreshListener refreshListener;
    private boolean refreshing;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    /**
     * Whether the drag is past refreshOffset; the header is told only when this changes.
     */
    private boolean pastOffset;
    /**
     * How far the header and the content are moved down, in pixels; 0 at rest.
     */
    private int offset;
    private ValueAnimator animator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs == null) {
            // A layout built in code has no header or status view, so it never intercepts a pull.
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, RefreshResources.Styleable.RefreshLayout);
        int headerLayout = array.getResourceId(RefreshResources.Styleable.RefreshLayout_refresh_viewHeader, 0);
        int statusLayout = array.getResourceId(RefreshResources.Styleable.RefreshLayout_refresh_viewStatus, 0);
        int mode = array.getInt(RefreshResources.Styleable.RefreshLayout_refresh_statusMode, MODE_AUTO);
        array.recycle();
        statusMode = mode;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (headerLayout != 0) {
            header = inflater.inflate(headerLayout, this, false);
            // The root of the header layout must implement RefreshView, and that of the status
            // layout RefreshCallback, or these casts fail.
            headerView = (RefreshView<Object>) header;
            addView(header);
        }
        if (statusLayout != 0) {
            status = inflater.inflate(statusLayout, this, false);
            statusView = (RefreshCallback<Object>) status;
            // The status view starts hidden and shows only through showStatus.
            status.setVisibility(GONE);
            addView(status);
            statusView.onAttrChanged(new StatusListener() {
                @Override
                public void onReload() {
                    // A reload request from the status view runs a full refresh.
                    startRefresh();
                }
            });
        }
    }

    /**
     * The task that a refresh runs; a new refresh cancels the one still running.
     */
    @SuppressWarnings("unchecked")
    public void setOnTaskListener(CancelableTask<?> taskListener) {
        this.taskListener = (CancelableTask<Object>) taskListener;
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Starts a refresh: the header (or, while the status view shows or in the show mode, the
     * status view) turns to loading, and the task runs.
     */
    public void startRefresh() {
        cancelTask();
        refreshing = true;
        // In show mode the status view takes the loading even over a filled list, and the content
        // stays hidden until finishRefresh.
        boolean onStatus = status != null && (status.getVisibility() == VISIBLE || statusMode == MODE_SHOW);
        if (onStatus) {
            statusView.onStart();
            statusView.onFinish();
            showStatus(true);
        } else if (headerView != null) {
            headerView.onReset();
            // Holds the header open at its full height for the whole refresh, even after a pull
            // that went further.
            animateOffset(header.getMeasuredHeight());
        }
        if (taskListener != null) {
            runningTask = taskListener.getTask();
        }
        // The listener is told after the task starts; RecyclerAdapter's listener ignores it while
        // its own refresh runs.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Ends the refresh with its result (null for a failed request): the header shows it, and the
     * status view shows over the content when it handles the result.
     */
    public void finishRefresh(Object statusInfo) {
        refreshing = false;
        runningTask = null;
        if (headerView != null) {
            headerView.onStatusChanged(statusInfo);
        }
        animateOffset(0);
        // The status view covers the content only when it handles this result and the mode is not
        // hide; otherwise the content comes back into view.
        showStatus(statusView != null && statusMode != MODE_HIDE && statusView.canHandle(statusInfo));
    }

    /**
     * Ends the refresh and hides the status view.
     */
    public void finishRefresh() {
        refreshing = false;
        runningTask = null;
        if (headerView != null) {
            headerView.onComplete();
        }
        animateOffset(0);
        // RecyclerAdapter uses this form while it has rows, so the rows stay visible whatever the
        // result.
        showStatus(false);
    }

    /**
     * Cancels the task still running, if any.
     */
    public void cancelTask() {
        if (runningTask != null && taskListener != null) {
            taskListener.onCancel(runningTask);
        }
        runningTask = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A task still running when the layout leaves its window is cancelled.
        cancelTask();
        super.onDetachedFromWindow();
    }

    private void showStatus(boolean show) {
        if (status == null) {
            return;
        }
        status.setVisibility(show ? VISIBLE : GONE);
        View content = getContent();
        if (content != null) {
            // INVISIBLE keeps the content's place in the layout while it is hidden.
            content.setVisibility(show ? INVISIBLE : VISIBLE);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != status) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The offset is applied again after every layout, because the header's measured height,
        // which hides it at rest, is known only after measuring.
        applyOffset();
    }

    private int refreshOffset() {
        int position = headerView == null ? 0 : headerView.getRefreshOffsetPosition();
        // Without a position from the header, its height is the threshold, at least 1, so
        // onTouchEvent never divides by zero: a 120-pixel header needs an offset of 120.
        return position > 0 ? position : Math.max(1, header == null ? 1 : header.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getContent();
        // Nothing is intercepted while refreshing, so a pull cannot start a second refresh over
        // the first.
        if (!isEnabled() || header == null || refreshing || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag counts only downward past the touch slop and only when the content cannot
                // scroll further up, so ordinary scrolling stays with the content.
                if (event.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    dragging = true;
                    pastOffset = false;
                    headerView.onStart();
                }
                break;
            default:
                break;
        }
        // Once this is true, the rest of the gesture goes to onTouchEvent instead of the content.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's distance from the down point, slop included: a finger 300
                // pixels below it gives an offset of 150.
                offset = (int) Math.max(0, (event.getY() - downY) / 2);
                applyOffset();
                // The header gets the pull as a fraction of the threshold, which can go past 1.
                headerView.onMove(offset / (float) refreshOffset());
                boolean past = offset >= refreshOffset();
                if (past != pastOffset) {
                    pastOffset = past;
                    if (past) {
                        headerView.onComplete();
                    } else {
                        headerView.onStart();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A release past the threshold starts a refresh; short of it, the header slides
                // back.
                if (pastOffset) {
                    startRefresh();
                } else {
                    animateOffset(0);
                }
                return true;
            default:
                // Every other event is consumed, so the gesture stays here until it ends.
                return true;
        }
    }

    private void animateOffset(int target) {
        // Only one animation runs at a time; a new one starts from wherever the last one left the
        // offset.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Integer) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.start();
    }

    private void applyOffset() {
        if (header != null) {
            // With a 120-pixel header and an offset of 60, the header moves up 60 and shows its
            // lower half.
            header.setTranslationY(offset - header.getMeasuredHeight());
            // pushed up out of the layout while at rest
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }
}
