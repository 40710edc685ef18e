// Stand-in for libwebrtc's org.webrtc.AudioTrack: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, "audio");
    }
}
