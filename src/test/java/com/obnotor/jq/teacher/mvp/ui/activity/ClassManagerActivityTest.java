package com.obnotor.jq.teacher.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;
import com.obnotor.jingqiao.mvp.ui.fragment.MeTab;
import com.obnotor.jq.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.Store;
import host.Host;
import host.HostRunner;

/** E-1 … E-3: a teacher's class list, the certificate it needs and a new class. */
@RunWith(HostRunner.class)
public class ClassManagerActivityTest {

    static Activity follow() throws Exception {
        assertTrue(Host.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity next = Host.followNext();
        Host.settle(200);
        return next;
    }

    /** The Me tab's "班级管理" of a new teacher. */
    static Activity classes() throws Exception {
        Activity main = MeTab.open(1);
        return MeTab.tap(main, com.obnotor.jingqiao.module_user.R.id.ll_class);
    }

    static Store.User me() {
        return Session.store().users.get(AppDataManager.getInstance().getLogin().getId());
    }

    static RecyclerView create(Activity classes, String name) {
        classes.findViewById(R.id.img_right1).performClick();
        assertTrue(Host.await(() -> MeTab.shown(R.id.ed_name) != null));
        ((EditText) MeTab.shown(R.id.ed_name)).setText(name);
        MeTab.shown(R.id.commit).performClick();
        assertEquals("创建成功", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        RecyclerView list = classes.findViewById(R.id.mRv);
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 1));
        Host.settle(200);
        return list;
    }

    @Test
    public void certificateThenCreateClass() throws Exception {
        Activity classes = classes();
        classes.findViewById(R.id.img_right1).performClick();
        assertEquals("教师资格证未上传，是否前往设置？", MeTab.tip());
        MeTab.shown(R.id.id_sure).performClick();
        Activity verify = follow();
        assertTrue(verify instanceof VerificationActivity);

        verify.findViewById(R.id.takePic).performClick();
        File picture = new File(verify.getCacheDir(), "cert.png");
        Host.png(classes, picture);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCutPath(picture.getPath());
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        verify.findViewById(R.id.addfile).performClick();
        assertEquals("提交成功，审核通过", MeTab.tip());
        assertEquals(1, me().certFlag);
        MeTab.shown(R.id.id_sure).performClick();
        assertTrue(verify.isFinishing());

        RecyclerView list = create(classes, "三年二班");
        Store.Klass k = Session.store().classes.values().stream().filter(c -> c.personInCharge.equals(me().id)).findFirst().get();
        Host.settle(200);
        String row = Host.texts(list);
        assertTrue(row, row.contains("三年二班") && row.contains("班级编号: " + k.number));
    }
}
