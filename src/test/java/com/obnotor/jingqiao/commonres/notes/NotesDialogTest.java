/*
 * Opens the first home item through HomeFragmentTest's helpers, calls the page bridge's addNote,
 * and confirms in the popup. It then looks in the backend store for the signed-in user's note: it
 * checks the note's content, type and module ids, and that the image file name is among the
 * uploads. Finally it waits for the popup to close.
 */
package com.obnotor.jingqiao.commonres.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.obnotor.jingqiao.commonres.R;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.home.view.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Map;

import host.Host;
import host.HostRunner;

/** The page's addNote takes a screenshot, which is uploaded and stored as a note of that courseware. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotesDialogTest {

    @Test
    public void screenshotNoteIsUploadedAndStored() throws Exception {
        // Starts the home screen, takes its grid and opens the item at index 0.
        Activity video = HomeFragmentTest.open(HomeFragmentTest.grid(HomeFragmentTest.startHome()), 0);
        // Robolectric's WebView leaves its frame to the (absent) browser engine; a phone's spans the page area.
        WebView web = HomeFragmentTest.web(video.getWindow().getDecorView());
        web.setRight(web.getMeasuredWidth());
        web.setBottom(web.getMeasuredHeight());
        HomeFragmentTest.bridge(video).addNote();
        Host.settle(200);
        // The note dialog is the latest PopupWindow the shadow application has seen.
        PopupWindow popup = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.id_btn_push).performClick();
        // Notes are matched to this id through each record's operator field.
        String user = AppDataManager.getInstance().getLogin().getId();
        // Upload and save complete asynchronously, so the store is polled until the note appears.
        assertTrue(Host.await(() -> note(user) != null));
        Map<String, Object> note = note(user);
        assertEquals("7001", note.get("contentId"));
        // Compared with the boxed Integer 1, so an etype stored as a string or a Long would fail.
        assertEquals(1, note.get("etype"));
        assertEquals("501", note.get("modularId"));
        String img = (String) note.get("screenShotImg");
        // The last path segment of the stored URL must be a key in the server's uploads, so the
        // note points at a file that was actually uploaded.
        assertTrue(img, HostRunner.SERVER.store.uploads.containsKey(img.substring(img.lastIndexOf('/') + 1)));
        // The popup closes later than the save, so its state is polled.
        assertTrue(Host.await(() -> !popup.isShowing()));
    }

    private static Map<String, Object> note(String user) {
        // Returns the fields of the first record whose operator equals the user, or null if none
        // does; user must not be null, since equals is called on it.
        for (backend.Store.Record r : HostRunner.SERVER.store.notes) {
            if (user.equals(r.f.get("operator"))) {
                return r.f;
            }
        }
        return null;
    }
}
