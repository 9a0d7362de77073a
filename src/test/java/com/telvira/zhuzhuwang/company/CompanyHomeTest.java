/*
 * Drives the company home and its info screen through Robolectric against the stub server that
 * CompanyUser fills for each test. Each test opens the home and follows an entry, then reads back
 * what the screens show or what the server now holds. Editing a field uses a round trip the test
 * must carry itself: info starts an editor for a result, the editor finishes with that result, and
 * the test hands it back to info before reading info's texts. The logo test hands info a picker
 * result in the same way. It then checks that the company's logo names a file the server received.
 */
package com.telvira.zhuzhuwang.company;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.ResourceEndpoints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company home and the company's info with its editors, which save through the info screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyHomeTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh company,
     * partner, shop and bills on the server and a freshly cached signed-in user.
     */
    private final CompanyUser company = new CompanyUser();

    @Test
    public void homeShowsTheCompanyAndItsRebates() {
        // Screens.shown gives the screen's texts each in brackets, so a bracketed value like
        // "[1.00]" matches a whole text and not the tail of one like "[31.00]".
        String shown = Screens.shown(Screens.open(CompanyHomeActivity.class, new Intent()));
        // 3.00 is the fixture's two rebates together (2.00 from last January plus 1.00 from
        // today), and 1.00 is today's alone.
        assertTrue(shown, shown.contains("[Acme Group]") && shown.contains("[3.00]") && shown.contains("[1.00]"));
    }

    @Test
    public void contactPersonIsSaved() {
        assertTrue(edit("Contact person", "Mr Li").contains("[Mr Li]"));
    }

    @Test
    public void contactPhoneIsSaved() {
        assertTrue(edit("Contact information", "0571-8888").contains("[0571-8888]"));
    }

    @Test
    public void addressIsSaved() {
        assertTrue(edit("Address", "9 River Rd").contains("[9 River Rd]"));
    }

    @Test
    public void remarkIsSaved() {
        assertTrue(edit("Remark", "Open on Sundays").contains("[Open on Sundays]"));
    }

    @Test
    public void aPickedLogoIsUploadedAndSaved() throws IOException {
        // The logo is reached through the info screen, which starts a picker for a result instead
        // of an editor.
        Activity info = CompanyUser.fromHome("Company info");
        assertTrue(Screens.tap(info, "Logo"));
        // The request intent is kept so the picker's result can be handed back against the request
        // that started it; Robolectric does not run the picker itself.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        File picture = File.createTempFile("logo", ".png");
        // The bytes only keep the temporary file from being empty, so there is content to upload.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<Uri> picked = new ArrayList<>(Collections.singletonList(Uri.fromFile(picture)));
        // The picked Uris travel under the "pickerList" extra, which is the key the info screen
        // reads its picked files from.
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pickerList", picked));
        // Settling lets the upload and the save that follows it reach the stub server before its
        // state is checked.
        Screens.settle();
        // The logo the server now records for the company must be the key of a file it received;
        // on failure the message shows that logo value.
        assertTrue(company.company.logo, ResourceEndpoints.files(company.server).containsKey(company.company.logo));
    }

    @Test
    public void anEmptyEditorCannotSave() {
        Activity info = CompanyUser.fromHome("Company info");
        assertTrue(Screens.tap(info, "Remark"));
        Activity editor = Screens.openNext(info);
        // Clearing the editor's only text field is the empty case, and Save must then be disabled.
        Screens.find(editor.getWindow().getDecorView(), EditText.class).setText("");
        // Pending main-thread work runs first, so Save's enabled state reflects the cleared text
        // when it is read.
        Screens.idle();
        assertFalse(save(editor).isEnabled());
    }

    /** Opens the info from home, edits one row in its editor and hands the result back; what info shows then. */
    private static String edit(String row, String text) {
        Activity info = CompanyUser.fromHome("Company info");
        assertTrue(Screens.tap(info, row));
        // Read before openNext so the request is still there to match the editor's result to
        // later.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        Activity editor = Screens.openNext(info);
        Screens.find(editor.getWindow().getDecorView(), EditText.class).setText(text);
        Screens.idle();
        // performClick returns true only when Save has a click listener, so this also checks that
        // the button is wired as well as enabled.
        assertTrue(save(editor).isEnabled() && save(editor).performClick());
        // The editor finishes itself once it has saved; if it did not, it would have no final
        // result to hand back.
        assertTrue(editor.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the editor's
        // result code and intent are given to info against the original request.
        shadowOf(info).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Info saves and reloads on receiving the result, and settling lets both finish before its
        // texts are read.
        Screens.settle();
        return Screens.shown(info);
    }

    /**
     * Returns the first view whose text contains "Save"; if none is found, get(0) throws
     * IndexOutOfBoundsException and the test fails there.
     */
    private static View save(Activity editor) {
        ArrayList<View> found = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
