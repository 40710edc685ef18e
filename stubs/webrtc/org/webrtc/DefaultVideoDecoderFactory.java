// Stand-in for libwebrtc's org.webrtc.DefaultVideoDecoderFactory: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context sharedContext) {
    }
}
