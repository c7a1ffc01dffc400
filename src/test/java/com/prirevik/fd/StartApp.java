package com.prirevik.fd;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: {@code mvn -B -ntp test -Dtest=StartApp}. Starts the stand-in API server on
 * 127.0.0.1, stores its address as the app's API host, runs the app (FDApplication, the launcher
 * activity and every activity it leads to) and prints each screen reached, with a picture of it
 * under the build folder's screens/. Then the user leaves and starts the app a second time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static Object server;

    @BeforeClass
    public static void startServer() throws Exception {
        StartHarness.loopbackOnly();
        server = StartHarness.startServer();
        if (server != null) {
            // Read by the app's key-value store as the stored API host (Constant.Host).
            System.setProperty(StartShadowMMKV.SEED_API_HOST, StartHarness.hostAndPort(server));
        }
    }

    @AfterClass
    public static void stopServer() {
        StartHarness.stopServer(server);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        File dir = StartHarness.screensDir();
        System.out.println("== start command");
        System.out.println("application: " + app.getClass().getName());
        System.out.println("API server: " + (server == null ? "not in the build" : System.getProperty(StartShadowMMKV.SEED_API_HOST)));
        System.out.println("pictures: " + dir);
        List<StartHarness.Screen> all = new ArrayList<>();
        for (int start = 1; start <= 2; start++) {
            StartHarness harness = new StartHarness(dir);
            List<StartHarness.Screen> screens = harness.start(start, 20000, server);
            for (StartHarness.Screen s : screens) System.out.println(s);
            all.addAll(screens);
            harness.leave();
        }
        if (server != null) {
            List<String> received = StartHarness.received(server);
            System.out.println("server received " + received.size() + " requests" + (received.isEmpty() ? "" : ": " + received));
            List<String> unserved = StartHarness.unserved(server);
            if (!unserved.isEmpty()) System.out.println("server had no route for: " + unserved);
            System.out.println("home feed requested: " + StartHarness.requested(server, StartHarness.HOME_ROUTE));
        }
        System.out.println("== " + all.size() + " screens");
    }
}
