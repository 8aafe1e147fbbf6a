package com.taltatia.take.name;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stub.server.StubServer;

/**
 * Robolectric runner that starts the stand-in backend once per JVM and points the app at it
 * before any Application is created; the sandboxes share this class and the server's.
 */
public class AppRunner extends RobolectricTestRunner {
    public static final StubServer SERVER = StubServer.start();

    static {
        System.setProperty("app.apiDomain", SERVER.baseUrl());
        System.setProperty("app.imageDomain", SERVER.baseUrl() + "img/");
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.server").doNotAcquireClass(AppRunner.class.getName())
                // A native library loads into one class loader only: sandboxes share NativeLib.
                .doNotAcquireClass("com.taltatia.take.name.common.cpp.NativeLib").build();
    }
}
