package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnotor.jingqiao.mvp.ui.activity.login.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/**
 * The start command (README): launches the app from its launcher intent as a phone would, signed in first as
 * -Drole=teacher|student|parent through the login screen (a guest by default), opens -Droute=/group/Path if
 * given, prints what the screen and its tabs show and writes target/screens/&lt;Activity&gt;.png.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        int loginType = Arrays.asList("guest", "teacher", "student", "parent").indexOf(System.getProperty("role", "guest"));
        Activity screen = loginType > 0 ? Session.loggedIn(loginType) : Session.start();
        String route = System.getProperty("route");
        if (route != null) {
            ARouter.getInstance().build(route).navigation(screen);
            Host.settle(500);
            Activity next = Host.followNext();
            screen = next != null ? next : screen;
        }
        Host.settle(3000);
        System.out.println("== " + screen.getClass().getName());
        ViewPager tabs = screen.findViewById(com.obnotor.jingqiao.app.R.id.id_vp);
        if (tabs == null) {
            System.out.print(Host.texts(screen.getWindow().getDecorView()));
        } else {
            for (int i = tabs.getAdapter().getCount() - 1; i >= 0; i--) {
                Fragment tab = Session.tab(screen, i);
                System.out.println("-- tab " + i + ": " + tab.getClass().getSimpleName());
                System.out.print(Host.texts(tab.getView()));
            }
        }
        File png = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        Host.png(screen, png);
        System.out.println("== screenshot: " + png);
    }
}
