/*
 * Keeps a TLS remote-control connection to a TV and falls back to pairing when the connection
 * cannot be opened. ConnectRunnable opens a client-authenticated socket with keys and trust from
 * IdentityStore, stores the socket and streams in shared fields, and starts ReadLoop. If opening
 * fails, a PairingThread pairs on the next port, asks the listener for a PIN, stores the server
 * certificate and posts ConnectRunnable again. ReadLoop answers protobuf requests and turns
 * input-method and voice events into broadcasts; when useProtobuf is false it reads raw packets
 * instead. disconnect closes the streams, cancels pairing and clears the shared fields, which ends
 * ReadLoop.
 */
package app.remote;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.example.remote9d.polo.pairing.ClientPairingSession;
import com.example.remote9d.polo.pairing.PairingContext;
import com.example.remote9d.polo.pairing.PairingListener;
import com.example.remote9d.polo.pairing.message.EncodingOption;
import com.example.remote9d.polo.ssl.DummySSLSocketFactory;
import com.example.remote9d.polo.wire.WireFormat;
import com.example.remote9d.utils.ActivityObserver;
import com.example.remote9d.utils.ExtFuncsKt;
import com.example.remote9d.utils.RemoteProtoNew;
import com.example.remote9d.utils.auth.PacketEncoder;
import com.example.remote9d.utils.auth.PacketParser;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import app.connection.RemoteStatusListener;

public final class TvConnection {
    /**
     * Static, and every constructor call overwrites it, so getDeviceIdentifier and ReadLoop's
     * broadcasts always use the most recently created instance's context.
     */
    public static Context appContext;
    public final IdentityStore credentials;
    /**
     * Cleared by disconnect. sendKeyEvent treats null as "do not send", and also as "do not
     * reconnect" after a socket error.
     */
    public String host;
    public InputStream inputStream;
    public RemoteStatusListener listener;
    public Thread listenThread;
    public OutputStream outputStream;
    /**
     * Non-null while pairing runs. ConnectRunnable starts a new pairing only when this is null, so
     * a failed connect does not start a second pairing alongside the active one.
     */
    public PairingThread pairingThread;
    /**
     * A single shared Runnable; each successful connect starts a new thread on it, and each run is
     * bound to the socket that was current when it started.
     */
    public final ReadLoop readLoop = new ReadLoop();
    public int port;
    public PacketEncoder encoder;
    public SSLSocket socket;
    public HandlerThread workerThread;
    /**
     * Connection attempts are posted here. disconnect clears it, and PairingResultTask checks it
     * for null before posting.
     */
    public Handler handler;
    /**
     * Chooses between delimited protobuf messages and the PacketEncoder/PacketParser packet
     * format. The choice affects pairing, the first message after connecting, and the read loop.
     */
    public boolean useProtobuf = false;
    public RemoteProtoNew.RemoteMessage lastMessage = null;
    /**
     * ReadLoop acquires this when it starts and releases it on exit if it is still held.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * ReadLoop updates this and textFieldStatus from input-method messages, and each is
     * overwritten only when the message carries it.
     */
    public RemoteProtoNew.AppInfo appInfo = null;
    public RemoteProtoNew.TextFieldStatus textFieldStatus = null;

    public TvConnection(Context context) {
        appContext = context;
        credentials = new IdentityStore(appContext);
    }

