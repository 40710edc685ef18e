// Stand-in for libwebrtc's org.webrtc.EglBase: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public interface EglBase {
    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();

    interface Context {
    }
}
