// Stand-in for the Google Cast framework's CastDevice (a receiver found on the network; the route that
// announces it carries it in its extras).
package com.google.android.gms.cast;

import android.os.Bundle;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class CastDevice {
    private static final String KEY_ID = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID";
    private static final String KEY_NAME = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME";
    private static final String KEY_ADDRESS = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_ADDRESS";

    private final String deviceId;
    private final String friendlyName;
    private final InetAddress inetAddress;

    /** Made by whatever announces the receiver (in runs and tests, the fake receiver's route). */
    public CastDevice(String deviceId, String friendlyName, InetAddress inetAddress) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.inetAddress = inetAddress;
    }

    /** The device a route's extras carry, or null when they carry none. */
    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null || extras.getString(KEY_ADDRESS) == null) {
            return null;
        }
        try {
            return new CastDevice(extras.getString(KEY_ID), extras.getString(KEY_NAME),
                    InetAddress.getByName(extras.getString(KEY_ADDRESS)));
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public void putInBundle(Bundle bundle) {
        bundle.putString(KEY_ID, deviceId);
        bundle.putString(KEY_NAME, friendlyName);
        bundle.putString(KEY_ADDRESS, inetAddress.getHostAddress());
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public InetAddress getInetAddress() {
        return inetAddress;
    }
}
