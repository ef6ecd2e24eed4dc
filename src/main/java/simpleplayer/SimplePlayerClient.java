/*
 * Implements SimplePlayer as a blocking remote client. Each public method writes a request named
 * after the operation through oprot_, then reads and checks the matching reply from iprot_. Both
 * streams and the seqid_ counter are shared by all calls, so calls must run one at a time, each
 * send followed by its receive, or a reply fails the sequence check. Replies are decoded field by
 * field: a result at field id 0 is returned, an exception at field id 1 is rethrown, and any other
 * field goes to ye.k_2.a. ClientFactory builds a client that uses one protocol object for both
 * directions.
 */
package simpleplayer;

import androidx.fragment.app.g1_2;

import rpc.AddStatusCallbackArgs;
import app.rpc.Callback;
import rpc.RemoveStatusCallbackArgs;
import rpc.SeekArgs;
import rpc.SetMediaSourceArgs;

public final class SimplePlayerClient implements xe.j_2, SimplePlayer {
    /**
     * Every recv_ method reads its reply from this object.
     */
    public final ye.h_2 iprot_;
    /**
     * Every send_ method writes its request here and then calls a.c() on it.
     */
    public final ye.h_2 oprot_;
    /**
     * Starts at 0 and is pre-incremented by each send_, so the first request carries 1; the recv_
     * that follows compares the reply's c with this value. Past Integer.MAX_VALUE it wraps to a
     * negative number, and send and receive still agree because both use this one field.
     */
    public int seqid_;
    public SimplePlayerClient(ye.h_2 iprot, ye.h_2 oprot) {
        iprot_ = iprot;
        oprot_ = oprot;
        seqid_ = 0;
    }
    /**
     * Passes the single protocol object as both input and output, so requests and replies go
     * through the same object.
     */
    public static final class ClientFactory implements xe.k_2 {
        @Override
        public xe.j_2 a(ye.h_2 prot) {
            return new SimplePlayerClient(prot, prot);
        }
    }
    /**
     * Blocks until the reply is read; neither helper declares SimplePlayerException, so only
     * xe.g_2 failures come out of this call.
     */
    public void addStatusCallback(Callback callback) throws xe.g_2
    {
        send_addStatusCallback(callback);
        recv_addStatusCallback();
    }

