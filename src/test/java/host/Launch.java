package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): launches the app from its launcher intent as a phone would, follows the
 * screens it opens, prints what the screen shows and writes target/screens/&lt;Activity&gt;.png.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, launcher).setup().get();
        Host.settle(500);
        for (Activity next = Host.followNext(); next != null; next = Host.followNext()) {
            screen = next;
            Host.settle(3000);
        }
        System.out.println("== " + screen.getClass().getName());
        System.out.print(Host.texts(screen.getWindow().getDecorView()));
        File png = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        Host.png(screen, png);
        System.out.println("== screenshot: " + png);
    }
}
