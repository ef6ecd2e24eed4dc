// Small working replacement of Connect SDK's ConnectableDevice (one TV at one IP with the services discovery found; it is ready when all of them are connected).
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String id;
    private final String friendlyName;
    private final String manufacturer;
    private final String modelName;
    private String ipAddress;
    private DeviceService.PairingType pairingType;
    private final Map<String, DeviceService> services = new LinkedHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean readyReported;

    private final DeviceService.ServiceListener serviceListener = new DeviceService.ServiceListener() {
        @Override
        public void onReady(DeviceService service) {
            boolean report;
            synchronized (ConnectableDevice.this) {
                report = isConnected() && !readyReported;
                if (report) readyReported = true;
            }
            if (report) {
                Util.runOnUI(() -> {
                    for (ConnectableDeviceListener l : listeners) l.onDeviceReady(ConnectableDevice.this);
                });
            }
        }

        @Override
        public void onPairingRequired(DeviceService service, DeviceService.PairingType type) {
            Util.runOnUI(() -> {
                for (ConnectableDeviceListener l : listeners) l.onPairingRequired(ConnectableDevice.this, service, type);
            });
        }

        @Override
        public void onFailed(DeviceService service, ServiceCommandError error) {
            Util.runOnUI(() -> {
                for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(ConnectableDevice.this, error);
            });
        }
    };

    public ConnectableDevice(String ipAddress, String friendlyName, String manufacturer, String modelName, String id) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModelName() {
        return modelName;
    }

    public DeviceService.PairingType getPairingType() {
        return pairingType;
    }

    /** webOS registers with a PIN instead of the on-screen prompt when this is PIN_CODE. */
    public synchronized void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
        for (DeviceService service : services.values()) service.setPairingType(pairingType);
    }

    public synchronized Collection<DeviceService> getServices() {
        return new ArrayList<>(services.values());
    }

    public synchronized DeviceService getServiceByName(String serviceName) {
        return services.get(serviceName);
    }

    public synchronized void addService(DeviceService service) {
        service.setListener(serviceListener);
        service.setPairingType(pairingType);
        services.put(service.getServiceName(), service);
    }

    public synchronized void removeService(String serviceName) {
        DeviceService service = services.remove(serviceName);
        if (service != null) service.disconnect();
    }

    /** Names of all the device's services, e.g. "webOS TV, DLNA"; null when it has none. */
    public synchronized String getConnectedServiceNames() {
        return services.isEmpty() ? null : String.join(", ", services.keySet());
    }

    /**
     * Returns the first service, in insertion order, that is an instance of the class; Connect
     * SDK's version asks every service for that API and picks the one with the highest capability
     * priority level.
     */
    public synchronized <T> T getCapability(Class<T> capabilityClass) {
        for (DeviceService service : services.values()) {
            if (capabilityClass.isInstance(service)) return capabilityClass.cast(service);
        }
        return null;
    }

    public TextInputControl getTextInputControl() {
        return getCapability(TextInputControl.class);
    }

    public synchronized boolean hasCapability(String capability) {
        for (DeviceService service : services.values()) {
            if (service.hasCapability(capability)) return true;
        }
        return false;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public List<ConnectableDeviceListener> getListeners() {
        return listeners;
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Connects every service; services that must pair first report onPairingRequired. */
    public void connect() {
        List<DeviceService> all;
        synchronized (this) {
            readyReported = false;
            all = new ArrayList<>(services.values());
        }
        // Reporting failure for a device with no services is this stub's own; Connect SDK's
        // connect() only calls connect() on each service that is not yet connected.
        if (all.isEmpty()) {
            serviceListener.onFailed(null, new ServiceCommandError(0, "The device has no services"));
            return;
        }
        for (DeviceService service : all) {
            if (service.isConnected()) {
                serviceListener.onReady(service);
            } else {
                service.connect();
            }
        }
    }

    public void disconnect() {
        for (DeviceService service : getServices()) service.disconnect();
        synchronized (this) {
            readyReported = false;
        }
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    public synchronized boolean isConnected() {
        // An empty device is not connected here; Connect SDK's isConnected() counts services that
        // are not connectable as connected, and so it returns true when there are none.
        if (services.isEmpty()) return false;
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) return false;
        }
        return true;
    }

    /** Hands the code the user typed to the services still waiting to pair. */
    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : getServices()) {
            if (!service.isConnected()) service.sendPairingKey(pairingKey);
        }
    }

    @Override
    public String toString() {
        return friendlyName + " (" + ipAddress + ") " + getConnectedServiceNames();
    }
}