    private void send_addStatusCallback(Callback callback) throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        // ++seqid_ runs before the message is built, so this request and the check in
        // recv_addStatusCallback use the same new number.
        oprot.G(new ye.g_2("addStatusCallback", (byte)1, ++seqid_));
        oprot.J();
        // A null callback is left out of the arguments entirely; nothing is written for it.
        if (callback != null) {
            oprot.w(AddStatusCallbackArgs.CALLBACK_FIELD_DESC);
            callback.write(oprot);
            oprot.x();
        }
        g1_2.g(oprot);
        oprot.a.c();
    }

    private void recv_addStatusCallback() throws xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        // When the header's b is 3, an xe.c_2 is read from the stream and thrown. This check runs
        // before the sequence check, so such a reply is thrown even if its c does not match
        // seqid_.
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        // A reply whose c differs from the last sent seqid_ does not answer this request; it is
        // rejected with code 4 before any of its body is read.
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "addStatusCallback failed: out of sequence response");
        }
        // The result carries no fields; skip everything up to the stop field.
        iprot.t();
        while (true)
        {
            // Only the descriptor's a is kept. When it is 0 the call returns, so any field in this
            // reply, whatever its id, goes to ye.k_2.a and is never thrown.
            byte type = iprot.f().a;
            if (type == 0) {
                iprot.u();
                iprot.p();
                return;
            }
            ye.k_2.a(iprot, type);
            iprot.g();
        }
    }

    public long getDuration() throws SimplePlayerException, xe.g_2
    {
        send_getDuration();
        return recv_getDuration();
    }

    private void send_getDuration() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("getDuration", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    private long recv_getDuration() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "getDuration failed: out of sequence response");
        }
        // success starts at 0, so the separate successSet flag is what tells a real duration of 0
        // apart from a missing result.
        long success = 0L;
        boolean successSet = false;
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                // A result wins over an exception if both arrive; with neither, the call fails
                // with code 5. For example, a reply holding only field id 1 rethrows that
                // exception.
                if (successSet) {
                    return success;
                }
                if (e != null) {
                    throw e;
                }
                throw new xe.c_2(5, "getDuration failed: unknown result");
            }
            switch (field.b)
            {
                case 0:
                    // Field id 0 is taken as the long result only when its a is 10. With any other
                    // a it goes to ye.k_2.a and successSet stays false, which ends in the code 5
                    // error unless an exception was read.
                    if (field.a == 10) {
                        success = iprot.j();
                        successSet = true;
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                case 1:
                    if (field.a == 12) {
                        e = new SimplePlayerException();
                        e.read(iprot);
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                default:
                    ye.k_2.a(iprot, field.a);
                    break;
            }
            // iprot.g() runs after every field, whether read or passed on, before the next
            // descriptor is fetched.
            iprot.g();
        }
    }

    public long getPosition() throws SimplePlayerException, xe.g_2
    {
        send_getPosition();
        return recv_getPosition();
    }

    private void send_getPosition() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("getPosition", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    /**
     * Decodes exactly like recv_getDuration: a long at field id 0 when its a is 10, tracked by
     * successSet because 0 is a valid position, and an exception at field id 1.
     */
    private long recv_getPosition() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "getPosition failed: out of sequence response");
        }
        long success = 0L;
        boolean successSet = false;
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (successSet) {
                    return success;
                }
                if (e != null) {
                    throw e;
                }
                throw new xe.c_2(5, "getPosition failed: unknown result");
            }
            switch (field.b)
            {
                case 0:
                    if (field.a == 10) {
                        success = iprot.j();
                        successSet = true;
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                case 1:
                    if (field.a == 12) {
                        e = new SimplePlayerException();
                        e.read(iprot);
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                default:
                    ye.k_2.a(iprot, field.a);
                    break;
            }
            iprot.g();
        }
    }

    public PlayerStatus getStatus() throws SimplePlayerException, xe.g_2
    {
        send_getStatus();
        return recv_getStatus();
    }

    private void send_getStatus() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("getStatus", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    private PlayerStatus recv_getStatus() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "getStatus failed: out of sequence response");
        }
        // Unlike the long results, null marks a missing PlayerStatus, so no extra flag is needed;
        // a PlayerStatus is read only when field id 0 has an a of 12.
        PlayerStatus success = null;
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (success != null) {
                    return success;
                }
                if (e != null) {
                    throw e;
                }
                throw new xe.c_2(5, "getStatus failed: unknown result");
            }
            switch (field.b)
            {
                case 0:
                    if (field.a == 12) {
                        success = new PlayerStatus();
                        success.read(iprot);
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                case 1:
                    if (field.a == 12) {
                        e = new SimplePlayerException();
                        e.read(iprot);
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                default:
                    ye.k_2.a(iprot, field.a);
                    break;
            }
            iprot.g();
        }
    }

    public void pause() throws SimplePlayerException, xe.g_2
    {
        send_pause();
        recv_pause();
    }

    private void send_pause() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("pause", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    private void recv_pause() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "pause failed: out of sequence response");
        }
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                // The exception is thrown only after u() and p(), so the whole reply is consumed
                // first and the stream is left at the next message.
                if (e != null) {
                    throw e;
                }
                return;
            }
            // Only field id 1 with an a of 12 is decoded as SimplePlayerException. Every other
            // field, including any field id 0, goes to ye.k_2.a because pause returns nothing.
            if (field.b == 1 && field.a == 12) {
                e = new SimplePlayerException();
                e.read(iprot);
            } else {
                ye.k_2.a(iprot, field.a);
            }
            iprot.g();
        }
    }

    public void play() throws SimplePlayerException, xe.g_2
    {
        send_play();
        recv_play();
    }

    private void send_play() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("play", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    /**
     * Same reply handling as recv_pause: no result value, and an exception only at field id 1 with
     * an a of 12.
     */
    private void recv_play() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "play failed: out of sequence response");
        }
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (e != null) {
                    throw e;
                }
                return;
            }
            if (field.b == 1 && field.a == 12) {
                e = new SimplePlayerException();
                e.read(iprot);
            } else {
                ye.k_2.a(iprot, field.a);
            }
            iprot.g();
        }
    }

    public void removeStatusCallback(Callback callback) throws xe.g_2
    {
        send_removeStatusCallback(callback);
        recv_removeStatusCallback();
    }

    private void send_removeStatusCallback(Callback callback) throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("removeStatusCallback", (byte)1, ++seqid_));
        oprot.J();
        if (callback != null) {
            oprot.w(RemoveStatusCallbackArgs.CALLBACK_FIELD_DESC);
            callback.write(oprot);
            oprot.x();
        }
        g1_2.g(oprot);
        oprot.a.c();
    }

    private void recv_removeStatusCallback() throws xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "removeStatusCallback failed: out of sequence response");
        }
        // The result carries no fields; skip everything up to the stop field.
        iprot.t();
        while (true)
        {
            byte type = iprot.f().a;
            if (type == 0) {
                iprot.u();
                iprot.p();
                return;
            }
            ye.k_2.a(iprot, type);
            iprot.g();
        }
    }

    public void seek(SeekMode seekMode, long position) throws SimplePlayerException, xe.g_2
    {
        send_seek(seekMode, position);
        recv_seek();
    }

    private void send_seek(SeekMode seekMode, long position) throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("seek", (byte)1, ++seqid_));
        oprot.J();
        oprot.w(SeekArgs.SEEK_MODE_FIELD_DESC);
        // seekMode must be non-null: its value field is read directly, so null throws
        // NullPointerException before a.c() is reached. position is written unchanged, with no
        // range check.
        oprot.A(seekMode.value);
        oprot.x();
        oprot.w(SeekArgs.POSITION_FIELD_DESC);
        oprot.B(position);
        oprot.x();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    private void recv_seek() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "seek failed: out of sequence response");
        }
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (e != null) {
                    throw e;
                }
                return;
            }
            // As in recv_pause, only field id 1 with an a of 12 becomes a thrown
            // SimplePlayerException.
            if (field.b == 1 && field.a == 12) {
                e = new SimplePlayerException();
                e.read(iprot);
            } else {
                ye.k_2.a(iprot, field.a);
            }
            iprot.g();
        }
    }

    public void setMediaSource(String source, String metadata, boolean urgent, boolean cached, String mediaInfo) throws SimplePlayerException, xe.g_2
    {
        send_setMediaSource(source, metadata, urgent, cached, mediaInfo);
        recv_setMediaSource();
    }

    private void send_setMediaSource(String source, String metadata, boolean urgent, boolean cached, String mediaInfo) throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("setMediaSource", (byte)1, ++seqid_));
        oprot.J();
        // Each of source, metadata and mediaInfo is written only when non-null, so a null leaves
        // that field out of the request.
        if (source != null) {
            oprot.w(SetMediaSourceArgs.SOURCE_FIELD_DESC);
            oprot.I(source);
            oprot.x();
        }
        if (metadata != null) {
            oprot.w(SetMediaSourceArgs.METADATA_FIELD_DESC);
            oprot.I(metadata);
            oprot.x();
        }
        // urgent and cached are always written, so false is sent explicitly rather than omitted.
        oprot.w(SetMediaSourceArgs.URGENT_FIELD_DESC);
        oprot.v(urgent);
        oprot.x();
        oprot.w(SetMediaSourceArgs.CACHED_FIELD_DESC);
        oprot.v(cached);
        oprot.x();
        if (mediaInfo != null) {
            oprot.w(SetMediaSourceArgs.MEDIA_INFO_FIELD_DESC);
            oprot.I(mediaInfo);
            oprot.x();
        }
        g1_2.g(oprot);
        oprot.a.c();
    }

    private void recv_setMediaSource() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "setMediaSource failed: out of sequence response");
        }
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (e != null) {
                    throw e;
                }
                return;
            }
            // A successful setMediaSource reply has no result; only an exception at field id 1
            // changes the outcome.
            if (field.b == 1 && field.a == 12) {
                e = new SimplePlayerException();
                e.read(iprot);
            } else {
                ye.k_2.a(iprot, field.a);
            }
            iprot.g();
        }
    }

    public MediaInfo2 getMediaInfo() throws SimplePlayerException, xe.g_2
    {
        send_getMediaInfo();
        return recv_getMediaInfo();
    }

    private void send_getMediaInfo() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("getMediaInfo", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    private MediaInfo2 recv_getMediaInfo() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "getMediaInfo failed: out of sequence response");
        }
        MediaInfo2 success = null;
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (success != null) {
                    return success;
                }
                if (e != null) {
                    throw e;
                }
                throw new xe.c_2(5, "getMediaInfo failed: unknown result");
            }
            switch (field.b)
            {
                case 0:
                    // The MediaInfo2 is built inline because that class has no read method of its
                    // own. It is created before its fields are read, so an empty struct still
                    // returns an instance with all three fields null.
                    if (field.a == 12) {
                        // Media info struct is read field by field here
                        success = new MediaInfo2();
                        iprot.t();
                        while (true)
                        {
                            ye.c_2 infoField = iprot.f();
                            // break leaves only the inner loop; the outer loop's iprot.g() then
                            // runs for field id 0 before the next outer descriptor is fetched.
                            if (infoField.a == 0) {
                                iprot.u();
                                break;
                            }
                            switch (infoField.b)
                            {
                                // Ids 1, 2 and 3 fill source, metadata and extra when their a is
                                // 11. A mismatched a or an unknown id goes to ye.k_2.a and leaves
                                // that field unset, and a repeated id overwrites the earlier
                                // value.
                                case 1:
                                    if (infoField.a == 11) {
                                        success.source = iprot.s();
                                    } else {
                                        ye.k_2.a(iprot, infoField.a);
                                    }
                                    break;
                                case 2:
                                    if (infoField.a == 11) {
                                        success.metadata = iprot.s();
                                    } else {
                                        ye.k_2.a(iprot, infoField.a);
                                    }
                                    break;
                                case 3:
                                    if (infoField.a == 11) {
                                        success.extra = iprot.s();
                                    } else {
                                        ye.k_2.a(iprot, infoField.a);
                                    }
                                    break;
                                default:
                                    ye.k_2.a(iprot, infoField.a);
                                    break;
                            }
                            iprot.g();
                        }
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                case 1:
                    if (field.a == 12) {
                        e = new SimplePlayerException();
                        e.read(iprot);
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                default:
                    ye.k_2.a(iprot, field.a);
                    break;
            }
            iprot.g();
        }
    }

    public void stop() throws SimplePlayerException, xe.g_2
    {
        send_stop();
        recv_stop();
    }

    private void send_stop() throws xe.g_2
    {
        ye.h_2 oprot = oprot_;
        oprot.G(new ye.g_2("stop", (byte)1, ++seqid_));
        oprot.J();
        oprot.y();
        oprot.K();
        oprot.H();
        oprot.a.c();
    }

    private void recv_stop() throws SimplePlayerException, xe.g_2
    {
        ye.h_2 iprot = iprot_;
        ye.g_2 msg = iprot.o();
        if (msg.b == 3) {
            xe.c_2 x = xe.c_2.a(iprot);
            iprot.p();
            throw x;
        }
        if (msg.c != seqid_) {
            throw new xe.c_2(4, "stop failed: out of sequence response");
        }
        SimplePlayerException e = null;
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                iprot.u();
                iprot.p();
                if (e != null) {
                    throw e;
                }
                return;
            }
            // stop follows the same no-result pattern: the exception from field id 1 is thrown
            // only after the reply is fully read.
            if (field.b == 1 && field.a == 12) {
                e = new SimplePlayerException();
                e.read(iprot);
            } else {
                ye.k_2.a(iprot, field.a);
            }
            iprot.g();
        }
    }

}
