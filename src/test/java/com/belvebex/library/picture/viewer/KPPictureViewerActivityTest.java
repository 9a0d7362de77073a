/*
 * Checks the picture viewer. Started through KPViewer.Builder with three file Uris, position 1 and
 * editing on, the title must show the 1-based page over the total and follow the ViewPager. The
 * edit button must remove the current picture and put the remaining list in the result intent.
 */
package com.belvebex.library.picture.viewer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvebex.library.picture.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KPPictureViewerActivityTest {

    @Test
    public void pagesBetweenThePicturesAndReturnsWhatIsLeftAfterADelete() {
        // SoLoader's test mode must be set before Fresco initialises, as in the picker tests.
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (String name : new String[]{"a", "b", "c"}) {
            uris.add(Uri.parse("file:///sdcard/" + name + ".jpg"));
        }
        new KPViewer.Builder().setUris(uris).setPosition(1).setEditable(true).start(caller, 3);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;

        KPPictureViewerActivity viewer = Robolectric.buildActivity(KPPictureViewerActivity.class, intent).setup().get();
        TextView title = (TextView) viewer.findViewById(R.id.kpTitle);
        // Position 1 is the second of three, so "2/3".
        assertEquals("2/3", title.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.kpViewPager)).setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());

        // The current page is c, at index 2. Removing it leaves a and b, so index 1 is b.
        viewer.findViewById(R.id.kpEdit).performClick();
        ArrayList<Uri> left = KPViewer.getUriList(shadowOf(viewer).getResultIntent());
        assertEquals(2, left.size());
        assertEquals(Uri.parse("file:///sdcard/b.jpg"), left.get(1));
    }
}
