package net.dorvenor.yourbaytst.live;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.stubserver.StubServer;

/** Host helpers of the live tests: the server stand-in with real bound services (login: AudioHost.login). */
final class LiveHost {

    /**
     * The class only holds static helpers, so it is never instantiated.
     */
    private LiveHost() {
    }

    /**
     * Starts the server stand-in; Robolectric answers bindService with a null binder unless told to bind the real
     * services, and the app's audio bridge (bound in Application.onCreate) sends to its service.
     */
    static StubServer start() {
        // The system property holds for every test that runs after this one in the same JVM.
        System.setProperty("robolectric.bindRealServices", "true");
        return AppHost.server();
    }
}
