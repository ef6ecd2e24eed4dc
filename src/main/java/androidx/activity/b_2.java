/*
 * Defers one call on a stored target until run: the opcode picks a branch, which casts the target
 * to the type that branch needs and makes a single call on it. Creators must pair each opcode with
 * a matching target, or run throws ClassCastException.
 */
package androidx.activity;

import com.applovin.impl.sdk.nativeAd.c_2;
import com.inmobi.media.c0_2;
import com.inmobi.media.n6_2;
import com.vungle.ads.p_2;

import kotlin.jvm.functions.Function0;
import app.remote.ConnectionSession;
import tasks.TaskRunner;

public final class b_2 implements Runnable {
    public final int opcode;
    public final Object target;

    public b_2(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    // Runs the action selected by opcode on the stored target.
    @Override
    public final void run() {
        int opcode = this.opcode;
        Object obj = this.target;
        switch (opcode) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1:
                com.applovin.impl.sdk.j_2.m((com.applovin.impl.sdk.j_2) obj);
                return;
            case 2:
                ConnectionSession.runPending((ConnectionSession) obj);
                return;
            case 3:
                TaskRunner runner = (TaskRunner) obj;
                // Case 3 does no work itself; it only queues a new c_2 built from the runner onto
                // that runner's own queue.
                runner.queue.enqueue(new c_2(runner));
                return;
            case 4:
                com.inmobi.ads.controllers.a_2.f.a((com.inmobi.ads.controllers.a_2) obj);
                return;
            case 5:
                c0_2.a((Function0) obj);
                return;
            case 6:
                n6_2.b((n6_2) obj);
                return;
            // Opcode 7 and any other unmatched value, negatives included, land here.
            default:
                p_2.a.c((p_2) obj);
                return;
        }
    }
}
