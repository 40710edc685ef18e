// Stand-in for libwebrtc's org.webrtc.RtpSender: libwebrtc's native engine can't load on the JVM.
package org.webrtc;

public class RtpSender {
}
