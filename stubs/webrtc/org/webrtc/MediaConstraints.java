// Stand-in for libwebrtc's org.webrtc.MediaConstraints: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class MediaConstraints {
}
