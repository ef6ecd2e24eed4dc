/*
 * Runs one of fifteen actions chosen by an integer kind, passing the stored target and argument,
 * cast to the types that branch expects, to a static call or an inline body. Kinds 1 to 14 each
 * map to one call, except kind 9, which queues an app event under a lock and then either flushes
 * at once or schedules one delayed flush. Any other kind runs the audio encoder: it prepares an
 * encoder, publishes a handler for it on the recorder, releases a latch and then serves encoder
 * messages on this thread until its looper quits.
 */
package app.dispatch;

import android.view.WindowInsets;
import android.webkit.WebView;

import com.applovin.impl.fg;
import com.applovin.impl.gc_2;
import com.applovin.impl.he_2;
import com.applovin.impl.ie_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mg;
import com.applovin.impl.n5_2;
import com.applovin.impl.q1_2;
import com.applovin.impl.tr;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.facebook.appevents.t_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.b7_2;
import com.inmobi.media.gb;
import com.inmobi.media.p3_2;
import com.inmobi.media.vc_2;

import app.audio.AudioEncoder;
import app.audio.AudioRecorder;
import app.audio.EncoderHandler;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineBuilders;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; any value outside 1 to 14, including 0 or a negative number,
     * falls through to the audio-encoding default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here; a target or argument that does not match the kind fails with
     * ClassCastException only when run is called.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int k = kind;
        Object o = target;
        Object a = argument;
        switch (k) {
            case 1:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) o, (AppLovinAd) a);
                break;
            case 2:
                fg.a((fg) o, (fg.c_2) a);
                break;
            case 3:
                gc_2.E((AppLovinBidTokenCollectionListener) o, (String) a);
                break;
            case 4:
                MaxAdViewImpl.j((MaxAdViewImpl) o, (he_2) a);
                break;
            case 5:
                com.applovin.impl.mediation.c_2.a((com.applovin.impl.mediation.c_2) o, (ie_2) a);
                break;
            case 6:
                mg.d((mg) o, (WebView) a);
                break;
            case 7:
                q1_2.a_2.d((q1_2.a_2) o, (n5_2) a);
                break;
            case 8:
                tr.g((WebView) o, (String) a);
                break;
            case 9: {
                com.facebook.appevents.a_2 aa = (com.facebook.appevents.a_2) o;
                com.facebook.appevents.c_2 ev = (com.facebook.appevents.c_2) a;
                String s = com.facebook.appevents.h_2.a;
                Intrinsics.checkNotNullParameter(aa, "$accessTokenAppId");
                Intrinsics.checkNotNullParameter(ev, "$appEvent");
                // Looking up the queue and adding the event share one lock with other users of
                // that store; if no queue exists for the token's app id, the event is dropped.
                synchronized (com.facebook.appevents.h_2.c) {
                    t_2 t = com.facebook.appevents.h_2.c.d(aa);
                    if (t != null) {
                        t.a(ev);
                    }
                }
                ScheduledThreadPoolExecutor executor = com.facebook.appevents.m_2.c;
                com.facebook.appevents.m_2.a_2.b();
                // Flush right away past the threshold, otherwise schedule a delayed flush once
                if (com.facebook.appevents.h_2.c.c() > com.facebook.appevents.h_2.b) {
                    com.facebook.appevents.h_2.a(com.facebook.appevents.o_2.EVENT_THRESHOLD);
                } else if (com.facebook.appevents.h_2.e == null) {
                    // Storing the scheduled future in e is what later events test, so events below
                    // the threshold inside the 15-second window share a single pending flush.
                    com.facebook.appevents.h_2.e = com.facebook.appevents.h_2.d.schedule(com.facebook.appevents.h_2.f, 15L, TimeUnit.SECONDS);
                }
                break;
            }
            case 10:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) o, (gb) a);
                break;
            case 11:
                com.inmobi.ads.controllers.d_2.z((com.inmobi.ads.controllers.d_2) o, (AdMetaInfo) a);
                break;
            case 12:
                com.inmobi.ads.controllers.e_2.j((com.inmobi.ads.controllers.e_2) o, (vc_2) a);
                break;
            case 13:
                b7_2.a((b7_2) o, (android.content.Context) a);
                break;
            case 14:
                p3_2.a((WindowInsets) o, (android.content.Context) a);
                break;
            default: {
                AudioRecorder ca = (AudioRecorder) o;
                CountDownLatch latch = (CountDownLatch) a;
                ca.getClass();
                CoroutineBuilders.debug("executeAudioEncoding");
                // Raises this thread to Android's audio priority, -16, before the encoder starts.
                android.os.Process.setThreadPriority(-16);
                // The latch is released once ca.handler is set, or once preparing the encoder fails.
                // 131072 only appears in the log; the encoder is built from sample rate and
                // channel count alone.
                CoroutineBuilders.debug("open (bitrate=%d, sampleRate=%d, channelCount=%d)", 131072, Integer.valueOf(ca.sampleRate), Integer.valueOf(ca.channelCount));
                AudioEncoder enc;
                try {
                    enc = new AudioEncoder(ca.sampleRate, ca.channelCount);
                    enc.prepare();
                } catch (Exception e) {
                    CoroutineBuilders.logException(e);
                    enc = null;
                    latch.countDown();
                }
                if (enc != null) {
                    // Runs the encoder's message loop on this thread until it quits
                    android.os.Looper.prepare();
                    // The handler is bound to this thread's new looper, so every message sent to
                    // ca.handler is processed here, one at a time and in order.
                    ca.handler = new EncoderHandler(ca, android.os.Looper.myLooper(), enc);
                    // Counting down only after ca.handler is assigned guarantees that a thread
                    // awaiting the latch sees the handler.
                    latch.countDown();
                    android.os.Looper.loop();
                    // loop returns only after the looper quits; the codec is then stopped and
                    // released on the thread that used it.
                    CoroutineBuilders.debug("close");
                    android.media.MediaCodec mediaCodec = enc.codec;
                    if (mediaCodec != null) {
                        mediaCodec.stop();
                    }
                    android.media.MediaCodec mediaCodec2 = enc.codec;
                    if (mediaCodec2 != null) {
                        mediaCodec2.release();
                    }
                    // Clearing the field stops a later null check on enc.codec from stopping or
                    // releasing the codec a second time.
                    enc.codec = null;
                }
                break;
            }
        }
    }
}
