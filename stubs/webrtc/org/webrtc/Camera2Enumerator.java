// Stand-in for libwebrtc's org.webrtc.Camera2Enumerator: libwebrtc's native engine can't load on the JVM.
// Two cameras, as on most phones: "0" at the back, "1" at the front. The capturers capture nothing.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator {
    public Camera2Enumerator(Context context) {
    }

    public String[] getDeviceNames() {
        return new String[] {"0", "1"};
    }

    public boolean isFrontFacing(String deviceName) {
        return "1".equals(deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            }

            public void startCapture(int width, int height, int framerate) {
            }

            public void stopCapture() {
            }

            public void dispose() {
            }

            public void switchCamera(CameraSwitchHandler handler) {
            }
        };
    }
}
