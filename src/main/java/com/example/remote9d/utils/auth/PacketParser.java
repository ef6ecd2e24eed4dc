package com.example.remote9d.utils.auth;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads one v1 packet (see PacketEncoder) into the buffer. */
public final class PacketParser {
    public static final int END_OF_STREAM = -5;

    private PacketParser() {
    }

    /** Returns the packet type, or END_OF_STREAM when the TV closed the connection. */
    public static int readPacket(InputStream stream, byte[] buffer) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] header = new byte[8];
        try {
            in.readFully(header);
        } catch (EOFException e) {
            return END_OF_STREAM;
        }
        int length = ((header[4] & 255) << 24) | ((header[5] & 255) << 16) | ((header[6] & 255) << 8) | (header[7] & 255);
        if (length < 0 || length > buffer.length) {
            throw new IOException("Bad packet length " + length);
        }
        in.readFully(buffer, 0, length);
        return header[1];
    }
}
