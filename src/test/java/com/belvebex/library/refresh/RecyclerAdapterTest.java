/*
 * Exercises RecyclerAdapter's refresh and load-more cycle through PageAdapter, a subclass that
 * logs every task it is asked for, every cancelled task, and the last state shown by its status
 * row and its footer. refresh(), a pull on a RefreshLayout, or showing the footer makes the
 * adapter call getTask(). The test then plays the server by calling answer(), which hands the
 * result to finishTask() and re-enables loading more while pages remain. layout() measures and
 * lays out the list and runs the main looper, so rows bind and a footer coming into view can ask
 * for the next page.
 */
package com.belvebex.library.refresh;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerAdapterTest {

    /** A page adapter as the screens write one: pages of 2 rows, 2 pages in all. */
    static class PageAdapter extends RecyclerAdapter {
        final List<String> rows = new ArrayList<String>();
        final List<String> tasks = new ArrayList<String>();
        final List<String> cancelled = new ArrayList<String>();
        String status = "";
        String footer = "";
        /**
         * The number of the next page to ask for. It advances only on a successful answer.
         */
        int page = 1;

        PageAdapter() {
            setOnTaskListener(new CancelableTask<String>() {
                @Override
                public String getTask() {
                    // The task name comes from the current page, so a retry of the same page logs
                    // the same name again, as the expected task lists show.
                    String task = "page" + page;
                    tasks.add(task);
                    return task;
                }

                @Override
                public void onCancel(String task) {
                    cancelled.add(task);
                }
            });
        }

        /** What a screen does with a server answer: null is a failed request. */
        void answer(List<String> pageRows) {
            // A null answer is a failure: no rows are added and page stays put, so the next
            // request repeats the same page.
            if (pageRows != null) {
                rows.addAll(pageRows);
                page++;
            }
            finishTask(pageRows);
            // Pages hold 2 rows and there are 2 pages. After page 2 answers, page is 3, load-more
            // is not enabled again, and the footer shows "done" without asking for more.
            if (pageRows != null && page <= 2) {
                enableLoadMore();
            }
        }

        @Override
        protected void onRefreshStart() {
            // The pull test shows the old rows still counted, and page still 2, when the pull asks
            // for its task, so this reset has not run by the time getTask is called on a pull.
            rows.clear();
            page = 1;
        }

        @Override
        public int getDataCount() {
            return rows.size();
        }

        @Override
        public Holder createHolder(int viewType) {
            return new ItemHolder() {
                TextView text;

                @Override
                protected View onCreateView(ViewGroup parent) {
                    return text = new TextView(parent.getContext());
                }

                @Override
                protected void onBindView(int position) {
                    text.setText(rows.get(position));
                }
            };
        }

        @Override
        public StatusHolder<?> createStatusHolder() {
            return new StatusHolder<List<String>>() {
                @Override
                protected View onCreateView(ViewGroup parent) {
                    return new View(parent.getContext());
                }

                @Override
                protected void onLoading() {
                    status = "loading";
                }

                @Override
                protected void onResult(List<String> result) {
                    // null means the request failed, an empty list means no data, and anything
                    // else means rows are shown.
                    status = result == null ? "error" : result.isEmpty() ? "empty" : "shown";
                }
            };
        }

        @Override
        public LoadingHolder<?> createLoadingHolder() {
            return new LoadingHolder<List<String>>() {
                @Override
                protected View onCreateView(ViewGroup parent) {
                    return new View(parent.getContext());
                }

                @Override
                protected void onLoading() {
                    footer = "loading";
                }

                @Override
                protected boolean onResult(List<String> result) {
                    footer = result == null ? "error" : "done";
                    // Returns true only for a failed page. The retry test shows that a tap on the
                    // footer then asks for the same page again.
                    return result == null;
                }
            };
        }
    }

    private RecyclerView list;
    private PageAdapter adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter = new PageAdapter();
        // The adapter attaches itself to the list here, so later layouts bind its rows, status row
        // and footer.
        adapter.setRecyclerView(list);
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Idling runs work the adapter posted, such as the next-page request made when the footer
        // was bound.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> rows(String... rows) {
        List<String> list = new ArrayList<String>();
        for (String row : rows) {
            list.add(row);
        }
        return list;
    }

    @Test
    public void pagesUntilTheLastPage() {
        adapter.refresh();
        layout();
        assertEquals("loading", adapter.status);
        // A refresh asks for page 1 straight away, and the status row shows loading.
        assertEquals(rows("page1"), adapter.tasks);

        adapter.answer(rows("a", "b"));
        layout();
        // two rows and the footer, which asked for the next page when it was shown
        assertEquals(3, adapter.getItemCount());
        assertEquals(rows("page1", "page2"), adapter.tasks);
        assertEquals("loading", adapter.footer);
        assertTrue(adapter.isLoadingMore());

        adapter.answer(rows("c", "d"));
        layout();
        // Four rows plus the footer give 5. No third task was requested because load-more was not
        // enabled again after the last page.
        assertEquals(5, adapter.getItemCount());
        assertEquals("done", adapter.footer);
        assertEquals(2, adapter.tasks.size());
        // Positions 0 to 3 hold a, b, c and d, so position 3 shows "d".
        assertEquals("d", ((TextView) list.getLayoutManager().findViewByPosition(3)).getText().toString());
    }

    @Test
    public void emptyErrorAndRetryStates() {
        adapter.refresh();
        adapter.answer(rows());
        layout();
        // With no rows, only the status row remains, so the count is 1.
        assertEquals(1, adapter.getItemCount());
        assertEquals("empty", adapter.status);

        adapter.refresh();
        adapter.answer(null);
        layout();
        assertEquals("error", adapter.status);

        // a tap on the status row refreshes again
        list.getLayoutManager().findViewByPosition(0).performClick();
        // page1 from each of the two refreshes, plus page1 again from the tap on the error row.
        assertEquals(3, adapter.tasks.size());
        // Row a moves page to 2 and enables load-more, so the next layout's footer asks for page2.
        // The null answer then puts the footer in error.
        adapter.answer(rows("a"));
        layout();
        adapter.answer(null);
        layout();
        assertEquals("error", adapter.footer);
        // a tap on the footer after an error loads the page again
        list.getLayoutManager().findViewByPosition(1).performClick();
        layout();
        assertEquals(rows("page1", "page1", "page1", "page2", "page2"), adapter.tasks);
    }

    @Test
    public void aNewRefreshCancelsTheRunningTask() {
        adapter.refresh();
        adapter.refresh();
        // The second refresh cancels the first, still unanswered, page1 task and stays refreshing
        // with its own task.
        assertEquals(rows("page1"), adapter.cancelled);
        assertTrue(adapter.isRefreshing());
    }

    @Test
    public void aPullOnTheLayoutRefreshesAndKeepsTheRowsUntilTheResult() {
        RefreshLayout layout = new RefreshLayout(list.getContext());
        adapter.setRefreshLayout(layout);
        adapter.refresh();
        adapter.answer(rows("a"));
        // A pull on the layout refreshes the adapter. The task is "page2" because page was not
        // reset before getTask ran.
        layout.startRefresh();
        assertTrue(layout.isRefreshing());
        assertEquals(rows("page1", "page2"), adapter.tasks);
        assertEquals(1, adapter.getDataCount());
        adapter.answer(rows("b"));
        // The answer to the pull's task ends the layout's refreshing state.
        assertEquals(false, layout.isRefreshing());
    }
}
