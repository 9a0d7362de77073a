/*
 * Robolectric test of the picture viewer. A plain caller activity builds the start intent through
 * SPViewer's builder, and SPPictureViewerActivity is launched with that intent. The test then
 * checks the page indicator while paging and the result after the edit button is used. setUp puts
 * SoLoader into test mode and initializes Fresco before any viewer is built.
 */
package cn.valdevia.library.picture.viewer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.valdevia.library.picture.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPPictureViewerActivityTest {

    @Before
    public void setUp() {
        SoLoader.setInTestMode();
        Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pagesBetweenThePicturesAndReturnsWhatIsLeftAfterADelete() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Uri> uris = new ArrayList<Uri>();
        uris.add(Uri.parse("file:///sdcard/a.jpg"));
        uris.add(Uri.parse("file:///sdcard/b.jpg"));
        SPViewer.newDarkBuilder().uris(uris).position(1).showEditButton(true).startForResult(caller, 5);
        // Robolectric records the start instead of running it, so the intent is taken from the
        // caller's shadow.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;

        ActivityController<SPPictureViewerActivity> controller =
                Robolectric.buildActivity(SPPictureViewerActivity.class, intent).setup();
        SPPictureViewerActivity viewer = controller.get();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.spViewPager);
        TextView indicator = (TextView) viewer.findViewById(R.id.spPageIndicator);
        // position(1) opens the second of the two pictures, which shows as 2/2.
        assertEquals("2/2", indicator.getText().toString());

        pager.setCurrentItem(0);
        assertEquals("1/2", indicator.getText().toString());

        // On page 0, the edit button removes a.jpg, so the result holds only b.jpg.
        viewer.findViewById(R.id.spEdit).performClick();
        Intent result = shadowOf(viewer).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertEquals(Uri.parse("file:///sdcard/b.jpg"), SPViewer.getFirstUri(result));
        assertEquals(1, SPViewer.getUris(result).size());

        // A second tap removes the last picture, and the viewer finishes.
        viewer.findViewById(R.id.spEdit).performClick();
        assertTrue(viewer.isFinishing());
    }
}
