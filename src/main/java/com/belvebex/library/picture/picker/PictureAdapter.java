/*
 * Shows a grid whose first row opens the camera and whose other rows show the album's pictures,
 * each shifted one place, so that adapter position n shows pictures.get(n - 1). Every tap goes to
 * the OnPictureActionListener, which decides what choosing means. The adapter keeps no selection
 * of its own: it reads the selected flag of each PictureInfo when it binds. The album's list is
 * shared with the owner, so addPicture changes it in place, and refresh redraws after the owner
 * has changed the flags.
 */
package com.belvebex.library.picture.picker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.library.picture.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The pictures of one album in a grid, after a camera item. A tap on a picture chooses it in
 * single mode and previews it otherwise; its check mark chooses it.
 */
class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The camera row is always position 0, so even an empty album has one row.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PICTURE = 1;

    interface OnPictureActionListener {
        void onCameraClick();

        /**
         * Chooses or drops the picture; true when it was handled.
         */
        boolean onPictureSelect(PictureInfo pictureInfo);

        void onPicturePreview(AlbumInfo albumInfo, int position);
    }

    private final LayoutInflater inflater;
    private final int pictureLayoutId;
    private final int cameraLayoutId;
    private final boolean singleMode;
    private final AlbumInfo album;
    private final OnPictureActionListener listener;

    PictureAdapter(Context context, int pictureLayoutId, int cameraLayoutId, boolean singleMode, AlbumInfo album,
                   OnPictureActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.pictureLayoutId = pictureLayoutId;
        this.cameraLayoutId = cameraLayoutId;
        this.singleMode = singleMode;
        this.album = album;
        this.listener = listener;
    }

    /**
     * Puts a taken or cropped picture first.
     */
    void addPicture(PictureInfo picture) {
        // Index 0 of the list lands at adapter position 1, right after the camera row; every row
        // is redrawn because all the pictures move one place down.
        album.pictures.add(0, picture);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so that selected flags changed elsewhere show.
     */
    void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row more than the pictures, for the camera row: 5 pictures give 6 rows.
        return album.pictures.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            View view = inflater.inflate(cameraLayoutId, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCameraClick();
                }
            });
            // The camera row needs no fields, so an anonymous holder is enough; onBindViewHolder
            // leaves it alone because it is no PictureHolder.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new PictureHolder(inflater.inflate(pictureLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureHolder) {
            PictureHolder pictureHolder = (PictureHolder) holder;
            // Position 3, for example, shows pictures.get(2).
            PictureInfo picture = album.pictures.get(position - 1);
            pictureHolder.picture.setImageURI(picture.uri);
            // In single mode a tap on the picture already chooses it, so the check mark is hidden.
            pictureHolder.check.setVisibility(singleMode ? View.GONE : View.VISIBLE);
            pictureHolder.check.setSelected(picture.selected);
        }
    }

    class PictureHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView picture;
        final View check;

        PictureHolder(View itemView) {
            super(itemView);
            picture = (SimpleDraweeView) itemView.findViewById(R.id.kpPicture);
            check = itemView.findViewById(R.id.kpCheck);
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is reused for other rows, so the index is read at tap time rather
                    // than when the view was created.
                    int index = getAdapterPosition() - 1;
                    // In single mode the listener's answer is not used, and nothing here redraws
                    // the row.
                    if (singleMode) {
                        listener.onPictureSelect(album.pictures.get(index));
                    } else {
                        listener.onPicturePreview(album, index);
                    }
                }
            });
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The row is redrawn only when the listener handled the choice, so the check
                    // mark follows the selected flag as the listener left it.
                    if (listener.onPictureSelect(album.pictures.get(position - 1))) {
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }
}
