/*
 * Writes and reads single pairing messages in one of two framings over the pairing context's
 * streams. Each send stamps a protocol version and status 200 and flushes. Each receive throws
 * IOException on a closed stream or a status other than 200, and otherwise returns the message
 * type. doPair compares that type with PoloWireInterface's constants. The choice of constant
 * decides the framing, and both framings expose the same five calls.
 */
package com.example.remote9d.polo.wire;

import com.example.remote9d.polo.pairing.PairingContext;
import com.example.remote9d.polo.pairing.message.EncodingOption;
import com.example.remote9d.polo.wire.protobuf.PoloProto;
import com.google.protobuf.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The two pairing wire formats: JSON objects behind a 4-byte length (Android TV v1) and
 * PoloProto.OuterMessage with a varint length (v2).
 */
public enum WireFormat {
    JSON, PROTOCOL_BUFFERS;

    /**
     * JSON gives the v1 framing; every other value gives the protobuf one.
     */
    public PoloWireInterface getWireInterface(PairingContext context) {
        return this == JSON ? new JsonWire(context) : new ProtobufWire(context);
    }

    static final class ProtobufWire implements PoloWireInterface {
        private final PairingContext context;

        ProtobufWire(PairingContext context) {
            this.context = context;
        }

        /**
         * The enum is sent as its numeric value, so hexadecimal with 6 symbols becomes type 3,
         * symbol length 6.
         */
        private static PoloProto.Options.Encoding encoding(EncodingOption option) {
            return PoloProto.Options.Encoding.newBuilder().setType(option.type.value).setSymbolLength(option.symbolLength).build();
        }

        private void send(PoloProto.OuterMessage.Builder message) throws IOException {
            // writeDelimitedTo writes a varint byte count before the message. Flushing makes each
            // message leave at once, since the next step blocks waiting for the reply.
            message.setProtocolVersion(2).setStatus(STATUS_OK).build().writeDelimitedTo(context.outputStream);
            context.outputStream.flush();
        }

        @Override
        public void sendPairingRequest(String serviceName, String clientName) throws IOException {
            send(PoloProto.OuterMessage.newBuilder().setPairingRequest(
                    PoloProto.PairingRequest.newBuilder().setServiceName(serviceName).setClientName(clientName)));
        }

        @Override
        public void sendOptions(EncodingOption input, EncodingOption output, int preferredRole) throws IOException {
            send(PoloProto.OuterMessage.newBuilder().setOptions(PoloProto.Options.newBuilder()
                    .addInputEncodings(encoding(input)).addOutputEncodings(encoding(output)).setPreferredRole(preferredRole)));
        }

        @Override
        public void sendConfiguration(EncodingOption encoding, int clientRole) throws IOException {
            send(PoloProto.OuterMessage.newBuilder().setConfiguration(
                    PoloProto.Configuration.newBuilder().setEncoding(encoding(encoding)).setClientRole(clientRole)));
        }

        @Override
        public void sendSecret(byte[] secret) throws IOException {
            send(PoloProto.OuterMessage.newBuilder().setSecret(PoloProto.Secret.newBuilder().setSecret(ByteString.copyFrom(secret))));
        }

        @Override
        public int receive() throws IOException {
            // parseDelimitedFrom returns null when the stream ends before a new message starts,
            // which is turned into an IOException here.
            PoloProto.OuterMessage message = PoloProto.OuterMessage.parseDelimitedFrom(context.inputStream);
            if (message == null) {
                throw new IOException("Pairing connection closed");
            }
            // Status is checked before the type, so a refusal is reported as such rather than as
            // an unexpected message.
            if (message.getStatus() != STATUS_OK) {
                throw new IOException("Pairing refused, status " + message.getStatus());
            }
            // The number of the oneof field that is set is used as the message type. An empty
            // request gives 0, which matches no expected type.
            return message.getRequestCase().getNumber();
        }
    }

    static final class JsonWire implements PoloWireInterface {
        private final PairingContext context;

        JsonWire(PairingContext context) {
            this.context = context;
        }

        private static JSONObject encoding(EncodingOption option) throws JSONException {
            return new JSONObject().put("type", option.type.value).put("symbol_length", option.symbolLength);
        }

        /**
         * The payload is wrapped in an envelope carrying version 1, status 200 and the type
         * constant; receive reads status and type from the same keys.
         */
        private void send(int type, JSONObject payload) throws IOException {
            try {
                JSONObject message = new JSONObject().put("protocol_version", 1).put("status", STATUS_OK)
                        .put("type", type).put("payload", payload);
                byte[] bytes = message.toString().getBytes(StandardCharsets.UTF_8);
                DataOutputStream out = new DataOutputStream(context.outputStream);
                // writeInt writes 4 big-endian bytes. The count is in UTF-8 bytes, not characters,
                // so "é" counts as 2.
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void sendPairingRequest(String serviceName, String clientName) throws IOException {
            try {
                send(PAIRING_REQUEST, new JSONObject().put("service_name", serviceName).put("client_name", clientName));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void sendOptions(EncodingOption input, EncodingOption output, int preferredRole) throws IOException {
            try {
                send(OPTIONS, new JSONObject().put("input_encodings", new JSONArray().put(encoding(input)))
                        .put("output_encodings", new JSONArray().put(encoding(output))).put("preferred_role", preferredRole));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void sendConfiguration(EncodingOption encoding, int clientRole) throws IOException {
            try {
                send(CONFIGURATION, new JSONObject().put("encoding", encoding(encoding)).put("client_role", clientRole));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void sendSecret(byte[] secret) throws IOException {
            try {
                // The secret's raw bytes are carried as a Base64 string without line breaks,
                // because JSON cannot hold binary.
                send(SECRET, new JSONObject().put("secret", android.util.Base64.encodeToString(secret, android.util.Base64.NO_WRAP)));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        @Override
        public int receive() throws IOException {
            DataInputStream in = new DataInputStream(context.inputStream);
            // readInt and readFully throw EOFException, an IOException, if the stream ends
            // mid-frame. A negative length would throw NegativeArraySizeException, which doPair's
            // RuntimeException catch also turns into a failed pairing.
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            try {
                JSONObject message = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                // A missing status or type key makes getInt throw JSONException, which is rethrown
                // as IOException just below.
                if (message.getInt("status") != STATUS_OK) {
                    throw new IOException("Pairing refused, status " + message.getInt("status"));
                }
                return message.getInt("type");
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }
}
