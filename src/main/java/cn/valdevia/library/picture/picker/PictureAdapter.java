/*
 * Shows a grid of pictures and tracks which ones the user has chosen. Each PictureInfo whose
 * isCamera() is true becomes a camera tile that only forwards taps; the others are bound with a
 * Fresco thumbnail and selection marks taken from selectedPictures. In single-choice mode a tap on
 * a picture asks the PickerCallback to preview it and the marks are hidden. Otherwise a tap
 * reports the picture and its position, while a separate select icon adds or removes it, and each
 * change is reported with the new count.
 */
package cn.valdevia.library.picture.picker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

import cn.valdevia.library.picture.R;

public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private PickerCallback listener;
    private ArrayList<PictureInfo> pictures;
    private boolean singleChoiceMode;
    /**
     * Membership is tested with contains and indexOf, so it depends on PictureInfo equality.
     * getSelectedPictures hands out this same list object and setSelectedPictures replaces the
     * reference, so callers and adapter share one list.
     */
    private ArrayList<PictureInfo> selectedPictures;

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PICTURE = 1;

    private class CameraViewHolder extends RecyclerView.ViewHolder {

        CameraViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCameraClicked();
                }
            });
        }
    }

    private class PictureViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView pictureView;
        private View layerView;
        private ImageView selectView;

        PictureViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleChoiceMode) {
                        previewPicture(f());
                    } else {
                        notifyPictureClicked(f());
                    }
                }
            });
            pictureView = (SimpleDraweeView) itemView.findViewById(R.id.spPictureView);
            layerView = itemView.findViewById(R.id.spLayer);
            selectView = (ImageView) itemView.findViewById(R.id.spSelected);
            // The icon has its own listener, so in multi-choice mode a tap on the icon toggles
            // selection while a tap elsewhere on the tile goes to notifyPictureClicked.
            selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection(f());
                }
            });
        }

        void bind(PictureInfo picture) {
            boolean selected = selectedPictures.contains(picture);
            layerView.setVisibility(singleChoiceMode ? View.GONE : View.VISIBLE);
            layerView.setSelected(selected);
            selectView.setVisibility(singleChoiceMode ? View.GONE : View.VISIBLE);
            selectView.setSelected(selected);
            // The 150 by 150 resize keeps thumbnail decoding small, and passing the old controller
            // lets a recycled holder reuse it.
            pictureView.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(pictureView.getController())
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(picture.uri)
                                    .setResizeOptions(new ResizeOptions(150, 150)).build())
                            .build());
        }
    }

    interface PickerCallback {
        void onCameraClicked();

        void onPreview(PictureInfo picture);

        void onPictureSelected(PictureInfo pictureInfo, int selected);

        boolean canSelectMore(int selected);

        void onPictureClick(PictureInfo pictureInfo, int position);
    }

    PictureAdapter(Context context, boolean singleChoiceMode, PickerCallback listener) {
        inflater = LayoutInflater.from(context);
        this.singleChoiceMode = singleChoiceMode;
        this.listener = listener;
        selectedPictures = new ArrayList<>();
    }

    ArrayList<PictureInfo> getSelectedPictures() {
        return selectedPictures;
    }

    void setSelectedPictures(ArrayList<PictureInfo> selectedPictures) {
        // No refresh is issued here, so rows already bound keep their old marks until they are
        // bound again.
        this.selectedPictures = selectedPictures;
    }

    void setPictures(ArrayList<PictureInfo> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    private PictureInfo getPicture(int position) {
        return pictures.get(position);
    }

    private void onCameraClicked() {
        listener.onCameraClicked();
    }

    /**
     * Removing never asks canSelectMore and reports null with the reduced count, while adding
     * first asks canSelectMore with the current count. For example, with 3 chosen,
     * canSelectMore(3) returning true makes this the fourth and reports it with 4. Returning false
     * leaves the list and the row unchanged.
     */
    private void toggleSelection(int position) {
        PictureInfo picture = getPicture(position);
        int idx = selectedPictures.indexOf(picture);
        if (idx >= 0) {
            selectedPictures.remove(idx);
            c(position);
            listener.onPictureSelected(null, selectedPictures.size());
        } else if(listener.canSelectMore(selectedPictures.size())) {
            selectedPictures.add(picture);
            c(position);
            listener.onPictureSelected(picture, selectedPictures.size());
        }
    }

    private void previewPicture(int position) {
        listener.onPreview(getPicture(position));
    }

    private void notifyPictureClicked(int position) {
        listener.onPictureClick(getPicture(position), position);
    }

    @Override
    public int getItemCount() {
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so pictures is already set whenever this
        // runs.
        return getPicture(position).isCamera() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_CAMERA ?
                new CameraViewHolder(inflater.inflate(R.layout.sp_item_camera_list, parent, false)) :
                new PictureViewHolder(inflater.inflate(R.layout.sp_item_picture_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Camera holders have nothing to bind, so only holders whose i() equals TYPE_PICTURE are
        // cast and filled.
        if (holder.i() == TYPE_PICTURE) {
            ((PictureViewHolder) holder).bind(getPicture(position));
        }
    }
}
