// Small working replacement of Connect SDK's WebOSTVService (LG webOS SSAP over its websocket: register with a kept client key, pointer-socket buttons, power, volume, remote-keyboard text, input picker, channel list).
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WebOSTVService extends DeviceService implements KeyControl, MouseControl, PowerControl, VolumeControl, TextInputControl {
    private static final String REGISTER_ID = "register_0";
    private static final List<String> PERMISSIONS = Arrays.asList("LAUNCH", "CONTROL_AUDIO", "CONTROL_POWER",
            "CONTROL_INPUT_TV", "CONTROL_MOUSE_AND_KEYBOARD", "READ_INPUT_DEVICE_LIST", "READ_TV_CHANNEL_LIST");

    private final Map<String, ResponseListener<Object>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private final List<String> queuedButtons = new ArrayList<>();
    private volatile WebSocket socket;
    private WebSocket pointer;
    private boolean pointerRequested;
    private boolean awaitingPin;

    public WebOSTVService() {
        super("webOS TV");
    }

    @Override
    public void connect() {
        Util.runInBackground(() -> {
            try {
                socket = open("ws://" + host() + ":" + serviceDescription.getPort(), true);
            } catch (Exception plain) {
                try {
                    socket = open("wss://" + host() + ":3001", true);   // newer sets serve only the secure port
                } catch (Exception e) {
                    reportFailed("webOS TV connection failed: " + e.getMessage());
                    return;
                }
            }
            try {
                JSONObject manifest = new JSONObject().put("manifestVersion", 1).put("appVersion", "1.0")
                        .put("permissions", new JSONArray(PERMISSIONS));
                JSONObject payload = new JSONObject().put("forcePairing", false)
                        .put("pairingType", pairingType == PairingType.PIN_CODE ? "PIN" : "PROMPT").put("manifest", manifest);
                String clientKey = loadKey("webos");
                if (clientKey != null) payload.put("client-key", clientKey);
                socket.sendText(new JSONObject().put("type", "register").put("id", REGISTER_ID).put("payload", payload).toString());
            } catch (JSONException e) {
                reportFailed(e.getMessage());
            }
        });
    }

    private WebSocket open(String url, boolean main) throws Exception {
        WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(5000);
        if (url.startsWith("wss:")) {
            factory.setSSLContext(Util.trustAll());
            factory.setVerifyHostname(false);
        }
        WebSocket ws = factory.createSocket(url);
        if (main) {
            ws.addListener(new WebSocketAdapter() {
                @Override
                public void onTextMessage(WebSocket websocket, String text) {
                    onMessage(text);
                }

                @Override
                public void onDisconnected(WebSocket websocket, WebSocketFrame server, WebSocketFrame client, boolean byServer) {
                    if (websocket == socket) closed("webOS TV closed the connection");
                }
            });
        }
        return ws.connect();
    }

    private void onMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            String type = message.optString("type");
            String id = message.optString("id");
            JSONObject payload = message.optJSONObject("payload");
            if (REGISTER_ID.equals(id)) {
                if ("registered".equals(type)) {
                    awaitingPin = false;
                    if (payload != null) saveKey("webos", payload.optString("client-key"));
                    reportReady();
                } else if ("error".equals(type)) {
                    reportFailed("webOS TV refused to pair: " + message.optString("error"));
                } else if (payload != null && payload.has("pairingType")) {
                    awaitingPin = "PIN".equals(payload.optString("pairingType"));
                    reportPairing(awaitingPin ? PairingType.PIN_CODE : PairingType.PROMPT);
                }
                return;
            }
            ResponseListener<Object> listener = pending.remove(id);
            if ("error".equals(type) || (payload != null && !payload.optBoolean("returnValue", true))) {
                Util.postError(listener, message.optString("error", payload != null ? payload.optString("errorText") : "request failed"));
            } else {
                Util.postSuccess(listener, payload);
            }
        } catch (JSONException ignored) {
            // not SSAP
        }
    }

    private void closed(String reason) {
        connected = false;
        socket = null;
        synchronized (queuedButtons) {
            if (pointer != null) pointer.disconnect();
            pointer = null;
            pointerRequested = false;
            queuedButtons.clear();
        }
        for (String id : new ArrayList<>(pending.keySet())) Util.postError(pending.remove(id), reason);
    }

    private void request(String uri, JSONObject payload, ResponseListener<Object> listener) {
        WebSocket ws = socket;
        if (ws == null || !ws.isOpen()) {
            Util.postError(listener, "webOS TV is not connected");
            return;
        }
        String id = "req_" + nextId.incrementAndGet();
        if (listener != null) pending.put(id, listener);
        try {
            JSONObject message = new JSONObject().put("type", "request").put("id", id).put("uri", uri);
            if (payload != null) message.put("payload", payload);
            ws.sendText(message.toString());
        } catch (JSONException e) {
            pending.remove(id);
            Util.postError(listener, e.getMessage());
        }
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        if (!awaitingPin) return;   // PROMPT pairing is accepted on the TV itself
        try {
            request("ssap://pairing/setPin", new JSONObject().put("pin", pairingKey), null);
        } catch (JSONException ignored) {
            // a String always fits
        }
    }

    @Override
    public void disconnect() {
        WebSocket ws = socket;
        closed("disconnected");
        if (ws != null) ws.disconnect();
    }

    /** Sends "type:button" on the pointer input socket, asking the TV for that socket first. */
    @Override
    public void button(String name) {
        synchronized (queuedButtons) {
            if (pointer != null && pointer.isOpen()) {
                pointer.sendText("type:button\nname:" + name + "\n\n");
                return;
            }
            queuedButtons.add(name);
            if (pointerRequested) return;
            pointerRequested = true;
        }
        request("ssap://com.webos.service.networkinput/getPointerInputSocket", null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object payload) {
                String path = payload instanceof JSONObject ? ((JSONObject) payload).optString("socketPath") : "";
                Util.runInBackground(() -> openPointer(path));
            }

            @Override
            public void onError(ServiceCommandError error) {
                openPointer(null);
            }
        });
    }

    private void openPointer(String path) {
        WebSocket opened = null;
        try {
            if (path != null && !path.isEmpty()) opened = open(path, false);
        } catch (Exception ignored) {
            // the queued buttons are dropped below
        }
        synchronized (queuedButtons) {
            pointer = opened;
            pointerRequested = false;
            if (opened != null) {
                for (String name : queuedButtons) opened.sendText("type:button\nname:" + name + "\n\n");
            }
            queuedButtons.clear();
        }
    }

    private void key(String name, ResponseListener<Object> listener) {
        button(name);
        Util.postSuccess(listener, null);
    }

    @Override public void up(ResponseListener<Object> listener) { key("UP", listener); }
    @Override public void down(ResponseListener<Object> listener) { key("DOWN", listener); }
    @Override public void left(ResponseListener<Object> listener) { key("LEFT", listener); }
    @Override public void right(ResponseListener<Object> listener) { key("RIGHT", listener); }
    @Override public void ok(ResponseListener<Object> listener) { key("ENTER", listener); }
    @Override public void back(ResponseListener<Object> listener) { key("BACK", listener); }
    @Override public void home(ResponseListener<Object> listener) { key("HOME", listener); }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        key(keyCode.name(), listener);
    }

    @Override
    public void sendVizeoKeyCode(VizioKeyCode keyCode, ResponseListener<Object> listener) {
        Util.postError(listener, "Vizio key codes are not supported by webOS TV");
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        request("ssap://system/turnOff", null, listener);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        request("ssap://audio/volumeUp", null, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        request("ssap://audio/volumeDown", null, listener);
    }

    /** Registers as the TV's remote keyboard (SSAP subscribe); typed text then goes in with sendText. */
    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener) {
        WebSocket ws = socket;
        if (ws == null || !ws.isOpen()) return null;
        String id = "req_" + nextId.incrementAndGet();
        if (listener != null) pending.put(id, listener);
        try {
            ws.sendText(new JSONObject().put("type", "subscribe").put("id", id)
                    .put("uri", "ssap://com.webos.service.ime/registerRemoteKeyboard").toString());
        } catch (JSONException e) {
            pending.remove(id);
            return null;
        }
        // This subscription has an empty body, unlike Connect SDK's subscriptions, which keep
        // calling their listeners and can be unsubscribed; onMessage also takes the listener out
        // of pending at the first reply with this id, so only that first reply reaches it.
        return new ServiceSubscription<TextInputStatusListener>() {
        };
    }

    @Override
    public void sendText(String input) {
        try {
            request("ssap://com.webos.service.ime/insertText", new JSONObject().put("text", input).put("replace", 0), null);
        } catch (JSONException ignored) {
            // a String always fits
        }
    }

    @Override
    public void sendEnter() {
        request("ssap://com.webos.service.ime/sendEnterKey", null, null);
    }

    @Override
    public void sendDelete() {
        try {
            request("ssap://com.webos.service.ime/deleteCharacters", new JSONObject().put("count", 1), null);
        } catch (JSONException ignored) {
            // a number always fits
        }
    }

    public void launchInputPicker(ResponseListener<Object> listener) {
        try {
            request("ssap://system.launcher/launch", new JSONObject().put("id", "com.webos.app.inputpicker"), listener);
        } catch (JSONException e) {
            Util.postError(listener, e.getMessage());
        }
    }

    /** Answers the TV's "channelList" JSONArray. */
    public void getChannelList(ResponseListener<Object> listener) {
        request("ssap://tv/getChannelList", null, listener == null ? null : new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object payload) {
                listener.onSuccess(payload instanceof JSONObject ? ((JSONObject) payload).optJSONArray("channelList") : null);
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        });
    }
}
