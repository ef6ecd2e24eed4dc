package com.applovin.impl.mediation;

import java.util.ArrayList;

import app.remote.ResultCallback;
import app.viewmodel.DeviceListViewModel;

/**
 * The app's own media-loader callback (merged by R8 into this package); the kind picks the body.
 */
public final class q_2 implements ResultCallback {
    public final Object owner;
    public final int kind;

    public q_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList items) {
        switch (kind) {
            case 4:
                // Video picker's loader: the phone's videos go to the shared list it observes.
                ((DeviceListViewModel) owner).getApps().postValue(items);
                break;
            default:
                break;
        }
    }
}
