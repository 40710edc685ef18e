// Stand-in for libwebrtc's org.webrtc.PeerConnection: libwebrtc's native engine can't load on the JVM.
// No media and no network. createOffer / createAnswer write SDP text naming the local tracks;
// setting the local description gathers one host candidate; once both descriptions are set the
// ICE state goes to CHECKING, then to CONNECTED as soon as a remote candidate has been added too.
// Each callback runs on the factory's stand-in signaling thread, after the call that caused it,
// and none runs after dispose().
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each connection takes its own port, counting up from 50000 across all connections, and uses it
 * in the SDP origin line and in its one loopback host candidate, so two connections in a test can
 * be told apart.
 */
public class PeerConnection {
    private static final AtomicInteger nextPort = new AtomicInteger(50000);

    private final Observer observer;
    private final int port = nextPort.getAndIncrement();
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private final List<String> trackStreamIds = new ArrayList<>();
    private SessionDescription local;
    private SessionDescription remote;
    private boolean candidateGathered;
    private boolean remoteCandidateAdded;
    private IceConnectionState iceState;
    private boolean disposed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        tracks.add(track);
        trackStreamIds.add(streamIds.isEmpty() ? "-" : streamIds.get(0));
        return new RtpSender();
    }

    /**
     * The constraints are ignored here, whereas libwebrtc applies them to the offer; this offer
     * has one media section per added track, in the order the tracks were added.
     */
    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        List<String> kinds = new ArrayList<>();
        for (MediaStreamTrack track : tracks) kinds.add(track.kind);
        String sdp = describe(kinds);
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp)));
    }

    /** Answers the remote offer's media sections, in its order, with the local tracks of each kind. */
    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remote == null || remote.type != SessionDescription.Type.OFFER) {
            post(() -> sdpObserver.onCreateFailure("no remote offer to answer"));
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (String line : remote.description.split("\r\n")) {
            if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ')));
        }
        String sdp = describe(kinds);
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp)));
    }

    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp.type == SessionDescription.Type.ANSWER && remote == null) {
            post(() -> sdpObserver.onSetFailure("an answer needs the remote offer first"));
            return;
        }
        local = sdp;
        post(sdpObserver::onSetSuccess);
        if (!candidateGathered) {
            candidateGathered = true;
            IceCandidate host = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host");
            post(() -> observer.onIceCandidate(host));
        }
        advance();
    }

    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (sdp.description == null || !sdp.description.startsWith("v=0")) {
            post(() -> sdpObserver.onSetFailure("not an SDP description"));
            return;
        }
        if (sdp.type == SessionDescription.Type.ANSWER && (local == null || local.type != SessionDescription.Type.OFFER)) {
            post(() -> sdpObserver.onSetFailure("an answer needs a local offer first"));
            return;
        }
        remote = sdp;
        post(sdpObserver::onSetSuccess);
        advance();
    }

    /** As in libwebrtc, a candidate is refused until the remote description is set. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (disposed || remote == null) return false;
        remoteCandidateAdded = true;
        advance();
        return true;
    }

    public synchronized void dispose() {
        disposed = true;
    }

    private void advance() {
        if (local == null || remote == null) return;
        if (iceState == null) report(IceConnectionState.CHECKING);
        if (iceState == IceConnectionState.CHECKING && remoteCandidateAdded) report(IceConnectionState.CONNECTED);
    }

    private void report(IceConnectionState state) {
        iceState = state;
        post(() -> observer.onIceConnectionChange(state));
    }

    private String describe(List<String> kinds) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + port + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        List<MediaStreamTrack> unused = new ArrayList<>(tracks);
        for (int mid = 0; mid < kinds.size(); mid++) {
            String kind = kinds.get(mid);
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:").append(mid).append("\r\n");
            MediaStreamTrack track = null;
            for (MediaStreamTrack t : unused) {
                if (t.kind.equals(kind)) {
                    track = t;
                    break;
                }
            }
            if (track == null) {
                sdp.append("a=recvonly\r\n");
            } else {
                unused.remove(track);
                String streamId = trackStreamIds.get(tracks.indexOf(track));
                sdp.append("a=msid:").append(streamId).append(' ').append(track.id).append("\r\na=sendrecv\r\n");
            }
        }
        return sdp.toString();
    }

    private void post(Runnable callback) {
        PeerConnectionFactory.SIGNALING_THREAD.execute(() -> {
            synchronized (this) {
                if (disposed) return;
            }
            callback.run();
        });
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState state);
    }

    public enum IceConnectionState { CHECKING, CONNECTED, COMPLETED, FAILED }

    public static class RTCConfiguration {
        /**
         * The ICE servers are dropped, whereas libwebrtc keeps them in the configuration.
         */
        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    public static class IceServer {
        /**
         * The urls, username and password are all ignored, and every built server is empty,
         * whereas libwebrtc's builder keeps them.
         */
        public static Builder builder(List<String> urls) {
            return new Builder();
        }

        public static class Builder {
            public Builder setUsername(String username) {
                return this;
            }

            public Builder setPassword(String password) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }
}
