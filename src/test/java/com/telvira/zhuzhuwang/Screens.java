/*
 * Helpers that drive screens and dialogs under Robolectric for the tests and the start program. A
 * static block replaces RxJava's io scheduler with daemon threads that count requests still
 * running. settle runs the main looper and sleeps until that count stays at zero, and open, await,
 * pickJanuary and the follow helpers all depend on it. The frame clock is paused while a screen
 * opens and moves 16 ms per frame, so frames happen only when idle moves the looper clock. The
 * view helpers search depth-first from a root view, and they match a text only when it is shown
 * and equal to the whole text.
 */
package com.telvira.zhuzhuwang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.resource.binding.DateDialogBinding;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * What the tests and the start command do with screens: open one as the program does, let the
 * requests to the stub server (answered on other threads) come back through the main looper, read
 * the texts shown and click a text. A screen opened here gets its frames only as the clock moves,
 * one each 16 ms as on a device, so that the lists' endless loading animations end each idle.
 */
public final class Screens {
    /** The requests that the app's io scheduler runs (each on a daemon thread) and that have not ended yet. */
    private static final AtomicInteger working = new AtomicInteger();

    static {
        // Daemon threads, so that a request that never ends cannot keep the JVM from exiting.
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(task -> {
            // Counted before the task is handed to the pool, so settle never sees zero between the
            // scheduling of a request and its start.
            working.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    working.decrementAndGet();
                }
            });
        });
        // Every io scheduler asked for from here on is this one. It takes effect only once this
        // class has been loaded, so helpers here should be used before the first request.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
    }

    private Screens() {
    }

    /** Moves the main looper's clock on by 100 ms, running what falls due, frames among them. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the main looper for about a second, giving the server's answers time to come back, and on
     * (up to a hundred rounds in all) while a request is still under way, or an answer just handled
     * started another, so that a slow answer is not missed.
     */
    public static void settle() {
        for (int i = 0; i < 100; i++) {
            // No return before ten rounds, about 1.2 s of 100 ms looper time plus 20 ms sleeps.
            // The count is read both before and after idle, so a request that an answer starts
            // during idle keeps the loop going.
            boolean done = i >= 10 && working.get() == 0;
            idle();
            if (done && working.get() == 0) {
                return;
            }
            // Real time for the io threads to answer; the looper clock alone does not move them.
            pause();
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // With frames paused, a frame comes only when the looper clock passes another 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Waits until the first requests of the screen have been answered before the screen is
        // handed back.
        settle();
        return activity;
    }

    /** Opens the screen that the intent names, as {@link #open(Class, Intent)} does. */
    public static Activity open(Intent intent) {
        try {
            // A class that can't be found fails the test as an AssertionError instead of a checked
            // exception.
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the activity starts next, waiting up to ten seconds for it. */
    public static Intent nextStarted(Activity activity) {
        // At most 100 rounds of 100 ms looper time plus a 20 ms sleep. getNextStartedActivity
        // takes the intent off the queue, so each start is returned once.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            pause();
        }
        throw new AssertionError("no screen started");
    }

    /** Opens the screen that the activity starts next, with the intent it starts it with. */
    public static Activity openNext(Activity from) {
        return open(nextStarted(from));
    }

    /** Taps each word in turn, each on the screen the tap before opened, and opens what it starts; the last screen opened. */
    public static Activity follow(Activity from, String... words) {
        for (String word : words) {
            // Each word is tapped on the screen the previous word opened, not on the first screen.
            if (!tap(from, word)) {
                throw new AssertionError("nothing to tap: " + word + " in " + shown(from));
            }
            from = openNext(from);
        }
        return from;
    }

    /** Clicks the row at a position of the screen's shown list and opens the screen it starts. */
    public static Activity follow(Activity from, int row) {
        clickRow(from, row);
        return openNext(from);
    }

    /** The texts shown on the screen, each in brackets. */
    public static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String shown(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first, with only shown text views that are not empty. A title over a message gives
     * "[Title][Message]".
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Clicks the shown view whose text is the given one; false when there is none. */
    public static boolean click(View view, CharSequence text) {
        // The whole text must match. Unlike tap, this clicks the text view itself and never its
        // clickable parent.
        if (view instanceof TextView && view.isShown() && text.toString().contentEquals(((TextView) view).getText())) {
            // performClick gives true only when the view had a click listener, so a matched view
            // with no listener counts as not clicked.
            boolean clicked = view.performClick();
            idle();
            return clicked;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean click(Activity activity, CharSequence text) {
        return click(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the shown word (the whole of a text or a view's description, failing those an input's hint) where a finger would, once the
     * screen has drawn what was typed: on the view that takes the tap, the word's own or the row's around it. False when no such view
     * shows the word or it is disabled; a view of no size can't be tapped.
     */
    public static boolean tap(View root, CharSequence word) {
        // Runs one idle first, so that text typed just before is drawn and can match.
        idle();
        View target = tappable(root, root, word.toString(), false);
        if (target == null) {
            // Hints are tried only when no text or description in the whole tree matches.
            target = tappable(root, root, word.toString(), true);
        }
        if (target == null || !target.isEnabled()) {
            return false;
        }
        // A zero-size view is taken as a layout failure and throws, unlike a missing or disabled
        // view, which gives false.
        if (target.getWidth() == 0 || target.getHeight() == 0) {
            throw new AssertionError(word + " is on a view of no size");
        }
        boolean tapped = target.performClick();
        idle();
        return tapped;
    }

    public static boolean tap(Activity activity, CharSequence word) {
        return tap(activity.getWindow().getDecorView(), word);
    }

    /** Scrolls the text that shows the word wholly into its window, as a finger would; fails when part of it stays off the screen. */
    public static void reach(View root, CharSequence word) {
        TextView view = find(root, TextView.class, shown -> shown.isShown() && word.toString().contentEquals(shown.getText()));
        // The final true asks for an immediate scroll, so the one idle after it is enough.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect seen = new Rect();
        // A view with no visible part counts as 0 px shown.
        int shown = view.getGlobalVisibleRect(seen) ? seen.height() : 0;
        if (shown < view.getHeight()) {
            throw new AssertionError(word + " shows " + shown + " of its " + view.getHeight() + " px");
        }
    }

    private static View tappable(View root, View view, String word, boolean hint) {
        // In text mode, a TextView matches by its text, and any view matches by its content
        // description.
        boolean says = hint ? view instanceof TextView && word.equals(String.valueOf(((TextView) view).getHint()))
                : view instanceof TextView && word.contentEquals(((TextView) view).getText()) || word.equals(String.valueOf(view.getContentDescription()));
        if (says && view.isShown()) {
            // Walks up from the match to root, stopping at root or at a parent that is not a View.
            // The first clickable view takes the tap, and when none is clickable the search goes
            // on into children.
            for (View v = view; v != null; v = v == root || !(v.getParent() instanceof View) ? null : (View) v.getParent()) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(root, ((ViewGroup) view).getChildAt(i), word, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, any -> true);
    }

    /** The first view of the type that passes the test, in the view or under it. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // The cast is guarded by isInstance, so the test only ever sees views of the type.
        if (type.isInstance(view) && test.test((T) view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Settles until the view shows the text, for up to ten seconds. */
    public static void await(View view, String text) {
        // Up to ten settles, each at least about 1.2 s. It returns without failing when the text
        // never comes, so the caller's own check reports that.
        for (int i = 0; i < 10 && !texts(view).contains(text); i++) {
            settle();
        }
    }

    /** Picks January of the year in the month picker just shown (its years end with this one) and confirms it. */
    public static void pickJanuary(Activity activity, int year) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DateDialogBinding picker = binding(dialog);
        // Takes index 5 to be the current year. Last year is index 4, and a year five back is
        // index 0.
        picker.yearWheel.setCurrentItem(5 - (Calendar.getInstance().get(Calendar.YEAR) - year));
        picker.monthWheel.setCurrentItem(0);
        // The confirm text comes from the resource module's strings, not from the app's own.
        if (!click(dialog.getWindow().getDecorView(), activity.getString(com.telvira.resource.R.string.confirm))) {
            throw new AssertionError("no confirm in the month picker");
        }
        settle();
    }

    /** The data binding of a screen's content. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The bound layout is the first child of the content frame.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The data binding of a dialog's content, once the clock has moved on for the dialog's bindings. */
    public static <T extends ViewDataBinding> T binding(Dialog dialog) {
        // The dialog's bindings run as posted work, so idle first or the binding may not be
        // reachable yet.
        idle();
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the row at a position of the screen's shown list, as a finger on it does. */
    public static void clickRow(Activity activity, int position) {
        row(activity, position).performClick();
        idle();
    }

    /** The row at a position of the screen's shown list. */
    public static View row(Activity activity, int position) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class,
                shown -> shown.isShown() && shown.findViewHolderForAdapterPosition(position) != null);
        if (list == null) {
            throw new AssertionError("no row " + position + " in " + shown(activity));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pause() {
        try {
            // Real time for the io threads. An interrupt fails the test instead of being
            // swallowed.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
