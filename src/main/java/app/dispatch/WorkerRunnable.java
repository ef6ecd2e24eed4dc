/*
 * Runs one of nine actions chosen by an integer kind, with the same target-and-argument casting as
 * TaskRunnable. Kind 0 logs a strict-mode violation and rethrows it, kind 1 posts delayed startup
 * work to the main thread, and kind 3 stores a key and value in shared preferences after lazy
 * setup. Any other kind runs the audio capture loop. That loop reads PCM samples from the
 * recorder's AudioRecord and sends them as byte arrays to ca.handler, the handler that
 * TaskRunnable's default branch assigns.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.facebook.appevents.u_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e9_2;
import com.inmobi.media.pb_2;
import com.inmobi.media.rb_2;

import app.audio.AudioRecorder;
import kotlin.jvm.internal.Intrinsics;
import app.recording.AudioCaptureListener;
import app.startup.ContextTask;
import app.util.CoroutineBuilders;

import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public WorkerRunnable(int kind, Object target, Object argument) {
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
            case 0: {
                String name = (String) o;
                FilteredServicesResult v = (FilteredServicesResult) a;
                Intrinsics.checkNotNullParameter(v, "$violation");
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, v);
                // The violation propagates out of run, so whatever executes this task receives the
                // exception.
                throw v;
            }
            case 1: {
                ProfileInstallerInitializer pii = (ProfileInstallerInitializer) o;
                Context context = (Context) a;
                pii.getClass();
                // Both handlers post to the main thread; API 28 and above get an async one.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Random jitter added to the base delay
                int v = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 1), v + 5000);
                break;
            }
            case 2:
                com.applovin.impl.sdk.j_2.p((com.applovin.impl.sdk.j_2) o, (com.applovin.sdk.AppLovinSdk.SdkInitializationListener) a);
                break;
            case 3: {
                String key = (String) o;
                String value = (String) a;
                u_2 tmp = u_2.a;
                Intrinsics.checkNotNullParameter(key, "$key");
                Intrinsics.checkNotNullParameter(value, "$value");
                // When the flag is false, tmp.a() runs first to set up the store; u_2.c must be
                // non-null after that.
                if (!u_2.d.get()) {
                    tmp.a();
                }
                SharedPreferences sp = u_2.c;
                if (sp == null) {
                    Intrinsics.throwUninitializedProperty("sharedPreferences");
                    // The preceding call always throws, so this line is never reached.
                    throw null;
                }
                // apply writes in the background and reports no result, so a failed write is not
                // seen here.
                sp.edit().putString(key, value).apply();
                break;
            }
            case 4: {
                com.facebook.internal.o_2.b_2 listener = (com.facebook.internal.o_2.b_2) o;
                com.facebook.internal.o_2 obj = com.facebook.internal.o_2.a;
                listener.onSuccess();
                break;
            }
            case 5:
                com.inmobi.ads.controllers.d_2.B((com.inmobi.ads.controllers.d_2) o, (AdMetaInfo) a);
                break;
            case 6:
                e9_2.E((e9_2) o, (AdMetaInfo) a);
                break;
            case 7:
                pb_2.a((pb_2) o, (rb_2) a);
                break;
            default: {
                AudioRecorder ca = (AudioRecorder) o;
                CountDownLatch latch = (CountDownLatch) a;
                ca.getClass();
                CoroutineBuilders.debug("executeAudioCapture");
                android.os.Process.setThreadPriority(-16);
                // Capture releases its latch straight away, unlike the encoder, which waits until
                // its handler is set.
                latch.countDown();
                short[] data = new short[1024];
                int v;
                // State 2 reads samples, state 4 stops, any other state waits
                while (true) {
                    v = 0;
                    AtomicInteger ai = ca.state;
                    if (ai.get() != 2) {
                        if (ai.get() != 4) {
                            try {
                                Thread.sleep(1L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        CoroutineBuilders.info("Audio capture stopped !!");
                        break;
                    }
                    // read returns the number of shorts read, up to 1024, or a negative error
                    // code; a count of 0 still goes on and sends an empty array.
                    v = ca.audioRecord.read(data, 0, data.length);
                    if (v <= -1) {
                        break;
                    }
                    // Two bytes per sample in native byte order, so 1024 shorts become 2048 bytes.
                    byte[] dataBytes = new byte[v * 2];
                    java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(dataBytes);
                    bb.order(java.nio.ByteOrder.nativeOrder()).asShortBuffer().put(data, 0, v);
                    android.os.Handler h = ca.handler;
                    android.os.Message msg = android.os.Message.obtain();
                    msg.obj = dataBytes;
                    // While no encoder handler is set, for example after encoder setup failed, the
                    // samples are discarded.
                    if (h != null) {
                        h.sendMessage(msg);
                    }
                }
                // v is reset to 0 at the top of each pass, so it is only -1 or less after the
                // read-error break, and a normal stop reports no error.
                if (v <= -1) {
                    CoroutineBuilders.error("AudioRecord read error");
                    AudioCaptureListener listener = ca.listener;
                    if (listener != null) {
                        listener.onReadError();
                    }
                }
                CoroutineBuilders.info("executeAudioCapture completed");
                break;
            }
        }
    }
}
