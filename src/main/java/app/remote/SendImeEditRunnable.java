/*
 * Sends one text edit for the TV's focused input field as an ImeBatchEdit inside a
 * length-delimited RemoteMessage. The edit carries two counters taken from the connection's app
 * info and text field status, so nothing is sent until both of those are set. A socket or TLS
 * error during the write sets a reconnecting message and posts a new ConnectRunnable on the
 * connection's handler.
 */
package app.remote;

import com.example.remote9d.utils.ExtFuncsKt;
import com.example.remote9d.utils.RemoteProtoNew;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class SendImeEditRunnable implements Runnable {

    public final TvConnection connection;

    public final String $text;

    public final String $insertText;

    public SendImeEditRunnable(TvConnection tvConnection, String text, String insertText) {
        this.connection = tvConnection;
        this.$text = text;
        this.$insertText = insertText;
    }

    @Override
    public final void run() {
        TvConnection connection = this.connection;
        if (connection.listener != null && connection.socket != null && connection.outputStream != null
                && connection.appInfo != null && connection.textFieldStatus != null) {
            RemoteProtoNew.RemoteMessage.Builder builder = RemoteProtoNew.RemoteMessage.newBuilder();
            RemoteProtoNew.EditInfo.Builder editInfoBuilder = RemoteProtoNew.EditInfo.newBuilder().setInsert(0);
            RemoteProtoNew.ImeBatchEdit.Builder batchEditBuilder = RemoteProtoNew.ImeBatchEdit.newBuilder()
                    .setFieldCounter(connection.textFieldStatus.getCounterField())
                    .setImeCounter(connection.appInfo.getCounter());
            RemoteProtoNew.ImeObject.Builder imeObjectBuilder = RemoteProtoNew.ImeObject.newBuilder();
            String text = this.$text;
            // Both cursor params are text.length() - 1, so "hello" gives 4 and an empty text gives
            // -1; the inserted string itself is insertText.
            builder.setImeBatchEdit(batchEditBuilder.addEditInfo(editInfoBuilder.setTextFieldStatus(imeObjectBuilder
                    .setParam1(text.length() - 1).setParam2(text.length() - 1).setStr(this.$insertText).build())
                    .build()).build()).build();
            try {
                builder.build().writeDelimitedTo(connection.outputStream);
            } catch (SocketException | SSLException e) {
                // A lost connection is reported and handed to the connection's handler
                if (connection.listener == null) {
                    return;
                }
                ExtFuncsKt.setTvConnectionMessage(TvConnection.appContext.getString(R.string.reconnecting_tv));
                connection.handler.post(connection.new ConnectRunnable());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
