// Stand-in for libwebrtc's org.webrtc.SessionDescription: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class SessionDescription {
    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    public enum Type { OFFER, ANSWER }
}
