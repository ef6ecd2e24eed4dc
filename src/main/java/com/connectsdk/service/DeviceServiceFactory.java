/*
 * Builds a DeviceService by reflection from a class name under com.connectsdk.service, returning a
 * plain DeviceService whenever lookup, type check or construction fails.
 */
package com.connectsdk.service;

import android.util.Log;

public class DeviceServiceFactory {

    public static DeviceService createDeviceService(String deviceServicePath) {
        try {

            Class<?> clazz = Class.forName("com.connectsdk.service." + deviceServicePath);

            // The generic catch below catches this, so a wrong type is logged and falls back.
            if (!DeviceService.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(deviceServicePath + " is not a subclass of DeviceService");
            }

            Class<? extends DeviceService> specificClazz = clazz.asSubclass(DeviceService.class);

            // The class needs a no-argument constructor; otherwise the fallback is returned.
            return specificClazz.getDeclaredConstructor().newInstance();

        } catch (ClassNotFoundException e) {
            Log.e("DeviceServiceFactory", "Class not found: " + deviceServicePath, e);
        } catch (Exception e) {
            Log.e("DeviceServiceFactory", "Error instantiating class: " + deviceServicePath, e);
        }
        // Reached only after an exception, so callers never receive null.
        return new DeviceService();
    }
}
