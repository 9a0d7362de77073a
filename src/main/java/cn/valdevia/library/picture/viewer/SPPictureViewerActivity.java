/*
 * Full-screen activity that shows the pictures described by an SPViewer from the launching intent
 * in a swipeable pager, with a top toolbar and a page counter. onCreate sets shared element
 * transitions and window flags, closes at once if the viewer extra is missing, then applies the
 * viewer's theme, builds the toolbar and pager, and starts with the toolbar hidden. A single tap
 * either toggles the toolbar or closes the screen, depending on whether the edit button is
 * enabled. The edit button deletes the current picture and reports the remaining URIs as the
 * result. A Handler message fades out the page counter about a second after paging settles.
 */
package cn.valdevia.library.picture.viewer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import cn.valdevia.library.picture.ResourceIds;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.DraweeTransition;

public class SPPictureViewerActivity extends AppCompatActivity implements Handler.Callback {

    private View toolbar;
    private ViewPager viewPager;
    private TextView pageIndicator;

    private SPViewer viewer;
    private PictureViewerAdapter adapter;
    /**
     * Messages go to handleMessage below, where each one hides the page counter.
     */
    private Handler handler = new Handler(this);
    /**
     * Starts false; the toggleControls call at the end of onCreate flips it to true, so the
     * toolbar begins hidden.
     */
    private boolean controlsHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 21) {
            // The shared image morphs from the caller's center-cropped view to a centered one on
            // entry, and back on return.
            getWindow().setSharedElementEnterTransition(DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.CENTER));
            getWindow().setSharedElementReturnTransition(DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER, ScalingUtils.ScaleType.CENTER_CROP));
        }

        // Without extras or a parcelled viewer there is nothing to show, so the activity closes
        // before any view is set.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        viewer = bundle.getParcelable(SPViewer.EXTRA_VIEWER);
        if (viewer == null) {
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The theme has to be set before setContentView so the inflated layout picks it up.
        setTheme(viewer.theme);
        setContentView(ResourceIds.layout.sp_activity_picture_viewer);

        setupToolbar();
        setupViewPager();

        toggleControls();
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            // The layout's own toolbar view is used instead of the theme's action bar.
            getSupportActionBar().hide();
        }

        toolbar = findViewById(ResourceIds.id.spToolbar);

        findViewById(ResourceIds.id.spBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        View edit = findViewById(ResourceIds.id.spEdit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the picture shown now; because the adapter reports POSITION_NONE,
                // notifyDataSetChanged rebuilds every page from the shortened list.
                viewer.uris.remove(viewPager.getCurrentItem());
                adapter.notifyDataSetChanged();

                Intent data = new Intent();
                // The result is replaced after every deletion, so the caller receives the latest
                // list however many are removed; SPViewer.getUris reads it back.
                data.putExtra(SPViewer.EXTRA_VIEWER, viewer.uris);
                setResult(RESULT_OK, data);

                // Deleting the last picture closes the viewer; otherwise the counter is refreshed,
                // so deleting the second of 3 pictures leaves index 1 of 2 and shows 2/2.
                if (viewer.uris.size() == 0) {
                    finish();
                }
                else {
                    updatePageIndicator(viewPager.getCurrentItem());
                }
            }
        });
        edit.setVisibility(viewer.showEditButton ? View.VISIBLE : View.GONE);
    }

    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(ResourceIds.id.spViewPager);
        pageIndicator = (TextView) findViewById(ResourceIds.id.spPageIndicator);

        // Matches the transition name the caller gives its shared view, so the enter and return
        // transitions target the pager.
        ViewCompat.setTransitionName(viewPager, SPViewer.TRANSITION_NAME);
        adapter = new PictureViewerAdapter(this, viewer, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With editing enabled a tap shows or hides the toolbar holding the edit button;
                // otherwise it closes the viewer, running the return transition where the platform
                // supports it.
                if (viewer.showEditButton) {
                    toggleControls();
                } else {
                    ActivityCompat.finishAfterTransition(SPPictureViewerActivity.this);
                }

                return true;
            }
        });
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                // A position below -1 means the page is more than one page width to the left,
                // fully off screen, so it is made invisible.
                if (position < -1) {
                    page.setAlpha(0);
                }
                else if (position <= 1) {
                    // Pages shrink as they move off centre but never below 85 percent; position
                    // 0.1 gives scale 0.9, while 0.5 and beyond stay at 0.85.
                    final float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;

                    if (position < 0) {
                        // The shift pulls a shrunken page toward the centre; a 600 by 1000 page at
                        // scale 0.9 has margins 30 and 50, so at position 0.1 it moves by -30 + 25
                        // = -5 pixels.
                        page.setTranslationX(horzMargin - vertMargin / 2);
                    } else {
                        page.setTranslationX(-horzMargin + vertMargin / 2);
                    }

                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                    // Alpha maps scale 0.85 to 1 linearly onto 0.5 to 1; scale 0.9 gives 0.5 +
                    // 0.05 / 0.15 * 0.5, about 0.67.
                    page.setAlpha(0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f));
                }
                else {
                    page.setAlpha(0);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change cancels a pending hide and shows the counter; only when
                // the pager comes to rest is the hide scheduled again, 1000 ms later.
                handler.removeMessages(0);
                showPageIndicator();
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }

        });
        viewPager.setAdapter(adapter);
        // Opens on the requested picture without a scroll animation; the counter for that starting
        // page is filled in directly.
        viewPager.setCurrentItem(viewer.position, false);

        updatePageIndicator(viewer.position);
    }

    private void updatePageIndicator(int position) {
        // Shows a 1-based counter, so index 0 of 5 reads 1/5, and schedules the counter to fade
        // out after 1000 ms.
        pageIndicator.setText((position + 1) + "/" + adapter.getCount());
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private void toggleControls() {
        controlsHidden = !controlsHidden;
        if (controlsHidden) {
            hideControls();
        }
        else {
            showControls();
        }
    }

    private void showControls() {
        // Slides the toolbar down from one toolbar height above its place into view over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        toolbar.startAnimation(animation);
        toolbar.setVisibility(View.VISIBLE);
    }

    private void hideControls() {
        // Slides the toolbar up by its own height; it is set to GONE only when the animation ends,
        // so it stays drawn while moving.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(300);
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

    private void showPageIndicator() {
        // Animates only when the counter is not already showing, so repeated calls while scrolling
        // do not restart the fade-in.
        if (pageIndicator.getVisibility() != View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(300);
            pageIndicator.startAnimation(animation);
            pageIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void hidePageIndicator() {
        // The counter becomes GONE only after the 300 ms fade finishes.
        if (pageIndicator.getVisibility() != View.GONE) {
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pageIndicator.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            pageIndicator.startAnimation(animation);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message hides the counter whatever its what value; this activity only ever sends
        // what 0.
        hidePageIndicator();
        return true;
    }
}
