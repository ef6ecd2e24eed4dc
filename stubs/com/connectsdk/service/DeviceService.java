// Small working replacement of Connect SDK's DeviceService (one protocol a TV speaks; a plain one, e.g. "Roku", "DIAL", "FireTV", "AndroidTV", is ready at once).
package com.connectsdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceService {
    /**
     * Prompt pairing is called PROMPT in this stub, where Connect SDK's PairingType calls it
     * FIRST_SCREEN.
     */
    public enum PairingType { NONE, PROMPT, PIN_CODE }

    /** How a service reports its connection to its device (any thread). */
    public interface ServiceListener {
        /**
         * Connect SDK reports these events through DeviceServiceListener, which has separate
         * callbacks such as onConnectionSuccess, onConnectionFailure and onPairingRequired. This
         * stub merges them into three callbacks.
         */
        void onReady(DeviceService service);

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onFailed(DeviceService service, ServiceCommandError error);
    }

    // Pairing keys (webOS client keys, Vizio auth tokens) when there is no Context to persist them.
    private static final Map<String, String> KEYS = new ConcurrentHashMap<>();

    protected final String serviceName;
    protected final List<String> capabilities = new ArrayList<>();
    protected ServiceDescription serviceDescription = new ServiceDescription();
    protected PairingType pairingType;
    protected volatile boolean connected;
    private ServiceListener listener;

    public DeviceService() {
        this.serviceName = getClass().getSimpleName();
    }

    public DeviceService(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        reportReady();
    }

    public void disconnect() {
        connected = false;
    }

    /** Used only by services that asked for pairing. */
    public void sendPairingKey(String pairingKey) {
    }

    protected String host() {
        return serviceDescription.getIpAddress();
    }

    protected void reportReady() {
        connected = true;
        if (listener != null) listener.onReady(this);
    }

    protected void reportPairing(PairingType type) {
        if (listener != null) listener.onPairingRequired(this, type);
    }

    protected void reportFailed(String message) {
        connected = false;
        if (listener != null) listener.onFailed(this, new ServiceCommandError(0, message));
    }

    protected String loadKey(String kind) {
        String name = kind + "_" + host();
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(name, null) : KEYS.get(name);
    }

    protected void saveKey(String kind, String value) {
        String name = kind + "_" + host();
        if (value == null || value.isEmpty()) return;
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(name, value).apply();
        else KEYS.put(name, value);
    }

    private static SharedPreferences prefs() {
        Context context = DiscoveryManager.getContext();
        return context != null ? context.getSharedPreferences("connectsdk", Context.MODE_PRIVATE) : null;
    }

    @Override
    public String toString() {
        return serviceName;
    }
}
