/*
 * Drives the picture picker activity under Robolectric against a fake MediaStore provider. Each
 * test writes real PNG files under the public DCIM folder and registers rows for them, starts the
 * picker through KPPicker.Builder, and launches the Intent the caller recorded. The picker loads
 * the gallery off the main thread, so the tests call idle() in a loop until the adapter appears,
 * and again until the activity finishes. The first test checks the listing, the album count and
 * the order of a multiple selection; the second checks that a single pick goes through cropping
 * and returns one Uri.
 */
package com.belvebex.library.picture.picker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.belvebex.library.picture.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KPPicturePickerActivityTest {

    /** The device's picture index: the rows a test puts in, newest first when asked by date. */
    public static class MediaProvider extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<ContentValues>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<ContentValues> sorted = new ArrayList<ContentValues>(rows);
            // Only a sort order beginning with DATE_ADDED is honoured, and it is always newest
            // first whatever suffix follows. Any other order, and any selection or args, yields
            // the rows in insertion order.
            if (sortOrder != null && sortOrder.startsWith(MediaStore.Images.Media.DATE_ADDED)) {
                Collections.sort(sorted, new Comparator<ContentValues>() {
                    @Override
                    public int compare(ContentValues a, ContentValues b) {
                        return b.getAsLong(MediaStore.Images.Media.DATE_ADDED).compareTo(a.getAsLong(MediaStore.Images.Media.DATE_ADDED));
                    }
                });
            }
            // The columns follow the projection. A column missing from a row is filled with
            // whatever ContentValues.get returns for an absent key.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : sorted) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id appended is the new 1-based row count, so the third insert gets ".../3".
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The stored WIDTH and HEIGHT match the 64x48 image written, and added becomes the DATE_ADDED
     * value the provider sorts on.
     */
    private static File putPicture(String folder, String name, long added) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder);
        values.put(MediaStore.Images.Media.WIDTH, 64);
        values.put(MediaStore.Images.Media.HEIGHT, 48);
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        // The insert goes through the resolver, so it must come after @Before has registered
        // MediaProvider under MediaStore.AUTHORITY.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Runs the main looper while the picker's background work goes on. */
    private static void idle() throws InterruptedException {
        // The sleep gives the background loader time to run, and idling the main looper then
        // delivers what it posted. 200 rounds of 25 ms cap each wait at roughly five seconds.
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's pictures start empty, and the picker may read them and use the camera. */
    @Before
    public void emptyDeviceWithPermissions() {
        // Test mode is set before Fresco.initialize so that initialising does not try to load
        // native libraries on the JVM.
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
        MediaProvider.rows.clear();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void listsTheDevicePicturesAndReturnsTheChosenOnes() throws Exception {
        // Added times 100, 300 and 200 give the date order b, c, a, which differs from the
        // insertion order a, b, c.
        File oldest = putPicture("Camera", "a.png", 100);
        File newest = putPicture("Camera", "b.png", 300);
        putPicture("Download", "c.png", 200);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new KPPicker.Builder().setMaxCount(2).start(caller, 9);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        // visible() attaches the window so the picker's views can be measured, laid out and
        // clicked.
        KPPicturePickerActivity picker = Robolectric.buildActivity(KPPicturePickerActivity.class, intent).setup().visible().get();

        RecyclerView pictures = (RecyclerView) picker.findViewById(R.id.kpRecyclerViewPicture);
        RecyclerView albums = (RecyclerView) picker.findViewById(R.id.kpRecyclerViewAlbum);
        for (int i = 0; i < 200 && pictures.getAdapter() == null; i++) {
            idle();
        }
        // the camera item, then every picture, newest first; albums: all, recent, then by folder
        assertEquals(4, pictures.getAdapter().getItemCount());
        // Four albums, per the comment above: all, recent, Camera and Download.
        assertEquals(4, albums.getAdapter().getItemCount());

        // Measuring and laying out creates view holders. Position 0 is the camera item, so 1 is b,
        // the newest, and 3 is a, the oldest.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 800);
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.kpCheck).performClick();
        pictures.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.kpCheck).performClick();
        // With two ticked and a maximum of 2, the done button is enabled.
        assertTrue(picker.findViewById(R.id.kpDone).isEnabled());
        picker.findViewById(R.id.kpDone).performClick();

        for (int i = 0; i < 200 && !picker.isFinishing(); i++) {
            idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Uri> chosen = KPPicker.getResultUris(shadowOf(picker).getResultIntent());
        assertEquals(2, chosen.size());
        // The result lists b then a, which is both the order they were ticked and their order in
        // the list.
        assertEquals(Uri.fromFile(newest), chosen.get(0));
        assertEquals(Uri.fromFile(oldest), chosen.get(1));
    }

    @Test
    public void aCroppedSinglePictureIsReturned() throws Exception {
        putPicture("Camera", "avatar.png", 100);

        // as the personal centre picks an avatar
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With a maximum of 1 and cropping on, tapping the picture itself (kpPicture rather than
        // kpCheck) starts the crop activity instead of ticking.
        new KPPicker.Builder().setMaxCount(1).setCrop(true).setCropAspect(1, 1).start(caller, 9);
        KPPicturePickerActivity picker = Robolectric.buildActivity(KPPicturePickerActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().visible().get();
        RecyclerView pictures = (RecyclerView) picker.findViewById(R.id.kpRecyclerViewPicture);
        for (int i = 0; i < 200 && pictures.getAdapter() == null; i++) {
            idle();
        }
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 800);
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.kpPicture).performClick();
        // The crop request carries the output Uri under the uCrop extra key. The test writes a
        // square JPEG at that path and then delivers RESULT_OK, so the picker finds a file when it
        // handles the result.
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, new Intent());

        for (int i = 0; i < 200 && !picker.isFinishing(); i++) {
            idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, KPPicker.getResultUris(shadowOf(picker).getResultIntent()).size());
    }
}
