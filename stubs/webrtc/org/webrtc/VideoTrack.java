// Stand-in for libwebrtc's org.webrtc.VideoTrack: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id, "video");
    }
}