    /**
     * Closes a socket if it is non-null and swallows close errors. Both failed and replaced
     * sockets are cleaned up through this, so cleanup never throws.
     */
    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Parses two hex characters per byte. For example, "0a1b" has length 4, giving 4 / 2 = 2
     * bytes: 0x0a and 0x1b. Empty or odd-length input throws IllegalArgumentException, and a
     * non-hex digit makes Integer.parseInt throw NumberFormatException, which the pairing callback
     * catches as an IllegalArgumentException.
     */
    public static byte[] hexToBytes(String inputString) {
        if (inputString.length() == 0 || inputString.length() % 2 != 0) {
            throw new IllegalArgumentException("Bad input string.");
        }
        int length = inputString.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int next = index + 1;
            // Values above 0x7f wrap when cast; "ff" parses to 255 and becomes the byte -1.
            bytes[index] = (byte) Integer.parseInt(inputString.substring(index * 2, next * 2), 16);
        }
        return bytes;
    }

    /**
     * On API 22 and below, returns a hardware address. On later versions, it generates a random
     * MAC-style string once and keeps it in shared preferences, so later calls and app restarts
     * return the same value.
     */
    public static String getDeviceIdentifier() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Uses the Wi-Fi MAC address when the bluetooth permission is not granted, and the
            // Bluetooth adapter address when it is.
            return appContext.checkCallingOrSelfPermission("bluetooth") != PackageManager.PERMISSION_GRANTED ? ((WifiManager) appContext.getSystemService("wifi")).getConnectionInfo().getMacAddress() : BluetoothAdapter.getDefaultAdapter().getAddress();
        }
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("NindMoteSDK", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("identifier", null);
        if (string != null) {
            return string;
        }
        byte[] bytes = new byte[6];
        new SecureRandom().nextBytes(bytes);
        // Random MAC-style identifier: locally administered, unicast
        bytes[0] = (byte) (bytes[0] | 2);
        // For example, a first byte of 0x41 becomes 0x43 after the OR with 2, and 0x42 after this
        // AND with -2, which clears only the lowest bit.
        bytes[0] = (byte) (bytes[0] & -2);
        StringBuilder builder = new StringBuilder(18);
        for (byte value : bytes) {
            if (builder.length() > 0) {
                builder.append(":");
            }
            // %02x prints a Byte as its unsigned value, so -1 appears as "ff". Six bytes with five
            // colons give 17 characters.
            builder.append(String.format("%02x", value));
        }
        String identifier = builder.toString();
        sharedPreferences.edit().putString("identifier", identifier).apply();
        return identifier;
    }

    /**
     * A new thread closes whatever socket and streams the fields still hold when that thread runs.
     * Meanwhile, the calling thread cancels any pairing and clears workerThread, socket, handler
     * and host. Clearing socket makes ReadLoop stop at its next check, and clearing host turns
     * sendKeyEvent into a no-op.
     */
    public final void disconnect() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    Socket socket = TvConnection.this.socket;
                    if (socket != null && socket.isConnected()) {
                        TvConnection.this.socket.close();
                    }
                } catch (Exception ignored) {
                }
                InputStream inputStream = TvConnection.this.inputStream;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                    TvConnection.this.inputStream = null;
                }
                OutputStream outputStream = TvConnection.this.outputStream;
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                    TvConnection.this.outputStream = null;
                }
            }
        }).start();
        PairingThread pairingThread = this.pairingThread;
        if (pairingThread != null) {
            // Setting cancelled and notifying under the pairing thread's monitor wakes a PIN wait
            // in onPerformInputDeviceRole, which then sees cancelled and tears the session down.
            // The TeardownTask is posted to the pairing thread's own handler.
            synchronized (pairingThread) {
                pairingThread.cancelled = true;
                pairingThread.notify();
                pairingThread.handler.post(new TeardownTask(pairingThread));
            }
            this.pairingThread = null;
        }
        this.workerThread = null;
        this.socket = null;
        this.handler = null;
        this.host = null;
    }

    /**
     * Answers a configure request by echoing the TV's code together with this device's model,
     * vendor, OS release, package name and an app version string, all in one length-delimited
     * protobuf message. Write errors are only printed.
     */
    public final void sendConfigureCode(int code) {
        RemoteProtoNew.RemoteMessage.Builder messageBuilder = RemoteProtoNew.RemoteMessage.newBuilder();
        RemoteProtoNew.Configure.Builder configureBuilder = RemoteProtoNew.Configure.newBuilder();
        configureBuilder.setCode(code);
        configureBuilder.setDeviceInfo(
                RemoteProtoNew.DeviceInfo.newBuilder()
                        .setModel(Build.MODEL)
                        .setVendor(Build.MANUFACTURER)
                        .setUnknown1(1)
                        .setUnknown2(Build.VERSION.RELEASE)
                        .setPackageName(appContext.getPackageName())
                        .setAppVersion("1.12.0")
                        .build());
        messageBuilder.setConfigure(configureBuilder.build());
        try {
            messageBuilder.build().writeDelimitedTo(this.outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one KeyInject message, but only while host, socket and output stream are all set;
     * otherwise the call is dropped silently. direction is shifted by one for the wire, so 0 is
     * sent as 1 and 1 as 2.
     */
    public final void sendKeyEvent(int keyCode, int direction) {
        if (this.host != null && this.socket != null && this.outputStream != null) {
            RemoteProtoNew.RemoteMessage.Builder messageBuilder = RemoteProtoNew.RemoteMessage.newBuilder();
            messageBuilder.setKeyInject(RemoteProtoNew.KeyInject.newBuilder().setKeyCode(keyCode).setDirection(direction + 1).build());
            try {
                messageBuilder.build().writeDelimitedTo(this.outputStream);
            } catch (SocketException e) {
                if (this.host == null) {
                    return;
                }
                ExtFuncsKt.setTvConnectionMessage(appContext.getString(R.string.reconnecting_tv));
                this.handler.post(new ConnectRunnable());
            } catch (IOException e) {
                e.printStackTrace();
                // Any other write error posts a new connection attempt too, whether or not host is
                // still set.
                this.handler.post(new ConnectRunnable());
            }
        }
    }

    /**
     * Once the IdentityTask finishes, this posts a connection attempt, unless disconnect has
     * already cleared the handler; the task's result is ignored.
     */
    public final class PairingResultTask extends IdentityTask {
        public PairingResultTask() {
        }

        @Override
        public final void onPostExecute(Object result) {
            Handler handler = TvConnection.this.handler;
            if (handler != null) {
                handler.post(new ConnectRunnable());
            }
        }
    }

    /**
     * Just constructing one already calls onDialogDismissed(true) on the current activity's UI
     * thread, before run executes. With no current activity, that call is skipped.
     */
    public final class ConnectRunnable implements Runnable {
        public ConnectRunnable() {
            if (ActivityObserver.Companion.getCurrentActivity() != null) {
                ActivityObserver.Companion.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        TvConnection.this.listener.onDialogDismissed(true);
                    }
                });
            }
        }

        @Override
        public final void run() {
            // Host and port are read once, so the connect attempt and any pairing fallback target
            // the same address.
            String targetHost = TvConnection.this.host;
            int targetPort = TvConnection.this.port;
            IdentityStore identityStore = TvConnection.this.credentials;
            KeyManager[] keyManagers = new KeyManager[0];
            try {
                identityStore.getClass();
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(identityStore.keyStore, "".toCharArray());
                // If loading the client keys fails, the KeyManager array stays empty and the
                // handshake has no client certificate to offer.
                keyManagers = keyManagerFactory.getKeyManagers();
            } catch (Exception ignored) {
            }
            TrustManager[] trustManagers = new TrustManager[0];
            identityStore.getClass();
            try {
                // Peer certificates are checked only by the identity store's CertTrustManager. If
                // building this array fails, it stays empty.
                trustManagers = new IdentityStore.CertTrustManager[]{identityStore.trustManager};
            } catch (Exception ignored) {
            }

            SSLSocket sslSocket = null;
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagers, trustManagers, new SecureRandom());
                sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(targetHost, targetPort);
                sslSocket.setNeedClientAuth(true);
                sslSocket.setUseClientMode(true);
                sslSocket.setKeepAlive(true);
                sslSocket.setTcpNoDelay(true);
                sslSocket.startHandshake();
                // The new socket takes the shared field before the old one is closed, so a
                // ReadLoop bound to the old socket sees the change and exits.
                SSLSocket previousSocket = TvConnection.this.socket;
                TvConnection.this.socket = sslSocket;
                closeQuietly(previousSocket);
            } catch (SSLException e) {
                e.printStackTrace();
                closeQuietly(sslSocket);
                // Connection failed: start pairing on the next port
                PairingThread currentPairing = TvConnection.this.pairingThread;
                // Pairing uses the port right after the connect port, so 100 gives 101. It is
                // skipped when a PairingThread is already registered.
                int pairingPort = targetPort + 1;
                if (currentPairing == null) {
                    PairingThread newPairing = TvConnection.this.new PairingThread();
                    TvConnection.this.pairingThread = newPairing;
                    newPairing.host = targetHost;
                    newPairing.port = pairingPort;
                    newPairing.start();
                }
                return;
            } catch (Exception e) {
                closeQuietly(sslSocket);
                PairingThread currentPairing = TvConnection.this.pairingThread;
                int pairingPort = targetPort + 1;
                if (currentPairing == null) {
                    PairingThread newPairing = TvConnection.this.new PairingThread();
                    TvConnection.this.pairingThread = newPairing;
                    newPairing.host = targetHost;
                    newPairing.port = pairingPort;
                    newPairing.start();
                }
                return;
            }
            try {
                // The read thread starts before the listener is told about the connection and
                // before the first packet is written.
                TvConnection.this.inputStream = sslSocket.getInputStream();
                TvConnection.this.outputStream = TvConnection.this.socket.getOutputStream();
                TvConnection.this.listenThread = new Thread(TvConnection.this.readLoop);
                Log.e("TAG111", "listening thread started");
                TvConnection.this.listenThread.start();
                TvConnection.this.listener.onDialogDismissed(false);
                RemoteStatusListener statusListener = TvConnection.this.listener;
                // onTvConnected is skipped while AppUtils.flagE is set.
                if (statusListener != null && !AppUtils.flagE) {
                    statusListener.onTvConnected(false);
                }
                // In packet mode the client sends its configure packet first, carrying the device
                // identifier. In protobuf mode, ReadLoop answers the TV's configure request
                // instead.
                if (!TvConnection.this.useProtobuf) {
                    byte[] configurePacket = TvConnection.this.encoder.encodeConfigure(1, 1, (byte) 32, (byte) 3, getDeviceIdentifier());
                    try {
                        TvConnection.this.outputStream.write(configurePacket);
                        TvConnection.this.outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs on listenThread for the socket that was current at start. It stops once the shared
     * socket is cleared, replaced, disconnected or closed, then releases the Wi-Fi lock and clears
     * listenThread.
     */
    public final class ReadLoop implements Runnable {
        @Override
        public final void run() {
            TvConnection.this.wifiLock.acquire();
            SSLSocket loopSocket = TvConnection.this.socket;
            socketLoop:
            while (true) {
                SSLSocket currentSocket = TvConnection.this.socket;
                if (currentSocket == null || currentSocket != loopSocket || !currentSocket.isConnected() || currentSocket.isClosed()) {
                    break;
                }
                // Every exit from the inner loop breaks socketLoop, so the packet reader below
                // runs only in packet mode.
                if (TvConnection.this.useProtobuf) {
                    // Read errors end reading; a null message rechecks the socket
                    while (true) {
                        try {
                            TvConnection.this.lastMessage =
                                    RemoteProtoNew.RemoteMessage.parseDelimitedFrom(TvConnection.this.inputStream);
                            if (TvConnection.this.lastMessage == null) {
                                // End of stream: the TV closed the connection
                                TvConnection.this.disconnect();
                                break socketLoop;
                            }
                            // Request case 1 is a configure request, answered by echoing its code
                            // through sendConfigureCode.
                            if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 1) {
                                TvConnection connection = TvConnection.this;
                                connection.sendConfigureCode(connection.lastMessage.getConfigure().getCode());
                            } else if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 2) {
                                TvConnection connection = TvConnection.this;
                                connection.getClass();
                                RemoteProtoNew.RemoteMessage.Builder messageBuilder = RemoteProtoNew.RemoteMessage.newBuilder();
                                RemoteProtoNew.SetActive.Builder setActiveBuilder = RemoteProtoNew.SetActive.newBuilder();
                                messageBuilder.setSetActive(setActiveBuilder.setActive(639).build());
                                try {
                                    messageBuilder.build().writeDelimitedTo(connection.outputStream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 8) {
                                int val1 = TvConnection.this.lastMessage.getPingRequest().getVal1();
                                TvConnection connection = TvConnection.this;
                                connection.getClass();
                                RemoteProtoNew.RemoteMessage.Builder messageBuilder = RemoteProtoNew.RemoteMessage.newBuilder();
                                messageBuilder.setPingResponse(RemoteProtoNew.PingResponse.newBuilder().setVal1(val1).build());
                                try {
                                    messageBuilder.build().writeDelimitedTo(connection.outputStream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 20) {
                                if (TvConnection.this.lastMessage.getImeKeyInject().hasTextFieldStatus()) {
                                    TvConnection.this.textFieldStatus = TvConnection.this.lastMessage.getImeKeyInject().getTextFieldStatus();
                                }
                                if (TvConnection.this.lastMessage.getImeKeyInject().hasAppInfo()) {
                                    TvConnection.this.appInfo = TvConnection.this.lastMessage.getImeKeyInject().getAppInfo();
                                }
                            } else if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 21) {
                                if (TvConnection.this.lastMessage.getImeBatchEdit().getImeCounter() > 0) {
                                    TvConnection connection = TvConnection.this;
                                    connection.getClass();
                                    Context context = TvConnection.appContext;
                                    if (context != null) {
                                        context.sendBroadcast(new Intent("ANDROID_START_TYPING"));
                                    }
                                }
                            } else if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 22) {
                                if (TvConnection.this.lastMessage.getImeShowRequest().hasRemoteTextFieldStatus()) {
                                    TvConnection connection = TvConnection.this;
                                    connection.textFieldStatus = connection.lastMessage.getImeShowRequest().getRemoteTextFieldStatus();
                                }
                                TvConnection connection = TvConnection.this;
                                connection.getClass();
                                Context context = TvConnection.appContext;
                                if (context != null) {
                                    context.sendBroadcast(new Intent("ANDROID_TEXT_UPDATED"));
                                }
                            } else if (TvConnection.this.lastMessage.getRequestCase().getNumber() == 32) {
                                Log.e("TAG111", "Voice stop detected");
                                TvConnection connection = TvConnection.this;
                                connection.getClass();
                                if (TvConnection.appContext != null) {
                                    Log.e("TAG111", "broadcastStopVoice: ");
                                    TvConnection.appContext.sendBroadcast(new Intent("ANDROID_STOP_VOICE"));
                                }
                            }
                        } catch (Exception ignored) {
                            // A read or handling error disconnects only if this loop still owns
                            // the current socket, so a failure on a replaced socket leaves the
                            // newer connection alone.
                            if (TvConnection.this.socket == loopSocket) {
                                TvConnection.this.disconnect();
                            }
                            break socketLoop;
                        }
                    }
                }
                try {
                    // Reads one packet per pass into a 64 KiB buffer. A return value of -5
                    // disconnects and ends the loop; any other value goes back to the socket
                    // checks.
                    if (-5 != PacketParser.readPacket(TvConnection.this.inputStream, new byte[65536])) {
                        continue;
                    }
                    TvConnection.this.disconnect();
                } catch (IOException e) {
                    // After an IOException the loop continues, and the socket check then ends it,
                    // because either disconnect cleared the socket or another connection replaced
                    // it.
                    if (TvConnection.this.socket == loopSocket) {
                        TvConnection.this.disconnect();
                    }
                    continue;
                }
                break;
            }
            Log.e("TAG111", "loop exit");
            WifiManager.WifiLock wifiLock = TvConnection.this.wifiLock;
            // Released only while held; release errors are ignored.
            if (wifiLock != null) {
                try {
                    if (wifiLock.isHeld()) {
                        TvConnection.this.wifiLock.release();
                    }
                } catch (Exception ignored) {
                }
            }
            TvConnection.this.listenThread = null;
        }
    }

    /**
     * Runs one pairing session on its own thread. A separate HandlerThread provides the handler
     * that disconnect uses to post teardown. cancelled and secret are shared with other threads
     * under this thread object's monitor.
     */
    public final class PairingThread extends Thread {
        /**
         * Set by disconnect. Once it is true, the PIN wait stops reading the secret and the
         * session is torn down.
         */
        public boolean cancelled;
        public final Handler handler;
        public String host;
        public ClientPairingSession session;
        /**
         * The PIN text. The PIN wait reads it under this object's monitor, either immediately or
         * after a notify on this object.
         */
        public String secret;
        public int port;

        public PairingThread() {
            HandlerThread handlerThread = new HandlerThread("PairingClient.Network");
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper());
        }

        @Override
        public final void run() {
            SSLSocket pairingSocket = null;
            try {
                IdentityStore identityStore = TvConnection.this.credentials;
                identityStore.getClass();
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(identityStore.keyStore, "".toCharArray());
                // Pairing presents the same client keys as the main connection and connects to the
                // port ConnectRunnable chose.
                pairingSocket = (SSLSocket) DummySSLSocketFactory.fromKeyManagers(keyManagerFactory.getKeyManagers()).createSocket(this.host, this.port);
                PairingContext pairingContext = PairingContext.fromSslSocket(pairingSocket, false);
                // Packet mode pairs over the JSON wire format with hexadecimal encoding option 4
                // in both directions. Protobuf mode uses the protobuf wire format with 6 for input
                // and 4 for output.
                if (!TvConnection.this.useProtobuf) {
                    this.session = new ClientPairingSession(WireFormat.JSON.getWireInterface(pairingContext), pairingContext, "AndroidTV", "nindMote", TvConnection.this.useProtobuf);
                    EncodingOption encodingOption = new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 4);
                    this.session.addInputEncoding(encodingOption);
                    this.session.addOutputEncoding(encodingOption);
                } else {
                    this.session = new ClientPairingSession(WireFormat.PROTOCOL_BUFFERS.getWireInterface(pairingContext), pairingContext, "AndroidTV", "nindMote", TvConnection.this.useProtobuf);
                    EncodingOption outputOption = new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 4);
                    this.session.addInputEncoding(new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 6));
                    this.session.addOutputEncoding(outputOption);
                }
                // doPair blocks this thread until pairing ends and returns false on failure. The
                // input-role callback below supplies the secret.
                if (!this.session.doPair(new PairingListener() {
                    @Override
                    public final void onPerformInputDeviceRole(ClientPairingSession pairingSessionHandle) {

                        // The PIN dialog is shown only when pairing is not cancelled and a
                        // listener exists.
                        if (!PairingThread.this.cancelled && PairingThread.this.getTvConnection().listener != null) {
                            PairingThread.this.getTvConnection().listener.onDialogDismissed(false);
                            TvConnection.this.listener.showPinDialog(TvConnection.this.useProtobuf);
                        }

                        String secretText = null;
                        synchronized (PairingThread.this) {
                            synchronized (PairingThread.this) {
                                // Wait until the secret is entered or pairing is cancelled
                                if (!PairingThread.this.cancelled && (secretText = PairingThread.this.secret) == null) {
                                    try {
                                        PairingThread.this.wait();
                                        // After waking, the secret is read only if the wake-up was
                                        // not a cancel; an interrupt leaves it null.
                                        if (!PairingThread.this.cancelled) {
                                            secretText = PairingThread.this.secret;
                                        }
                                    } catch (InterruptedException ignored) {
                                    }
                                }
                            }
                        }
                        // With no secret, or after a cancel, the session is torn down. A secret
                        // that the decoder or hexToBytes rejects also leads to teardown.
                        if (!PairingThread.this.cancelled && secretText != null) {
                            try {
                                // Packet mode decodes the PIN with the session's own encoder;
                                // protobuf mode parses it with hexToBytes.
                                if (!PairingThread.this.getTvConnection().useProtobuf) {
                                    pairingSessionHandle.setSecret(pairingSessionHandle.getEncoder().decodeToBytes(secretText));
                                } else {
                                    pairingSessionHandle.setSecret(TvConnection.hexToBytes(secretText));
                                }
                            } catch (IllegalArgumentException e) {
                                pairingSessionHandle.teardown();
                            } catch (IllegalStateException e) {
                                pairingSessionHandle.teardown();
                            }
                        } else {
                            pairingSessionHandle.teardown();
                        }
                    }

                    @Override
                    public final void onSessionCreated(ClientPairingSession pairingSessionHandle) {
                    }

                    @Override
                    public final void onSessionEnded(ClientPairingSession pairingSessionHandle) {
                    }

                    @Override
                    public final void onPerformOutputDeviceRole(ClientPairingSession pairingSessionHandle, byte[] bytes) {
                    }
                })) {
                    // On failure, the session is torn down and the connection is cleared. The
                    // listener then gets the dialog dismissal followed by onConnectionFailed.
                    ClientPairingSession failedSession = this.session;
                    if (failedSession != null) {
                        failedSession.teardown();
                    }
                    TvConnection.this.disconnect();
                    RemoteStatusListener statusListener = TvConnection.this.listener;
                    if (statusListener != null) {
                        statusListener.onDialogDismissed(false);
                        TvConnection.this.listener.onConnectionFailed();
                    }
                } else {
                    // On success, the TV's certificate is stored and this thread is unregistered,
                    // so a later failed connect can pair again. A new ConnectRunnable then retries
                    // the connection.
                    TvConnection.this.credentials.storeServerCertificate(pairingContext.getServerCertificate());
                    TvConnection.this.pairingThread = null;
                    TvConnection.this.handler.post(TvConnection.this.new ConnectRunnable());
                }
                try {
                    // The pairing socket is closed after doPair returns, whatever the result.
                    pairingSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // An exception anywhere in setup or pairing closes the pairing socket and then
                // takes the same failure path as a false doPair.
                e.printStackTrace();
                closeQuietly(pairingSocket);
                ClientPairingSession failedSession = this.session;
                if (failedSession != null) {
                    failedSession.teardown();
                }
                TvConnection.this.disconnect();
                RemoteStatusListener statusListener = TvConnection.this.listener;
                if (statusListener != null) {
                    statusListener.onDialogDismissed(false);
                    TvConnection.this.listener.onConnectionFailed();
                }
            }
        }

        final TvConnection getTvConnection() {
            return TvConnection.this;
        }
    }
}
