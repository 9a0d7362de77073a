/*
 * Pages full-size through a list of pictures so each can be chosen or dropped against the picker's
 * limit, then hands the updated picker back to the caller. The list comes from the
 * previewPictureInfoList extra, or, when absent, is a copy of the current selection. Every change
 * to the page or the selection runs through updateState to refresh the title, check mark and
 * count. Back and done both finish through returnResult with RESULT_OK, and the previewDone flag
 * tells the caller which one happened.
 */
package com.belvebex.library.picture.picker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvebex.library.picture.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Pages through the pictures of an album, or through the chosen ones, and lets each be chosen or
 * dropped. It returns the picker with its new choice; "previewDone" tells the picker to finish,
 * "previewPreview" that the chosen ones were shown.
 */
public class KPPicturePreviewActivity extends AppCompatActivity {

    private KPPicker picker;
    private ArrayList<PictureInfo> pictures;
    private boolean previewSelected;
    private ViewPager viewPager;
    private TextView titleText;
    private TextView checkText;
    private TextView doneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a picker there is nothing to preview or return, so the screen closes at once.
        picker = getIntent().getParcelableExtra(KPPicker.EXTRA_PICKER);
        if (picker == null) {
            finish();
            return;
        }
        pictures = getIntent().getParcelableArrayListExtra("previewPictureInfoList");
        if (pictures == null) {
            previewSelected = true;
            // The list is copied, so dropping a picture here leaves its page in place and it can
            // be chosen again.
            pictures = new ArrayList<>(picker.selectedPictures);
        }
        setContentView(R.layout.kp_activity_picture_preview);
        viewPager = (ViewPager) findViewById(R.id.kpViewPager);
        titleText = (TextView) findViewById(R.id.kpTitle);
        checkText = (TextView) findViewById(R.id.kpCheck);
        doneText = (TextView) findViewById(R.id.kpDone);
        findViewById(R.id.kpBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        checkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(pictures.get(viewPager.getCurrentItem()));
            }
        });
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done with nothing chosen first chooses the shown picture, so the pick ends with
                // that one.
                if (picker.selectedPictures.isEmpty()) {
                    toggle(pictures.get(viewPager.getCurrentItem()));
                }
                returnResult(true);
            }
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView view = new SimpleDraweeView(container.getContext());
                view.setImageURI(pictures.get(position).uri);
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateState();
            }
        });
        // Opens on the page given by previewPicturePosition, 0 by default, without a scroll
        // animation; updateState then runs once, since this jump may not reach onPageSelected.
        viewPager.setCurrentItem(getIntent().getIntExtra("previewPicturePosition", 0), false);
        updateState();
    }

    private void toggle(PictureInfo picture) {
        // remove and contains go by PictureInfo's equals, and the selected flag is kept in step
        // with membership in the list.
        if (picker.selectedPictures.remove(picture)) {
            picture.selected = false;
        } else if (picker.selectedPictures.size() < picker.maxSelect) {
            picture.selected = true;
            picker.selectedPictures.add(picture);
        }
        updateState();
    }

    private void updateState() {
        if (pictures.isEmpty()) {
            return;
        }
        int position = viewPager.getCurrentItem();
        // Shows the page as one-based, so the third page of 10 pictures gives 3 and 10 to the
        // format string.
        titleText.setText(getString(R.string.kp_format_view, position + 1, pictures.size()));
        checkText.setSelected(picker.selectedPictures.contains(pictures.get(position)));
        doneText.setText(getString(R.string.kp_format_selected, picker.selectedPictures.size(), picker.maxSelect));
    }

    private void returnResult(boolean done) {
        Intent data = new Intent();
        data.putExtra(KPPicker.EXTRA_PICKER, picker);
        // previewDone tells the picker to finish, and previewPreview tells it whether the
        // selection itself was shown.
        data.putExtra("previewDone", done);
        data.putExtra("previewPreview", previewSelected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back also returns the picker, with done false, so choices made here are kept rather than
        // lost.
        returnResult(false);
    }
}
