// Stand-in for libwebrtc's org.webrtc.VideoDecoderFactory: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public interface VideoDecoderFactory {
}
