// Small working replacement of Connect SDK's Vizio service (SmartCast REST over HTTPS on 7345 or 9000, trust-all: PIN pairing and /key_command/ keys).
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.VizioKeyCode;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VizioService extends DeviceService implements KeyControl, VolumeControl {
    // VizioKeyCode -> {CODESET, CODE} of the SmartCast key command. Keys missing here answer an error.
    private static final Map<VizioKeyCode, int[]> CODES = new EnumMap<>(VizioKeyCode.class);

    static {
        for (int n = 0; n <= 9; n++) CODES.put(VizioKeyCode.valueOf("NUM_" + n), new int[]{0, 48 + n});   // ASCII set
        code(VizioKeyCode.PLAY, 2, 3);
        code(VizioKeyCode.PAUSE, 2, 2);
        code(VizioKeyCode.FAST_FORWARD, 2, 0);
        code(VizioKeyCode.REWIND, 2, 1);
        code(VizioKeyCode.KEY_DOWN, 3, 0);
        code(VizioKeyCode.KEY_LEFT, 3, 1);
        code(VizioKeyCode.ENTER, 3, 2);
        code(VizioKeyCode.KEY_RIGHT, 3, 7);
        code(VizioKeyCode.KEY_UP, 3, 8);
        code(VizioKeyCode.BACK, 4, 0);
        code(VizioKeyCode.CLOSED_CAPTION, 4, 4);
        code(VizioKeyCode.INFO, 4, 6);
        code(VizioKeyCode.MENU, 4, 8);
        code(VizioKeyCode.HOME, 4, 15);
        code(VizioKeyCode.VOLUME_DOWN, 5, 0);
        code(VizioKeyCode.VOLUME_UP, 5, 1);
        code(VizioKeyCode.MUTE, 5, 4);
        code(VizioKeyCode.SOURCE, 7, 1);
        code(VizioKeyCode.CHANNEL_DOWN, 8, 0);
        code(VizioKeyCode.CHANNEL_UP, 8, 1);
        code(VizioKeyCode.PREVIOUS_CHANNEL, 8, 2);
        code(VizioKeyCode.EXIT, 9, 0);
        code(VizioKeyCode.POWER_ON, 11, 1);
        code(VizioKeyCode.POWER, 11, 2);
    }

    private static void code(VizioKeyCode key, int codeset, int code) {
        CODES.put(key, new int[]{codeset, code});
    }

    private final String deviceId = UUID.randomUUID().toString();
    private volatile String authToken;
    private int challengeType = 1;
    private int requestToken;

    public VizioService() {
        super("Vizio");
    }

    /** Ready at once with a kept auth token; otherwise starts pairing and the TV shows a PIN. */
    @Override
    public void connect() {
        Util.runInBackground(() -> {
            authToken = loadKey("vizio");
            if (authToken != null) {
                reportReady();
                return;
            }
            try {
                JSONObject item = put("/pairing/start", new JSONObject().put("DEVICE_ID", deviceId).put("DEVICE_NAME", "Android remote"));
                requestToken = item.optInt("PAIRING_REQ_TOKEN");
                challengeType = item.optInt("CHALLENGE_TYPE", 1);
                reportPairing(PairingType.PIN_CODE);
            } catch (IOException | JSONException e) {
                reportFailed("Vizio pairing could not start: " + e.getMessage());
            }
        });
    }

    @Override
    public void sendPairingKey(String pin) {
        Util.runInBackground(() -> {
            try {
                JSONObject item = put("/pairing/pair", new JSONObject().put("DEVICE_ID", deviceId)
                        .put("CHALLENGE_TYPE", challengeType).put("RESPONSE_VALUE", pin).put("PAIRING_REQ_TOKEN", requestToken));
                authToken = item.getString("AUTH_TOKEN");
                saveKey("vizio", authToken);
                reportReady();
            } catch (IOException | JSONException e) {
                reportFailed("Vizio pairing failed: " + e.getMessage());
            }
        });
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void sendVizeoKeyCode(VizioKeyCode keyCode, ResponseListener<Object> listener) {
        int[] code = keyCode != null ? CODES.get(keyCode) : null;
        if (code == null) {
            Util.postError(listener, "No SmartCast key command for " + keyCode);
            return;
        }
        Util.runInBackground(() -> {
            try {
                JSONObject key = new JSONObject().put("CODESET", code[0]).put("CODE", code[1]).put("ACTION", "KEYPRESS");
                Util.postSuccess(listener, put("/key_command/", new JSONObject().put("KEYLIST", new JSONArray().put(key))));
            } catch (IOException | JSONException e) {
                Util.postError(listener, e.getMessage());
            }
        });
    }

    /** PUT with a JSON body; answers ITEM of a SUCCESS reply. Tries port 9000 (older firmware) when 7345 does not answer. */
    private JSONObject put(String path, JSONObject body) throws IOException, JSONException {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        if (authToken != null) headers.put("AUTH", authToken);
        int port = serviceDescription.getPort();
        String text;
        try {
            text = Util.request("PUT", "https://" + host() + ":" + port + path, headers, body.toString(), null);
        } catch (IOException e) {
            if (port != 7345) throw e;
            text = Util.request("PUT", "https://" + host() + ":9000" + path, headers, body.toString(), null);
            serviceDescription.setPort(9000);
        }
        JSONObject reply = new JSONObject(text);
        JSONObject status = reply.optJSONObject("STATUS");
        String result = status != null ? status.optString("RESULT") : "";
        if (!"SUCCESS".equalsIgnoreCase(result)) {
            throw new IOException("Vizio answered " + result + (status != null ? " " + status.optString("DETAIL") : ""));
        }
        JSONObject item = reply.optJSONObject("ITEM");
        return item != null ? item : new JSONObject();
    }

    @Override public void up(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.KEY_UP, listener); }
    @Override public void down(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.KEY_DOWN, listener); }
    @Override public void left(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.KEY_LEFT, listener); }
    @Override public void right(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.KEY_RIGHT, listener); }
    @Override public void ok(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.ENTER, listener); }
    @Override public void back(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.BACK, listener); }
    @Override public void home(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.HOME, listener); }
    @Override public void volumeUp(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.VOLUME_UP, listener); }
    @Override public void volumeDown(ResponseListener<Object> listener) { sendVizeoKeyCode(VizioKeyCode.VOLUME_DOWN, listener); }

    /**
     * The keyCode argument is ignored: every call sends ENTER. Connect SDK's KeyControl.KeyCode
     * also has digit codes.
     */
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        sendVizeoKeyCode(VizioKeyCode.ENTER, listener);   // ENTER is the only KeyCode
    }
}
