// Stand-in for libwebrtc's org.webrtc.CapturerObserver: libwebrtc's native engine can't load on the JVM.
// No frames are captured, so nothing calls it.
package org.webrtc;

public interface CapturerObserver {
}
