/*
 * Receives events from a TV's WebSocket connection and acts on one of them: the connect event.
 * From it, it stores the token in the default preference file under the device id followed by
 * "_token". Every other callback has an empty body, so errors, disconnects, frames and thread
 * events have no effect here. The device id, host and socket sit in public fields that callers
 * fill in.
 */
package app.remote;

import android.content.Context;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import prefs.PreferenceStore;

public final class TvWebSocketListener implements WebSocketListener {

    // MARKER: Shared instance of the TvWebSocketListener
    public static TvWebSocketListener instance;

    public Context context;

    // MARKER: Identifier of the connected device, used as prefix of the stored token key
    public String deviceId;

    public String keyPrefix;

    // The TV's address, used to reconnect before a key when the socket has closed
    public String host;

    // MARKER: WebSocket instance
    public WebSocket socket;

    /**
     * Binary frames and binary messages are ignored; only string text messages are read.
     */
    @Override
    public void onBinaryFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }
    @Override
    public void onBinaryMessage(WebSocket webSocket, byte[] bytes) throws Exception {
    }

    // MARKER: Handle receiving a close frame from the WebSocket connection
    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    // MARKER: Handle an error during WebSocket connection establishment
    @Override
    public void onConnectError(WebSocket websocket, WebSocketException e) throws Exception {
    }

    // MARKER: Handle successful WebSocket connection establishment
    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
    }

    // MARKER: Handle receiving a continuation WebSocket frame
    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    /**
     * Disconnects change nothing here; the socket field and any stored token stay as they are.
     */
    @Override
    public void onDisconnected(WebSocket webSocket, WebSocketFrame webSocketFrame, WebSocketFrame webSocketFrame1, boolean b) throws Exception {

    }


    // MARKER: Handle a WebSocket error
    @Override
    public void onError(WebSocket webSocket, WebSocketException webSocketException) throws Exception {

    }

    @Override
    public void onFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onFrameError(WebSocket webSocket, WebSocketException webSocketException, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onFrameSent(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onFrameUnsent(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    /**
     * The byte-array text callback does nothing. Tokens are read only in the String overload
     * below.
     */
    @Override
    public void onTextMessage(WebSocket socket, byte[] bytes) throws Exception {
    }

    // MARKER: Handle receiving a text WebSocket message; stores the token sent on channel connect
    @Override
    public void onTextMessage(WebSocket socket, String text) throws Exception {
        // Text that is not a JSON object, or has no "event" key, throws JSONException out of this
        // callback.
        JSONObject obj = new JSONObject(text);
        String event = obj.getString("event");
        if (event.equals("ms.channel.connect")) {
            // getJSONObject throws when "data" is missing or is not an object, so a connect event
            // must carry its payload.
            JSONObject data = obj.getJSONObject("data");
            if (data != null) {
                // isNull is true for both a missing key and a JSON null. In those cases any
                // earlier stored token is kept.
                if (!data.isNull("token")) {
                    String token = data.getString("token");
                    // The key is deviceId plus "_token", so id "tv1" gives "tv1_token". A null
                    // deviceId gives "null_token", so deviceId must be set before connecting. A
                    // later token for the same id overwrites the earlier one.
                    PreferenceStore.getDefaultFile().putString(deviceId + "_token", token);
                }
            }
        }
    }

    /**
     * Exceptions thrown from this listener's own callbacks, such as the JSON errors above, reach
     * this method and are dropped.
     */
    @Override
    public void handleCallbackError(WebSocket webSocket, Throwable throwable) throws Exception {

    }

    @Override
    public void onMessageDecompressionError(WebSocket webSocket, WebSocketException webSocketException, byte[] bytes) throws Exception {

    }

    @Override
    public void onMessageError(WebSocket webSocket, WebSocketException webSocketException, List<WebSocketFrame> list) throws Exception {

    }

    @Override
    public void onPingFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onPongFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onSendError(WebSocket webSocket, WebSocketException webSocketException, WebSocketFrame webSocketFrame) throws Exception {
    }

    @Override
    public void onSendingFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onSendingHandshake(WebSocket webSocket, String s, List<String[]> list) throws Exception {

    }

    /**
     * State changes are not recorded; callers must ask the socket itself whether it is open.
     */
    @Override
    public void onStateChanged(WebSocket webSocket, WebSocketState webSocketState) throws Exception {

    }

    @Override
    public void onTextFrame(WebSocket webSocket, WebSocketFrame webSocketFrame) throws Exception {

    }

    @Override
    public void onTextMessageError(WebSocket webSocket, WebSocketException webSocketException, byte[] bytes) throws Exception {
    }

    /**
     * Thread lifecycle callbacks are empty, so the socket's reading and writing threads run
     * without hooks here.
     */
    @Override
    public void onThreadCreated(WebSocket webSocket, ThreadType threadType, Thread thread) throws Exception {

    }

    @Override
    public void onThreadStarted(WebSocket webSocket, ThreadType threadType, Thread thread) throws Exception {
    }

    @Override
    public void onThreadStopping(WebSocket webSocket, ThreadType threadType, Thread thread) throws Exception {

    }

    // MARKER: Handle an unexpected WebSocket error
    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException e) throws Exception {
    }
}
