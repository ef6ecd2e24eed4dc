// Stand-in for an internal of Facebook that the app's R8-merged dispatch switches name; no kind the app
// builds reaches it, so it does nothing here.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class j0_2 extends Dialog {
    public static int n;

    public j0_2(Context context) {
        super(context);
    }
}
