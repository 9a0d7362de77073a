/*
 * Runs a picture-picking screen: it reads a KPPicker configuration from the launching intent, asks
 * for storage and camera permissions, loads albums in the background and shows the chosen album's
 * pictures in a three-column grid with a sliding album list. Nearly all state lives in the shared
 * picker object, which is saved across recreation and passed to the preview screen. Taps either
 * toggle selection or, in single-select mode, go straight to an optional crop through uCrop or the
 * system crop intent. Camera, crop and preview results come back through onActivityResult, and
 * every exit path ends in compressAndFinish, which returns the compressed picture Uris as the
 * result.
 */
package com.belvebex.library.picture.picker;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belvebex.library.picture.R;
import com.belvebex.library.picture.widget.LoadingDialog;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

public class KPPicturePickerActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Shares the value 1 with REQUEST_CAPTURE without clashing, because permission answers arrive
     * in onRequestPermissionsResult and never in onActivityResult.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_CROP = 2;
    private static final int REQUEST_PREVIEW = 3;
    /**
     * Holds the configuration together with the working state: albums, the current album, the
     * selection, and pendingPicture, the file a camera or crop is currently writing to.
     */
    private KPPicker picker;
    private TextView previewButton;
    private TextView doneButton;
    private View actionBarView;
    private View albumView;
    private TextView albumNameText;
    private View albumLayer;
    private RecyclerView albumRecyclerView;
    private RecyclerView pictureRecyclerView;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    /**
     * Stays null until the first album is chosen; onActivityResult uses that null to tell whether
     * the grid exists yet.
     */
    private PictureAdapter pictureAdapter;
    private AlbumListAdapter albumAdapter;
    private LoadingDialog loadingDialog;
    private PictureCompressTask compressTask;
    private AlbumLoader albumLoader;
    /**
     * Set when the preview screen reports that the user finished there; initPictureList checks it
     * again so the result is not lost if the grid was not built yet.
     */
    private boolean previewDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker must come from the intent even when restoring, so a launch without it ends at
        // once, before any view is built.
        super.onCreate(savedInstanceState);
        // ext_bundle
        Bundle bundle = getIntent().getExtras();
        // check bundle
        if (bundle == null) {
            finish();
            return;
        }
        // get pickerConfig
        picker = bundle.getParcelable("picker");
        // check pickerConfig
        if (picker == null) {
            finish();
            return;
        }
        // restore picker
        if (savedInstanceState != null) {
            // The saved copy replaces the intent copy, so a selection made before recreation
            // survives.
            picker = savedInstanceState.getParcelable("picker");
        }
        // init loading dialog
        loadingDialog = new LoadingDialog(this);
        // init Views
        initViews();
        // init Widgets
        initWidgets();
        // on picker changed
        updateButtonState();
        // reload Albums
        loadAlbums();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save picker
        outState.putParcelable("picker", picker);
    }

    /**
     * init contentView
     */
    private void initViews() {
        // set actionbar mode
        getDelegate().requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // fix status bar
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The status bar colour and light-icon flag are applied only on API 23 and up, since
            // the light status bar flag needs that level.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(picker.statusBarColor);
            if (picker.lightStatusBar)
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // bind layout
        setContentView(picker.layoutId);
        // init recycler view
        pictureRecyclerView = (RecyclerView) findViewById(R.id.kpRecyclerViewPicture);
        // The grid has three columns; GridItemDecoration adds the spacing between cells.
        pictureRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pictureRecyclerView.addItemDecoration(new GridItemDecoration(this));
        // hide album
        albumLayer = findViewById(R.id.kpAlbumLayer);
        // Tapping the dimmed layer around the list closes the album list, the same as the album
        // button does.
        albumLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAlbumList();
            }
        });
        albumRecyclerView = (RecyclerView) findViewById(R.id.kpRecyclerViewAlbum);
        albumRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * toggle AlbumList
     */
    private void toggleAlbumList() {
        // Ignores the tap while either fade is running. A never-started animation counts as idle,
        // so the first tap always works. Without this guard, fast taps could start a fade-in while
        // the fade-out listener is about to set the layer to GONE.
        if ((!fadeInAnimation.hasStarted() || fadeInAnimation.hasEnded()) &&
                (!fadeOutAnimation.hasStarted() || fadeOutAnimation.hasEnded())) {
            // Hiding only starts the animations; the listeners set in initWidgets change the views
            // to GONE when they end. Showing sets VISIBLE at once so the fade-in is drawn.
            if (albumLayer.getVisibility() == View.VISIBLE) {
                albumLayer.startAnimation(fadeOutAnimation);
                albumRecyclerView.startAnimation(slideOutAnimation);
            } else {
                albumLayer.startAnimation(fadeInAnimation);
                albumLayer.setVisibility(View.VISIBLE);
                albumRecyclerView.startAnimation(slideInAnimation);
                albumRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * init Widgets
     */
    private void initWidgets() {
        // The layout draws its own bar (kpActionbar), so any support action bar is hidden.
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        findViewById(R.id.kpBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KPPicturePickerActivity.this.onBackPressed();
            }
        });
        doneButton = (TextView) findViewById(R.id.kpDone);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compressAndFinish();
            }
        });
        actionBarView = findViewById(R.id.kpActionbar);
        albumView = findViewById(R.id.kpAlbum);
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAlbumList();
            }
        });
        albumNameText = (TextView) findViewById(R.id.kpAlbumName);
        previewButton = (TextView) findViewById(R.id.kpPreview);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews only the current selection, starting at its first item; no picture list
                // extra is passed here, unlike onPicturePreview.
                Intent previewIntent = new Intent(KPPicturePickerActivity.this, KPPicturePreviewActivity.class);
                previewIntent.putExtra("picker", picker);
                previewIntent.putExtra("previewPicturePosition", 0);
                startActivityForResult(previewIntent, REQUEST_PREVIEW);
            }
        });
        // fadeInAnimation
        fadeInAnimation = new AlphaAnimation(0, 1);
        // All four animations last 400 ms, so the dim layer and the sliding list start and end
        // together.
        fadeInAnimation.setDuration(400);
        // fadeOutAnimation
        fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(400);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                albumLayer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // slideInAnimation
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        slideInAnimation.setDuration(400);
        // slideOutAnimation
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
        slideOutAnimation.setDuration(400);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                albumRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * update selectButton state
     */
    private void updateButtonState() {
        // Single-select mode hides preview and done, because a tap on a picture finishes the
        // picker directly. The preview button is made INVISIBLE so it keeps its layout space,
        // while done is GONE.
        if (picker.maxSelect == 1) {
            previewButton.setText(R.string.kp_preview);
            previewButton.setVisibility(View.INVISIBLE);
            previewButton.setEnabled(false);
            doneButton.setVisibility(View.GONE);
        } else {
            // Example with 2 of at most 9 selected: preview shows a count of 2 and is enabled,
            // done shows 2 and 9 and is enabled. With 0 selected both are disabled.
            previewButton.setText(getString(R.string.kp_format_preview, picker.selectedPictures.size()));
            previewButton.setEnabled(picker.selectedPictures.size() > 0);
            doneButton.setEnabled(picker.selectedPictures.size() > 0);
            doneButton.setText(getString(R.string.kp_format_selected, picker.selectedPictures.size(), picker.maxSelect));
        }
    }

    /**
     * loadAlbums
     */
    private void loadAlbums() {
        // If permissions are missing, nothing loads here; checkPermissions has already asked for
        // them, and onRequestPermissionsResult calls this method again once they are granted.
        if (checkPermissions()) {
            // Only pictures that meet the picker's minimum width and height are loaded.
            albumLoader = new AlbumLoader(picker.minWidth, picker.minHeight, getContentResolver(), new AlbumLoader.OnAlbumsLoadedListener() {
                @Override
                public void onAlbumsLoaded(AlbumInfo allAlbum, AlbumInfo recentAlbum, ArrayList<AlbumInfo> albums) {
                    // fill albums
                    picker.allAlbum = allAlbum;
                    picker.recentAlbum = recentAlbum;
                    picker.albumList = albums;
                    // sync pictures and selectedList
                    syncSelectedPictures();
                    // show action bar
                    actionBarView.setVisibility(View.VISIBLE);
                    // album has data
                    boolean hasAlbum = picker.allAlbum.pictures.size() > 0 || picker.albumList.size() > 0 || picker.recentAlbum.pictures.size() > 0;
                    albumView.setEnabled(hasAlbum);
                    albumNameText.setEnabled(hasAlbum);
                    // init albumList
                    initAlbumList();
                }
            });
            // Runs in the background; the listener above writes into picker and builds the album
            // list once loading ends.
            albumLoader.execute();
        }
    }

    /**
     * find out the selected pictures of the picker.selectedList that in the picker.allAlbum.pictures.
     * unify pictureInfo instance of picker.selectedList same with the pictureInfo
     * instance of picker.allAlbum.pictures if they are the same one
     */
    private void syncSelectedPictures() {
        // Matching uses indexOf, so PictureInfo equality decides what counts as the same picture.
        // Example: the selection holds A and B, the freshly loaded album holds A2 equal to A; the
        // selection becomes just A2, marked selected, and B is dropped and unmarked. After this
        // the grid and the selection share the same instances, so one selected flag serves both.
        AlbumInfo allAlbum = picker.allAlbum;
        ArrayList<PictureInfo> selectedList = picker.selectedPictures;
        ArrayList<PictureInfo> syncedList = new ArrayList<>();
        int index;
        for (PictureInfo pictureInfo : selectedList) {
            if ((index = allAlbum.pictures.indexOf(pictureInfo)) >= 0) {
                PictureInfo synced = allAlbum.pictures.get(index);
                synced.selected = true;
                syncedList.add(synced);
            } else {
                pictureInfo.selected = false;
            }
        }
        picker.selectedPictures = syncedList;
    }

    /**
     * albumListAdapter
     */
    private void initAlbumList() {
        // Zero durations turn off item animations, so refreshes redraw in place with no fades or
        // moves.
        RecyclerView.ItemAnimator itemAnimator = albumRecyclerView.getItemAnimator();
        itemAnimator.setChangeDuration(0L);
        itemAnimator.setMoveDuration(0L);
        itemAnimator.setAddDuration(0L);
        itemAnimator.setRemoveDuration(0L);
        // create albumListAdapter
        albumAdapter = new AlbumListAdapter(this, picker.albumItemLayoutId, picker.albumIndicatorId, picker, new AlbumListAdapter.OnAlbumSelectedListener() {
            @Override
            public void onAlbumSelected(AlbumInfo albumInfo) {
                // Choosing an album closes the list if open, and rebuilds the grid for that album
                // with a new adapter each time.
                if (albumLayer.getVisibility() == View.VISIBLE) toggleAlbumList();
                albumNameText.setText(albumInfo.name);
                picker.currentAlbum = albumInfo;
                initPictureList(albumInfo);
            }
        });
        albumRecyclerView.setAdapter(albumAdapter);
        // select all
        if (picker.currentAlbum == null) {
            // With no remembered album the first entry is chosen; after recreation the restored
            // currentAlbum is chosen again instead.
            albumAdapter.selectAt(0);
        } else {
            albumAdapter.selectAlbum(picker.currentAlbum);
        }
    }

    /**
     * initPictureList
     *
     * @param albumInfo
     */
    private void initPictureList(AlbumInfo albumInfo) {
        RecyclerView.ItemAnimator itemAnimator = pictureRecyclerView.getItemAnimator();
        itemAnimator.setChangeDuration(0L);
        itemAnimator.setMoveDuration(0L);
        itemAnimator.setAddDuration(0L);
        itemAnimator.setRemoveDuration(0L);
        // create pictureAdapter
        pictureAdapter = new PictureAdapter(this, picker.pictureItemLayoutId, picker.cameraItemLayoutId, (picker.maxSelect == 1), albumInfo, new PictureAdapter.OnPictureActionListener() {
            @Override
            public void onCameraClick() {
                // showLoading
                showLoading();
                // prepare pendingPicture
                picker.pendingPicture = picker.createPictureInfo();
                // launch cameraActivity
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picker.toUri(KPPicturePickerActivity.this, picker.pendingPicture));
                startActivityForResult(cameraIntent, REQUEST_CAPTURE);
            }

            @Override
            public boolean onPictureSelect(PictureInfo pictureInfo) {
                // The listener always returns true, whether the tap changed the selection, was
                // ignored at the limit, or started a crop or finish.
                if (pictureInfo.selected) { // at selected state
                    pictureInfo.selected = false;
                    picker.selectedPictures.remove(pictureInfo);
                } else {
                    // check maxSelect
                    if (picker.selectedPictures.size() == picker.maxSelect) {
                        if (picker.maxSelect == 1) compressAndFinish();
                        return true;
                    }
                    if (picker.maxSelect == 1) {
                        // at single select mode
                        // crop if need
                        if (picker.crop) {
                            // show loading
                            picker.pendingPicture = pictureInfo;
                            showLoading();
                            cropPicture();
                            return true;
                        } else {
                            // set as single select
                            picker.selectedPictures.add(pictureInfo);
                            compressAndFinish();
                            return true;
                        }
                    } else {
                        pictureInfo.selected = true;
                        picker.selectedPictures.add(pictureInfo);
                    }
                }
                // change button state
                updateButtonState();
                return true;
            }

            @Override
            public void onPicturePreview(AlbumInfo albumInfo, int position) {
                Intent previewIntent = new Intent(KPPicturePickerActivity.this, KPPicturePreviewActivity.class);
                previewIntent.putExtra("picker", picker);
                previewIntent.putParcelableArrayListExtra("previewPictureInfoList", albumInfo.pictures);
                previewIntent.putExtra("previewPicturePosition", position);
                startActivityForResult(previewIntent, REQUEST_PREVIEW);
            }
        });
        // add cropped pictureInfo or which is captured
        PictureInfo pendingPicture = picker.pendingPicture;
        if (pendingPicture != null) {
            int index = picker.allAlbum.pictures.indexOf(pendingPicture);
            if (index < 0) {
                if (picker.canSelect(picker.pendingPicture)) {
                    // refresh & add pictureInfo
                    albumAdapter.refresh();
                    pictureAdapter.addPicture(picker.pendingPicture);
                }
            } else {
                // refresh & add
                PictureInfo addedPicture = picker.allAlbum.pictures.get(index);
                albumAdapter.refresh();
                pictureAdapter.addPicture(addedPicture);
            }
        }
        // Cleared in every case so the same pending picture is not added again by the next album
        // switch.
        picker.pendingPicture = null;
        // set adapter
        pictureRecyclerView.setAdapter(pictureAdapter);
        // compress and finish if finish by preview activity
        if (previewDone) compressAndFinish();
    }

    /**
     * try to crop picture
     * we will choose internal crop action or system action for crop
     * according to the <b>Scale Ratio</b>
     */
    private void cropPicture() {
        // uCrop is used only when both aspect values are positive, since withAspectRatio needs a
        // real ratio; otherwise the system crop intent is used.
        if (picker.aspectX > 0 && picker.aspectY > 0) {
            // retain original picture
            final PictureInfo originalPicture = picker.pendingPicture;
            // create new pendingPicture
            picker.pendingPicture = picker.createPictureInfo();
            // uCrop reads the original picture and writes into the new pendingPicture's Uri;
            // onActivityResult checks that file under UCrop.REQUEST_CROP.
            UCrop ucrop = UCrop.of(originalPicture.uri, picker.pendingPicture.uri);
            // set options
            UCrop.Options options = new UCrop.Options();
            // Zero grid rows and columns hide the crop grid, and hidden bottom controls leave only
            // the fixed-ratio crop frame.
            options.setCropGridColumnCount(0);
            options.setCropGridRowCount(0);
            options.setHideBottomControls(true);
            options.setStatusBarColor(picker.statusBarColor);
            options.setToolbarColor(0xff323232);
            ucrop.withOptions(options);
            // set scale ratio
            ucrop.withAspectRatio((float) picker.aspectX, (float) picker.aspectY);
            // The output size is capped only when both maximums are positive; otherwise uCrop
            // keeps its own default.
            if (picker.maxWidth > 0 && picker.maxHeight > 0)
                ucrop.withMaxResultSize(picker.maxWidth, picker.maxHeight);
            // start with activity
            ucrop.start(this);
        } else {
            startSystemCrop();
        }
    }

    private void startSystemCrop() {
        // retain original picture
        final PictureInfo originalPicture = picker.pendingPicture;
        // create new pendingPicture
        picker.pendingPicture = picker.createPictureInfo();
        // crop original picture
        try {
            // Both the source and the output go through picker.toUri, and the read and write grant
            // flags let the crop app open them.
            Uri originUri = picker.toUri(this, originalPicture);
            Uri outputUri = picker.toUri(this, picker.pendingPicture);
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.setDataAndType(originUri, "image/*");
            cropIntent.putExtra("crop", "true");
            // scale ratio
            if (picker.aspectX > 0 && picker.aspectY > 0) {
                cropIntent.putExtra("aspectX", picker.aspectX);
                cropIntent.putExtra("aspectY", picker.aspectY);
            }
            cropIntent.putExtra("scale", false);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // From API 16 the output Uri is also placed in ClipData, so the grant flags on the
            // intent cover the output file as well as the data Uri.
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                cropIntent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
            }
            // With return-data false, the crop app writes to EXTRA_OUTPUT instead of returning a
            // bitmap in the intent.
            cropIntent.putExtra("return-data", false);
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            cropIntent.putExtra("noFaceDetection", false);
            startActivityForResult(cropIntent, REQUEST_CROP);
        } catch (Exception e) {
            // Any failure here, for example no app handling the crop action, skips cropping and
            // returns the uncropped original, so the user still gets a result.
            e.printStackTrace();
            // crop failed, select the original picture instead
            picker.selectedPictures.add(originalPicture);
            picker.pendingPicture = null;
            compressAndFinish();
        }
    }

    /**
     * compress selected pictures and return
     */
    private void compressAndFinish() {
        // Stopping the album loader keeps its callback from rebuilding lists while the screen
        // finishes, and cancelling an earlier compress keeps two results from being delivered.
        if (albumLoader != null) {
            albumLoader.cancel(true);
        }
        if (compressTask != null) {
            compressTask.cancel(true);
        }
        showLoading();
        // start compress
        compressTask = new PictureCompressTask(this, picker.maxWidth, picker.maxHeight, picker.compressQuality,
                new PictureCompressTask.OnCompressFinishedListener() {
                    @Override
                    public void onCompressFinished(ArrayList<Uri> resultList) {
                        // hide dialog
                        hideLoading();
                        // return data
                        Intent result = new Intent();
                        // The result holds the compressed Uris under pickerList, built from
                        // picker.selectedPictures.
                        result.putExtra("pickerList", resultList);
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
        compressTask.compress(picker.selectedPictures);
    }

    /**
     * Both checks make show and hide safe to call more than once, which the camera, crop and
     * finish paths rely on.
     */
    void showLoading() {
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    void hideLoading() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open album list and only leaves the screen when the list is hidden.
        if (albumLayer.getVisibility() == View.VISIBLE) {
            toggleAlbumList();
            return;
        }
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAPTURE) {
            // camera result
            if (pictureAdapter != null) {
                // retain the captured picture
                final PictureInfo capturedPicture = picker.pendingPicture;
                picker.pendingPicture = null;
                if (resultCode == RESULT_OK && picker.canSelect(capturedPicture)) {
                    // refresh & add pictureInfo
                    albumAdapter.refresh();
                    pictureAdapter.addPicture(capturedPicture);
                    hideLoading();
                } else {
                    // delete file if captured failed
                    // hide loading
                    capturedPicture.deleteFile();
                    hideLoading();
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            if (pictureAdapter != null) {
                // retrieve cropPicture
                final PictureInfo croppedPicture = picker.pendingPicture;
                picker.pendingPicture = null;
                if (resultCode == RESULT_OK) {
                    croppedPicture.decodeSize();
                    if (croppedPicture.hasSize()) {
                        // add croppedPicture to list if can select
                        if (picker.canSelect(croppedPicture)) {
                            // set croppedPicture selected
                            picker.selectedPictures.add(croppedPicture);
                            // refresh & add
                            albumAdapter.refresh();
                            pictureAdapter.addPicture(croppedPicture);
                            compressAndFinish();
                            return;
                        }
                    }
                }
                // delete croppedPicture if <b>CANCEL</b> || not exist
                croppedPicture.deleteFile();
                hideLoading();
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (pictureAdapter != null) {
                // retrieve cropPicture
                final PictureInfo croppedPicture = picker.pendingPicture;
                picker.pendingPicture = null;
                if (resultCode == RESULT_OK) {
                    croppedPicture.decodeSize();
                    if (croppedPicture.hasSize()) {
                        // add croppedPicture to list if can select
                        if (picker.canSelect(croppedPicture)) {
                            // set croppedPicture selected
                            picker.selectedPictures.add(croppedPicture);
                            // refresh & add
                            albumAdapter.refresh();
                            pictureAdapter.addPicture(croppedPicture);
                            compressAndFinish();
                            return;
                        }
                    }
                }
                // delete croppedPicture if <b>CANCEL</b> || not exist
                croppedPicture.deleteFile();
                hideLoading();
            }
        } else if (requestCode == REQUEST_PREVIEW) {
            if (resultCode == RESULT_OK) {
                previewDone = data.getBooleanExtra("previewDone", false);
                // Before the grid exists, the returned selection is taken as is;
                // syncSelectedPictures matches it to album instances once albums finish loading.
                if (pictureAdapter == null) {
                    final KPPicker dataPicker = data.getParcelableExtra("picker");
                    picker.selectedPictures = dataPicker.selectedPictures;
                } else { // sync selectedList & albumAdapter & doneButton state
                    final ArrayList<PictureInfo> syncedList = new ArrayList<>();
                    final ArrayList<PictureInfo> selectedList = picker.selectedPictures;
                    final KPPicker dataPicker = data.getParcelableExtra("picker");
                    final ArrayList<PictureInfo> syncList = dataPicker.selectedPictures;
                    // When the returned previewPreview flag is set, matches are looked up in the
                    // current selection; otherwise they are looked up in all album pictures.
                    // Returned pictures with no match are dropped.
                    final ArrayList<PictureInfo> compareList = data.getBooleanExtra("previewPreview", false) ?
                            picker.selectedPictures : picker.allAlbum.pictures;
                    // find out the returned selected pictures in compareList
                    int index;
                    // Example: the selection was A and B, and the preview returns copies of B and
                    // C with C also in the album. The new selection is the local B and C, both
                    // marked selected, and A is marked unselected by the next loop.
                    for (PictureInfo pictureInfo : syncList) {
                        if ((index = compareList.indexOf(pictureInfo)) >= 0) {
                            PictureInfo synced = compareList.get(index);
                            synced.selected = true;
                            syncedList.add(synced);
                        }
                    }
                    // compare selectedList & syncedList
                    for (PictureInfo pictureInfo : selectedList) {
                        // Resets the flag on every previously selected instance, so pictures
                        // deselected during preview lose their mark in the grid.
                        if (!syncedList.contains(pictureInfo))
                            pictureInfo.selected = false;
                        else
                            pictureInfo.selected = true;
                    }
                    // set selectedList
                    picker.selectedPictures = syncedList;
                    // on picker changed
                    updateButtonState();
                    pictureAdapter.refresh();
                    // compress and finish if finish by preview activity
                    if (previewDone) compressAndFinish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed here, and both
        // background tasks are cancelled so their callbacks do not touch this finished screen.
        if (loadingDialog != null) hideLoading();
        if (albumLoader != null) {
            albumLoader.cancel(true);
        }
        if (compressTask != null) {
            compressTask.cancel(true);
        }
    }

    // permissions & callback
    private boolean checkPermissions() {
        // Asks for all three permissions when any one is missing, and returns false so loading
        // waits for the answer. Below API 16 READ_EXTERNAL_STORAGE is left out of the request.
        boolean permitted = true;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permitted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        REQUEST_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
            }
        }
        return permitted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {
            // check permission
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    finish();
                    return;
                }
            }
            // onPermitted
            loadAlbums();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
