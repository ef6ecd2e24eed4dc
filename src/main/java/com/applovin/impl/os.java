package com.applovin.impl;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

/**
 * The app's own delayed task (merged by R8 into this package); the kind picks the body.
 * 5: the language has changed, so the "changing language" dialog closes and Home restarts.
 */
public final class os implements Runnable {
    public final int kind;
    public final Object action;
    public final Object target;

    public os(int kind, Object action, Object target) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((Dialog) target).dismiss();
                ((Function0<?>) action).invoke();
                break;
            default:
                break;
        }
    }
}
