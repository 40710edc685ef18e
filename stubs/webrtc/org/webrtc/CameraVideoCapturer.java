// Stand-in for libwebrtc's org.webrtc.CameraVideoCapturer: libwebrtc's native engine can't load on the JVM.
// Also holds the members WebRTCService calls that libwebrtc declares on VideoCapturer.
package org.webrtc;

import android.content.Context;

public interface CameraVideoCapturer {
    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    void switchCamera(CameraSwitchHandler handler);

    interface CameraSwitchHandler {
    }

    interface CameraEventsHandler {
    }
}
