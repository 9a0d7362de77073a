/*
 * Full-screen pager for the Uris passed in a KPViewer, opened through KPViewer.Builder.start for a
 * result. onCreate reads the viewer from the launch extras, then sets up window, toolbar and pager
 * in that order, since setupWindow inflates the layout that the later steps look views up in. A
 * single tap either toggles the toolbar or closes the screen, depending on editable. In editable
 * mode the delete button removes the current page and returns the remaining list under
 * EXTRA_VIEWER_LIST, while the title shows the one-based page number and the total.
 */
package com.belvebex.library.picture.viewer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belvebex.library.picture.PictureResources;

public class KPPictureViewerActivity extends AppCompatActivity {

    private ViewerAdapter adapter;

    private KPViewer viewer;

    //Widgets
    private View toolbar;
    private TextView title;
    private ViewPager viewPager;

    private boolean barsHidden;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras or a parceled viewer there is nothing to show, so the activity closes;
        // each return stops the setup steps from touching a null viewer.
        if (bundle == null) {
            finish();
            return;
        } else {
            viewer = bundle.getParcelable(KPViewer.EXTRA_VIEWER);
            if (viewer == null) {
                finish();
                return;
            }
        }

        setupWindow();

        setupToolbar();

        setupPager();

        // barsHidden starts false, so this first toggle flips it to true: the viewer opens full
        // screen with the toolbar sliding out of sight.
        toggleBars();
    }


    private void setupWindow() {
        // Window features have to be requested before setContentView below; the overlay feature
        // lets content draw under the action bar area.
        getDelegate().requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        // setStatusBarColor and the system-bar-background flag exist only from API 21, so older
        // devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ActivityCompat.getColor(this,
                    PictureResources.Color.kpStatusBarColor));
        }

        setContentView(PictureResources.Layout.kp_dark_activity_picture_viewer);

        viewPager = findViewById(PictureResources.Id.kpViewPager);
    }


    private void setupToolbar() {
        // The layout supplies its own toolbar view, so any action bar coming from the theme is
        // hidden.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        toolbar = findViewById(PictureResources.Id.kpToolbar);

        findViewById(PictureResources.Id.kpBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        title = findViewById(PictureResources.Id.kpTitle);

        View edit = findViewById(PictureResources.Id.kpEdit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the page on screen, then sets viewer.uris as the result on every
                // deletion, so the caller gets the list even if the user later leaves with Back;
                // the empty check below reads viewer.uris after removal, so closing relies on the
                // adapter's removal showing up in that list.
                adapter.removeAt(viewPager.getCurrentItem());

                Intent data = new Intent();
                data.putExtra(KPViewer.EXTRA_VIEWER_LIST, viewer.uris);
                setResult(RESULT_OK, data);

                if (viewer.uris.size() == 0) {
                    finish();
                } else {
                    // The pager may now show a different picture at the same index, so the title
                    // is recomputed with the new count.
                    updateTitle(viewPager.getCurrentItem());
                }
            }
        });
        edit.setVisibility(viewer.editable ? View.VISIBLE : View.GONE);
    }


    private void setupPager() {
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only editable mode toggles the toolbar; in read-only mode a tap closes the
                // viewer, running any shared-element return transition.
                if (viewer.editable) {
                    toggleBars();
                } else {
                    ActivityCompat.finishAfterTransition(KPPictureViewerActivity.this);
                }
                return true;
            }
        };

        adapter = new ViewerAdapter(this, viewer, gestureListener);
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    page.setAlpha(0);

                    // This page is way off-screen to the left.
                } else if (position <= 1) { // [-1,1]
                    //  Modify the default slide transition to shrink the page as well
                    float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));

                    // Worked example on a 1000×2000 page at position 0.1: scaleFactor 0.9,
                    // verticalMargin 100, horizontalMargin 50, alpha 0.5 + (0.05/0.15)·0.5 ≈ 0.67;
                    // any |position| of 0.15 or more clamps to scale 0.85 and alpha 0.5.
                    float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
                    // The offset is horizontalMargin minus half of verticalMargin, used as is for
                    // pages left of centre and negated for pages on the right; on a page twice as
                    // tall as wide, as in the example above, the two terms cancel to zero.
                    if (position < 0) {
                        page.setTranslationX(horizontalMargin - verticalMargin / 2);
                    } else {
                        page.setTranslationX(-horizontalMargin + verticalMargin / 2);
                    }

                    //  Scale the page down (between 0.85 and 1)
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                    //  Fade the page relative to its size.
                    page.setAlpha(0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f));

                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        // The adapter is attached before setCurrentItem so the starting index exists; the jump has
        // no smooth scroll, and the title for the starting page is set directly rather than
        // through the page listener.
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(viewer.position, false);
        updateTitle(viewer.position);
    }


    /**
     * 更新标题
     *
     * @param position 当前页下标
     */
    private void updateTitle(int position) {
        // A single picture gets the plain title; otherwise the page number is shown one-based next
        // to the adapter's count, e.g. position 2 of five pages gives 3 and 5.
        if (viewer.uris.size() == 1) {
            title.setText(PictureResources.Strings.kp_view);
        } else {
            title.setText(getString(PictureResources.Strings.kp_format_view,
                    position + 1, adapter.getCount()));
        }
    }


    private void toggleBars() {
        barsHidden = !barsHidden;

        // FLAG_FULLSCREEN hides the status bar while the toolbar is away; LAYOUT_IN_SCREEN is only
        // added here, so it stays set after the first hide.
        if (barsHidden) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            hideBars();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            showBars();
        }
    }


    private void showBars() {
        // Slides from one full toolbar height above its place down to rest over 300 ms; visibility
        // is set at once so the view is shown while it moves.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0.f);
        animation.setDuration(300);
        toolbar.startAnimation(animation);
        toolbar.setVisibility(View.VISIBLE);
    }


    private void hideBars() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(300);
        // The toolbar becomes GONE only when the upward slide ends, so the motion stays visible;
        // hiding it at once would cut the animation short.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                toolbar.setVisibility(View.GONE);
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        toolbar.startAnimation(animation);
    }
}
