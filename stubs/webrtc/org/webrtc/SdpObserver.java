// Stand-in for libwebrtc's org.webrtc.SdpObserver: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
