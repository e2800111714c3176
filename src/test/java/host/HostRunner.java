package host;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import backend.BackendServer;

/**
 * The Robolectric set-up shared by the tests and the start command: the stand-in backend runs on a free
 * local port outside the sandbox (tests reach its state through the same classes), and the setting
 * backend.host points every request of the app at it.
 */
public class HostRunner extends RobolectricTestRunner {

    public static final BackendServer SERVER = BackendServer.start(0);

    static {
        System.setProperty("backend.host", SERVER.baseUrl());
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquireClass(HostRunner.class.getName())
                .build();
    }

    /**
     * A phone runs each start in a new process, where ARouter's once-per-process init runs for the new
     * application, and creates the manifest's content providers.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Field hasInit = sandbox.bootstrappedClass(ARouter.class).getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        Method clear = sandbox.bootstrappedClass(Class.forName("com.alibaba.android.arouter.core.Warehouse")).getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // the app's one IWXAPI keeps the application it was made with, and each test has a new one
        Object wx = sandbox.bootstrappedClass(Class.forName("com.obnotor.app.jingqiao.wxapi.WxChatUtil")).getMethod("getInstance").invoke(null);
        Field api = wx.getClass().getDeclaredField("mWXAPI");
        api.setAccessible(true);
        api.set(wx, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.bootstrappedClass(Providers.class).getMethod("create").invoke(null);
    }
}
