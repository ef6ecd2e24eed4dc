/*
 * Sends UDP datagrams to one fixed remote address. Each write call appends bytes to a 64 KiB
 * buffer, and flush sends everything gathered since the last flush as a single datagram, then
 * empties the buffer. The socket belongs to the UdpTransport parent, so open must run before
 * flush. Reading is rejected.
 */
package app.transport.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import android.text.TextUtils;
import app.transport.TransportException;

public final class UdpClientTransport extends UdpTransport {
    final public InetSocketAddress remoteAddress;
    final public ByteBuffer buffer;
    final public Object lock = new Object();

    public UdpClientTransport(String remoteHost, int port) {
        super();
        // TextUtils.isEmpty is true for both null and the empty string, so either one is rejected
        // before an InetSocketAddress is built.
        if (TextUtils.isEmpty(remoteHost)) {
            throw new IllegalArgumentException("Remote host cannot be null");
        }
        this.remoteAddress = new InetSocketAddress(remoteHost, port);
        this.socket = null;
        synchronized (lock) {
            this.buffer = ByteBuffer.wrap(new byte[65536]);
        }
    }

    @Override
    public void flush() throws TransportException {
        synchronized (lock) {
            byte[] finalBytes;
            int finalLength;
            // Flipping sets the limit to the bytes written so far, so three writes of 10, 20 and 5
            // bytes go out as one 35-byte packet. The buffer is cleared in every case, so bytes
            // from a failed send are dropped, not resent.
            try {
                ((Buffer) buffer).flip();
                finalLength = buffer.limit();
                finalBytes = new byte[finalLength];
                buffer.get(finalBytes, 0, buffer.limit());
                DatagramPacket sentPacket = new DatagramPacket(finalBytes, 0, finalLength, remoteAddress);
                socket.send(sentPacket);
            } catch (IOException e) {
                throw new TransportException("Exception when writing data from UDP Socket", e);
            } finally {
                ((Buffer) buffer).clear();
            }
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws TransportException {
        synchronized (lock) {
            try {
                // ByteBuffer.put copies nothing when the bytes do not fit. The 65536 limit counts
                // every write since the last flush, not just this call, and earlier bytes stay
                // buffered after an overflow.
                this.buffer.put(buffer, offset, length);
            } catch (BufferOverflowException overFlowException) {
                throw new TransportException("Messages more than " + 65536 + " are not supported. Failed message size :" + length);
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int amount) throws TransportException {
        throw new UnsupportedOperationException("Read is not supported on an UDP Client");
    }
}
