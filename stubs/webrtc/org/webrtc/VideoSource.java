// Stand-in for libwebrtc's org.webrtc.VideoSource: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class VideoSource {
    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
        };
    }

    public void dispose() {
    }
}
