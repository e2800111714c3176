/*
 * Edits the personal info screen reached from the Me tab and checks each change both on the server
 * user, found by the stored login's id, and in the stored login. Name is edited on its own screen,
 * and sex and grade through a wheel popup picked by index. The avatar is changed by feeding a PNG
 * written by Host.png to the picture library's result listener; the upload and the head URL are
 * then compared.
 */
package com.obnotor.jingqiao.mvp.ui.activity.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import backend.Store;
import host.Host;
import host.HostRunner;

/** The personal info screen (Me → 个人信息): name, sex, grade and avatar. */
@RunWith(HostRunner.class)
public class UserPersonalSettingActivityTest {

    /**
     * The personal info screen, set by open() and used by pick() and the tests.
     */
    private Activity personal;

    private Store.User user() {
        return HostRunner.SERVER.store.users.get(AppDataManager.getInstance().getLogin().getId());
    }

    private void open() throws Exception {
        personal = MeTab.tap(MeTab.open(2), R.id.ll_person_setting);
    }

    /** Picks a row of the wheel the info row opens, confirms, and returns the server's message. */
    private String pick(int row, int index) throws Exception {
        // The row opens a wheel popup; after the settle, its first wheel is set to the index and
        // confirmed.
        personal.findViewById(row).performClick();
        Host.settle(100);
        ((WheelView) MeTab.shown(R.id.options1)).setCurrentItem(index);
        MeTab.shown(R.id.id_tv_confirm).performClick();
        // The tip is left open, so callers close it with its sure button.
        return MeTab.tip();
    }

    @Test
    public void editName() throws Exception {
        open();
        Activity alter = MeTab.tap(personal, R.id.ll_name);
        alter.findViewById(R.id.btn_commit).performClick();
        // An empty name must bring no tip popup within the settle.
        Host.settle(300);
        assertEquals(null, MeTab.shown(R.id.id_tv_tips));
        ((EditText) alter.findViewById(R.id.ed_name)).setText("李雷");
        alter.findViewById(R.id.btn_commit).performClick();
        assertEquals("修改成功", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        assertTrue(alter.isFinishing());
        assertEquals("李雷", user().userName);
        assertEquals("李雷", AppDataManager.getInstance().getLogin().getUserName());
    }

    @Test
    public void editSex() throws Exception {
        open();
        // Index 1 shows "女" and is stored as sex 2, one more than the index.
        assertEquals("修改成功", pick(R.id.ll_sex, 1));
        MeTab.shown(R.id.id_sure).performClick();
        assertEquals("女", ((TextView) personal.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(2, user().sex);
        assertEquals(2, AppDataManager.getInstance().getLogin().getSex());
    }

    @Test
    public void editGradeSetsDefaultGrade() throws Exception {
        open();
        // Index 9 shows "高一" and is stored as grade "10"; the app's default grade follows the
        // change.
        assertEquals("修改成功", pick(R.id.ll_grade, 9));
        MeTab.shown(R.id.id_sure).performClick();
        assertEquals("高一", ((TextView) personal.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("10", user().grade);
        AppDataManager data = AppDataManager.getInstance();
        assertEquals("高一", data.getGradeValue(data.getDefaultGrade()));
    }

    @Test
    public void changeAvatar() throws Exception {
        open();
        personal.findViewById(R.id.rl_headImg).performClick();
        // The tap requests a picture library screen, which is not set up because the result is
        // delivered directly below.
        Intent gallery = Host.nextStarted();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File picture = new File(personal.getCacheDir(), "head.png");
        Host.png(personal, picture);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertTrue(Host.await(() -> !user().headUrl.isEmpty()));
        String url = user().headUrl;
        // The server keeps the upload under the last path segment of the new head URL, and its
        // bytes must match the file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), HostRunner.SERVER.store.uploads.get(url.substring(url.lastIndexOf('/') + 1)));
        assertTrue(Host.await(() -> url.equals(AppDataManager.getInstance().getLogin().getHeadUrl())));
    }
}
