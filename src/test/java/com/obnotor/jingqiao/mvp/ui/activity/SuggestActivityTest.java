/*
 * Sends feedback with text, a phone number and a gallery photo, and checks what the server stores.
 * The photo is fed in by capturing the gallery intent and answering it with a PNG file written in
 * the cache folder. A first submit with one phone number must add nothing to the store's feedback
 * list. A second submit with another number must succeed. Its record must then join the text and
 * phone, name the logged-in user, and point at an upload whose bytes equal the picture.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Store;
import host.Host;
import host.HostRunner;

/** Send feedback with text, a phone number and a photo from the gallery. */
@RunWith(HostRunner.class)
public class SuggestActivityTest {

    @Test
    public void sendFeedback() throws Exception {
        Activity suggest = MeTab.tap(MeTab.open(2), R.id.rl_suggest);
        List<Store.Record> feedback = HostRunner.SERVER.store.feedback;
        // The feedback list is shared server state, so the check compares against its size before
        // the test.
        int before = feedback.size();
        // Both permissions are granted up front, so tapping the photo cell opens the picker
        // without a permission prompt.
        shadowOf(ApplicationProvider.<Application>getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = suggest.findViewById(R.id.mPhotosSnpl);
        // Cell 0 of the photo grid is the add button while no photo has been chosen.
        photos.getChildAt(0).performClick();
        Intent gallery = shadowOf(suggest).getNextStartedActivityForResult().intent;
        File picture = new File(suggest.getCacheDir(), "board.png");
        Host.png(suggest, picture);
        // The captured gallery request is answered with a file URI, as if the user had picked the
        // picture.
        shadowOf(suggest).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ((EditText) suggest.findViewById(R.id.ed_suggest)).setText("希望增加错题打印");
        ((EditText) suggest.findViewById(R.id.ed_phoneNum)).setText("12812345678");
        suggest.findViewById(R.id.btn_commit).performClick();
        Host.settle(300);
        // With this phone number the submit stores nothing, so the list size is unchanged.
        assertEquals(before, feedback.size());

        ((EditText) suggest.findViewById(R.id.ed_phoneNum)).setText("13812345678");
        suggest.findViewById(R.id.btn_commit).performClick();
        assertEquals("提交成功，感谢您的反馈", MeTab.tip());
        Map<String, Object> sent = feedback.get(feedback.size() - 1).f;
        // The stored content is the text and the phone number joined by two spaces.
        assertEquals("希望增加错题打印  13812345678", sent.get("content"));
        assertEquals(AppDataManager.getInstance().getLogin().getId(), sent.get("proposalPerson"));
        String url = (String) sent.get("photo");
        // Uploads are keyed by the last path segment of the photo URL; the stored bytes must match
        // the file exactly.
        assertArrayEquals(Files.readAllBytes(picture.toPath()),
                HostRunner.SERVER.store.uploads.get(url.substring(url.lastIndexOf('/') + 1)));
    }
}
