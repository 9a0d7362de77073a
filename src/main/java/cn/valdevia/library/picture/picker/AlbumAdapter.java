/*
 * Shows a list of albums, each with its name, picture count and a Fresco cover image, and keeps
 * one of them marked as selected. The list comes from setAlbums, and selectedPosition is the state
 * shared by binding, clicks and getSelectedAlbum. A tap on a row goes through setSelectedPosition,
 * which calls c on the old and new index and then hands the chosen album to the
 * AlbumSelectListener given at construction.
 */
package cn.valdevia.library.picture.picker;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.ArrayList;

import cn.valdevia.library.picture.R;

class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<AlbumInfo> albums;
    /**
     * Starts at 0, the front of the list, which is where AlbumLoadTask puts its aggregate entry,
     * so that entry counts as selected before any tap.
     */
    private int selectedPosition = 0;
    private AlbumSelectListener listener;

    interface AlbumSelectListener {
        void onAlbumSelected(AlbumInfo album);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        holder.bind(getAlbum(position));
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private TextView countView;
        private SimpleDraweeView pictureView;
        private ImageView selectedView;

        AlbumViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            pictureView = (SimpleDraweeView) itemView.findViewById(R.id.spPictureView);
            titleView = (TextView) itemView.findViewById(R.id.spTitle);
            countView = (TextView) itemView.findViewById(R.id.spContent);
            selectedView = (ImageView) itemView.findViewById(R.id.spSelected);
        }

        void bind(AlbumInfo album) {
            titleView.setText(album.name);
            countView.setText(String.valueOf(album.count));
            selectedView.setSelected(selectedPosition == f());
            Uri uri = Uri.fromFile(new File(album.coverPath));
            // Passing the old controller lets Fresco reuse it when a recycled row is bound again,
            // and the 300 by 300 resize option has the cover decoded near that size instead of at
            // full resolution.
            pictureView.setController(
                Fresco.newDraweeControllerBuilder()
                    .setOldController(pictureView.getController())
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(300, 300)).build())
                    .build());
        }

        @Override
        public void onClick(View v) {
            // This runs even when the row is already selected, so the listener is told about the
            // same album again.
            setSelectedPosition(f());
        }
    }

    AlbumAdapter(Context context, AlbumSelectListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    void setAlbums(ArrayList<AlbumInfo> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    private AlbumInfo getAlbum(int position) {
        // Returns null before setAlbums is called, but bind is not reached then because
        // getItemCount reports 0.
        return albums != null ? albums.get(position) : null;
    }

    AlbumInfo getSelectedAlbum() {
        return getAlbum(selectedPosition);
    }

    int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * The old index is saved before it is overwritten, so both the row losing the mark and the row
     * gaining it are passed to c. The listener is skipped while no list is set and must not be
     * null otherwise.
     */
    void setSelectedPosition(int position) {
        int prePosition = selectedPosition;
        selectedPosition = position;
        c(prePosition);
        c(selectedPosition);
        if (albums != null) {
            listener.onAlbumSelected(getAlbum(selectedPosition));
        }
    }

    @Override
    public int getItemCount() {
        return albums != null ? albums.size() : 0;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.sp_item_album_list, parent, false);
        return new AlbumViewHolder(layout);
    }
}
