/*
 * Uses the same opcode dispatch as b_2 over a different set of calls: each branch casts the stored
 * target and makes one call on it, so each opcode must be created with a target of the type its
 * branch casts to.
 */
package androidx.activity;

import com.inmobi.media.a1_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.s0_2;
import com.vungle.ads.o0_2;
import com.vungle.ads.u_2;

public final class g_2 implements Runnable {
    public final int opcode;
    public final Object target;

    public g_2(Object target, int opcode) {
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
                h_2.a((h_2) obj);
                return;
            case 1:
                com.applovin.impl.sdk.j_2.g((com.applovin.impl.sdk.j_2) obj);
                return;
            case 2:
                com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) obj);
                return;
            // Here the target is cast to com.inmobi.media.g_2 and passed to a1_2.b, not to a
            // method of its own class.
            case 3:
                a1_2.b((com.inmobi.media.g_2) obj);
                return;
            case 4:
                j1_2.a((j1_2) obj);
                return;
            case 5:
                s0_2.a((s0_2) obj);
                return;
            case 6:
                u_2.b((u_2) obj);
                return;
            default:
                o0_2.b.d((o0_2) obj);
                return;
        }
    }
}
