// Stand-in for libwebrtc's org.webrtc.MediaStreamTrack: libwebrtc's native engine can't load on the JVM.
// The stand-in SDP names each track by its id and kind.
package org.webrtc;

public class MediaStreamTrack {
    final String id;
    final String kind;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public boolean setEnabled(boolean enable) {
        return true;
    }

    public void dispose() {
    }
}
