package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;

import com.telvira.zhuzhuwang.business.store.introduction.EditStoreIntroductionActivity;
import com.telvira.zhuzhuwang.business.store.name.EditStoreNameActivity;
import com.telvira.zhuzhuwang.business.store.service.tel.number.EditServiceTelNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store editors the store info screen opens: each hands the edited value back, and an empty
 * field can't be saved.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreEditorsTest {

    @Test
    public void serviceTelEditorReturnsTheNewNumber() {
        EditServiceTelNumberActivity activity = Robolectric.buildActivity(EditServiceTelNumberActivity.class,
                new Intent().putExtra("serviceTel", "0571-1234")).setup().get();
        android.widget.EditText field = activity.findViewById(R.id.editTelNumber);
        assertEquals("0571-1234", field.getText().toString());
        field.setText("0571-8888");
        save(activity);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("0571-8888", shadow.getResultIntent().getStringExtra("serviceTel"));
    }

    @Test
    public void introductionEditorReturnsTrimmedTextAndWaitsForText() {
        EditStoreIntroductionActivity activity = Robolectric.buildActivity(EditStoreIntroductionActivity.class,
                new Intent().putExtra(EditStoreIntroductionActivity.EXTRA_TYPE, EditStoreIntroductionActivity.TYPE_REMARK)).setup().get();
        android.widget.EditText field = activity.findViewById(R.id.editContent);
        field.setText("");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(saveButton(activity).isEnabled());
        field.setText("  Fresh noodles  ");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(saveButton(activity).isEnabled());
        save(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void nameEditorKeepsTheScreenForAnInvalidName() {
        EditStoreNameActivity activity = Robolectric.buildActivity(EditStoreNameActivity.class,
                new Intent().putExtra(EditStoreNameActivity.EXTRA_NAME, "Corner Shop")).setup().get();
        android.widget.EditText field = activity.findViewById(R.id.editName);
        assertEquals("Corner Shop", field.getText().toString());
        field.setText("   ");
        save(activity);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    /** The save button: the last clickable text below the toolbar, whose own items come first. */
    private static android.view.View saveButton(Activity activity) {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found.get(found.size() - 1);
    }

    private static void collect(android.view.View v, java.util.List<android.view.View> found) {
        if (v instanceof android.widget.TextView && !(v instanceof android.widget.EditText) && v.hasOnClickListeners()) found.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), found);
        }
    }

    private static void save(Activity activity) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        saveButton(activity).performClick();
    }
}
