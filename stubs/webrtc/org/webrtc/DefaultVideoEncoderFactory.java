// Stand-in for libwebrtc's org.webrtc.DefaultVideoEncoderFactory: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
