package com.example.remote9d.utils.auth;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Packets of the Android TV remote protocol v1: a header (version 1, type, two zero bytes, the
 * payload length as a 4-byte big-endian int) and the payload.
 */
public final class PacketEncoder {
    public static final int TYPE_CONFIGURE = 0;
    public static final int TYPE_KEY_EVENT = 2;

    static byte[] packet(int type, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).put((byte) 1).put((byte) type).put((byte) 0).put((byte) 0)
                .putInt(payload.length).put(payload).array();
    }

    /** Configure: two ints, two flag bytes and the phone's identifier. */
    public byte[] encodeConfigure(int first, int second, byte flags, byte mode, String identifier) {
        byte[] id = identifier.getBytes(StandardCharsets.UTF_8);
        return packet(TYPE_CONFIGURE, ByteBuffer.allocate(10 + id.length).putInt(first).putInt(second)
                .put(flags).put(mode).put(id).array());
    }

    /** Key event: the action (0 down, 1 up) and the Android key code. */
    public byte[] encodeKeyEvent(int action, int keyCode) {
        return packet(TYPE_KEY_EVENT, ByteBuffer.allocate(8).putInt(action).putInt(keyCode).array());
    }
}
