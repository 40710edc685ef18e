// Stand-in for libwebrtc's org.webrtc.AudioSource: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
