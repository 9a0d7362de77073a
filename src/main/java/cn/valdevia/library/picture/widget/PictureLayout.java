/*
 * Keeps the picture Uris in a list and, after every change, rebuilds all the children: one cell
 * per picture, then an add cell while the count is below maxCount. onMeasure sizes every child as
 * an equal square, four to a row with a gap between, and onLayout places them in child order.
 * Clicks go to the OnPictureListener, which decides what to change; the layout itself never adds
 * or removes anything on a click.
 */
package cn.valdevia.library.picture.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures, four a row, each with a delete mark, then an add cell while fewer than the
 * largest count are shown. Taps go to the OnPictureListener; the selected picture is framed.
 */
public class PictureLayout extends ViewGroup {

    private static final int COLUMNS = 4;
    private static final int SELECTED_COLOR = 0xff2e9e4f;

    public interface OnPictureListener {
        void onAddClick();

        void onDeleteClick(int index, Uri uri);

        void onPictureClick(int index, Uri uri);
    }

    private final ArrayList<Uri> pictures = new ArrayList<>();
    private OnPictureListener listener;
    /**
     * Only decides whether the add cell appears; addPicture and addPictures do not check it.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * -1 means no selection; removePicture keeps it in step with the list.
     */
    private int selectedPosition = -1;
    private final int gap;

    public PictureLayout(Context context) {
        this(context, null);
    }

    public PictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels, rounded; at density 2.75 that is 11.
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
        rebuild();
    }

    public void setOnPictureListener(OnPictureListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        rebuild();
    }

    public int getPictureCount() {
        return pictures.size();
    }

    /**
     * A copy of the pictures shown.
     */
    public ArrayList<Uri> getPictureList() {
        return new ArrayList<>(pictures);
    }

    public void setPictureList(List<Uri> uris) {
        pictures.clear();
        if (uris != null) {
            pictures.addAll(uris);
        }
        rebuild();
    }

    public void addPicture(String url) {
        pictures.add(Uri.parse(url));
        rebuild();
    }

    public void addPictures(List<String> urls) {
        for (String url : urls) {
            pictures.add(Uri.parse(url));
        }
        rebuild();
    }

    public void removePicture(int index) {
        // An index outside the list throws IndexOutOfBoundsException here, before the selection
        // changes.
        pictures.remove(index);
        // Pictures after the removed one move down, so a selection behind it follows: selected 3,
        // remove 1, and the selection becomes 2. Removing the selected picture itself passes the
        // selection to the picture that moves into its place.
        if (index < selectedPosition) {
            selectedPosition--;
        }
        // Clamps a selection that fell off the end: with three pictures and 2 selected, removing 2
        // leaves 1; removing the only picture leaves -1.
        if (selectedPosition >= pictures.size()) {
            selectedPosition = pictures.size() - 1;
        }
        rebuild();
    }

    public void removePicture(Uri uri) {
        int index = pictures.indexOf(uri);
        if (index >= 0) {
            removePicture(index);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        rebuild();
    }

    private void rebuild() {
        // Every cell is recreated, so the index each click listener captured always matches the
        // current list.
        removeAllViews();
        for (int i = 0; i < pictures.size(); i++) {
            addView(pictureCell(i));
        }
        if (pictures.size() < maxCount) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(0xff808080);
            add.setBackgroundColor(0xffeeeeee);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            addView(add);
        }
    }

    private View pictureCell(final int index) {
        FrameLayout cell = new FrameLayout(getContext());
        // The selected cell gets a coloured background and gap/2 padding, so the colour shows as a
        // frame around the picture.
        if (index == selectedPosition) {
            cell.setBackgroundColor(SELECTED_COLOR);
            cell.setPadding(gap / 2, gap / 2, gap / 2, gap / 2);
        }
        SimpleDraweeView picture = new SimpleDraweeView(getContext());
        picture.setImageURI(pictures.get(index));
        picture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPictureClick(index, pictures.get(index));
                }
            }
        });
        cell.addView(picture, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(0xffffffff);
        delete.setBackgroundColor(0x99000000);
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(index, pictures.get(index));
                }
            }
        });
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
        return cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square: a width of 400 with a gap of 4 gives (400 - 12) / 4 = 97 pixels a
        // side; Math.max keeps the size at 0 when the width is less than three gaps.
        int cell = Math.max(0, (width - gap * (COLUMNS - 1)) / COLUMNS);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Ceiling division gives the rows: five children make (5 + 3) / 4 = 2 rows, a height of 2
        // * 97 + 4 = 198; with no children the height is 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column is i % 4 and the row i / 4, each step one cell plus a gap; with the sizes
            // above, child 5 sits at (101, 101).
            int left = (i % COLUMNS) * (child.getMeasuredWidth() + gap);
            int top = (i / COLUMNS) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
