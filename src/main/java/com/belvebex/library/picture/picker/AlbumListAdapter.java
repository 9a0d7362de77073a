/*
 * Shows the picker's albums in a RecyclerView, with the all-pictures album first, the recent album
 * second, then the folder albums. Each call rebuilds that list from the picker's fields, so
 * allAlbum, recentAlbum and albumList must be set before the adapter is used, and a refresh only
 * needs a notify. A click or selectAlbum goes through selectAt, which stores the position for the
 * indicator, redraws the rows and hands the album to the listener.
 */
package com.belvebex.library.picture.picker;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvebex.library.picture.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * The albums to choose from: all pictures, the recent ones, then each folder. The indicator view
 * shows on the chosen album.
 */
class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.AlbumHolder> {

    interface OnAlbumSelectedListener {
        void onAlbumSelected(AlbumInfo albumInfo);
    }

    private final LayoutInflater inflater;
    private final int itemLayoutId;
    private final int indicatorId;
    private final KPPicker picker;
    private final OnAlbumSelectedListener listener;
    /**
     * Position of the chosen row, -1 until selectAt runs, so no indicator shows before a choice.
     */
    private int selected = -1;

    AlbumListAdapter(Context context, int itemLayoutId, int indicatorId, KPPicker picker, OnAlbumSelectedListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutId = itemLayoutId;
        this.indicatorId = indicatorId;
        this.picker = picker;
        this.listener = listener;
    }

    private ArrayList<AlbumInfo> albums() {
        // Built fresh on every call, so position 0 is always the all album, 1 the recent album and
        // folder i sits at i + 2.
        ArrayList<AlbumInfo> albums = new ArrayList<>();
        albums.add(picker.allAlbum);
        albums.add(picker.recentAlbum);
        albums.addAll(picker.albumList);
        return albums;
    }

    void selectAt(int position) {
        selected = position;
        notifyDataSetChanged();
        // The listener hears of the choice only after the rows are told to redraw with the new
        // indicator.
        listener.onAlbumSelected(albums().get(position));
    }

    /**
     * Chooses the album of the same name, or the first one.
     */
    void selectAlbum(AlbumInfo album) {
        ArrayList<AlbumInfo> albums = albums();
        for (int i = 0; i < albums.size(); i++) {
            // Albums are matched by name, and the first match wins, so a folder sharing the all
            // album's name resolves to position 0.
            if (albums.get(i).name.equals(album.name)) {
                selectAt(i);
                return;
            }
        }
        selectAt(0);
    }

    /**
     * Shows the albums again, after a picture was added.
     */
    void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return albums().size();
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(inflater.inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        AlbumInfo album = albums().get(position);
        holder.name.setText(album.name);
        holder.count.setText(String.valueOf(album.pictures.size()));
        // An empty album shows Uri.EMPTY as its cover, and otherwise its first picture, which
        // after loading is its newest.
        holder.cover.setImageURI(album.pictures.isEmpty() ? Uri.EMPTY : album.pictures.get(0).uri);
        holder.indicator.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
    }

    class AlbumHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final SimpleDraweeView cover;
        final TextView name;
        final TextView count;
        final View indicator;

        AlbumHolder(View itemView) {
            super(itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.kpAlbumCover);
            name = (TextView) itemView.findViewById(R.id.kpAlbumTitle);
            count = (TextView) itemView.findViewById(R.id.kpAlbumCount);
            // The indicator view is found by the id the adapter was given, while the cover, title
            // and count use fixed ids.
            indicator = itemView.findViewById(indicatorId);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A row clicked while its adapter position is pending reports NO_POSITION and is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectAt(position);
        }
    }
}
