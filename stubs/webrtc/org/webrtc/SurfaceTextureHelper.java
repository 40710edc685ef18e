// Stand-in for libwebrtc's org.webrtc.SurfaceTextureHelper: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
