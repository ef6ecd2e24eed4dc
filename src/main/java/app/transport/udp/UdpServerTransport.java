/*
 * Receives UDP datagrams on a background task and hands their bytes out as a stream. open starts
 * ReceiveLoop, which appends each datagram to a shared 64 KiB buffer whose position is the write
 * cursor; read copies from readPosition up to that cursor. Both cursors are guarded by lock.
 * Readers wait on lock until the loop calls notifyAll. Writing is rejected.
 */
package app.transport.udp;

import java.net.DatagramPacket;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import app.transport.TransportException;
import app.util.Log;
import app.util.TaskExecutor;

public final class UdpServerTransport extends UdpTransport {
    /**
     * Read cursor into buffer: bytes between it and buffer.position() have been received but not
     * yet read.
     */
    public int readPosition;
    final public ByteBuffer buffer;
    final public Object lock = new Object();
    final public TaskExecutor reader = new TaskExecutor("TUdpReader");

    public UdpServerTransport() {
        synchronized (lock) {
            this.buffer = ByteBuffer.wrap(new byte[65536]);
            readPosition = buffer.position();
        }
    }

    @Override
    public void open() throws TransportException {
        super.open();
        // super.open creates the socket before the loop is submitted, because the loop starts
        // receiving on it at once.
        reader.initialize(1);
        // Submit receive task
        reader.submit(new ReceiveLoop());
    }


    @Override
    public void close() {
        super.close();
        // super.close closes the socket first, so a receive blocked in the loop throws. With
        // isOpen now false, the loop marks itself stopped before the executor shuts down.
        reader.shutdown(2000, 5000);
    }

    @Override
    public void flush() throws TransportException {
        // Nothing to flush: this transport only receives.
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws TransportException {
        throw new UnsupportedOperationException("Write operation is not supported on an UDP Server Socket");
    }

    @Override
    public int read(byte[] buffer, int offset, int amount) throws TransportException {
        final int bytesToRead;
        synchronized (lock) {
            // With nothing unread, the caller waits on lock until the loop stores data or exits.
            // An interrupt is only logged and falls through to the recheck.
            if (getAvailableBytes() <= 0) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Log.debug("TUdpReader", "Exception when waiting for the data to become available", null);
                }
                // Returning zero on the possibility of a shutdown.
                if (getAvailableBytes() <= 0) {
                    return 0;
                }
            }
            bytesToRead = getAvailableBytes();
            // The write cursor is saved, moved to readPosition for the get, then restored so the
            // loop keeps appending where it left off. Example: cursor 100, readPosition 40, amount
            // 25 copies bytes 40 to 64 and leaves readPosition at 65.
            final int writePosition = this.buffer.position();
            ((Buffer) this.buffer).position(readPosition);
            final int actualReadBytes = (amount > bytesToRead) ? bytesToRead : amount;
            this.buffer.get(buffer, offset, actualReadBytes);
            readPosition = this.buffer.position();
            ((Buffer) this.buffer).position(writePosition);
            return actualReadBytes;
        }
    }

    public int getAvailableBytes() {
        synchronized (lock) {
            return this.buffer.position() - this.readPosition;
        }
    }

    public final class ReceiveLoop extends TaskExecutor.Task {
        public volatile boolean stopped;

        public ReceiveLoop() {
            super(0);
            stopped = false;
        }

        @Override
        public void interrupt() {
            this.stopped = true;
            // Closing the socket makes a pending receive throw, so the loop sees stopped without
            // waiting for another datagram.
            socket.close();
        }

        @Override
        public void execute() {
            final int ONE_BLOCK_SIZE = 65536;
            final byte[] messageBuffer = new byte[ONE_BLOCK_SIZE];
            while (!stopped) {
                DatagramPacket inboundDatagram = new DatagramPacket(messageBuffer, ONE_BLOCK_SIZE);
                try {
                    socket.receive(inboundDatagram);
                    if (!(inboundDatagram.getLength() > 0)) {
                        continue;
                    }
                    synchronized (lock) {
                        // Saved so that readers are woken only when this packet actually added
                        // bytes; an unchanged position means it was dropped.
                        final int bufferPositionBeforePacket = buffer.position();

                        // Move unread data to the start of the buffer to make room
                        if (inboundDatagram.getLength() > buffer.remaining()) {
                            ((Buffer) buffer).limit(buffer.position());
                            ((Buffer) buffer).position(readPosition);
                            // compact moves the unread span between readPosition and the old
                            // cursor to index 0 and sets the cursor just after it. Example:
                            // readPosition 64000, cursor 65000 and a 2000-byte packet (only 536
                            // bytes left) moves 1000 bytes to the front, so the cursor becomes
                            // 1000.
                            buffer.compact();
                            readPosition = 0;
                        }
                        // A packet that still does not fit is logged. The put below then fails
                        // without copying, which leaves the position unchanged.
                        if (inboundDatagram.getLength() > buffer.remaining()) {
                            Log.error("TUdpReader", "Discarding UDP packet as the size is larger than buffer."
                                    + " Buffer Size :"
                                    + ONE_BLOCK_SIZE
                                    + ". Received Packet Size :"
                                    + inboundDatagram.getLength(), null);
                        }
                        try {
                            buffer.put(inboundDatagram.getData(), 0, inboundDatagram.getLength());
                        } catch (BufferOverflowException overFlowExc) {
                            Log.error("TUdpReader", "BufferOverflow: Discarding UDP packet as the size is larger than buffer."
                                    + " Buffer Size :"
                                    + ONE_BLOCK_SIZE
                                    + ". Received Packet Size :"
                                    + inboundDatagram.getLength(), null);
                        }
                        if (bufferPositionBeforePacket != buffer.position()) {
                            lock.notifyAll();
                        }
                    }
                } catch (Exception e) {
                    // isOpen separates a close, which ends the loop, from other receive errors,
                    // which are logged while receiving continues.
                    if (!UdpServerTransport.this.isOpen()) {
                        stopped = true;
                        Log.debug("TUdpReader", "Socket closed already. Stopping continuous receive thread", null);
                    } else {
                        Log.error("TUdpReader", "Exception when reading data from UDP Socket", e);
                    }
                }
            } // Main loop
            // A waiting read then rechecks, finds no bytes and returns 0.
            synchronized (lock) {
                // Making sure anyone waiting hears about this.
                lock.notifyAll();
            }
        }
    }
}
