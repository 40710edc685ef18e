// Stand-in for libwebrtc's org.webrtc.VideoEncoderFactory: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public interface VideoEncoderFactory {
}
