package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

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
                .build();
    }
}
