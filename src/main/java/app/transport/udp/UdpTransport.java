/*
 * Shared base for the UDP transports. It holds one DatagramSocket that open creates and close
 * releases, and isOpen is true only while a socket exists and is not closed.
 */
package app.transport.udp;

import java.net.DatagramSocket;
import java.net.SocketException;

import app.transport.Transport;
import app.transport.TransportException;
import app.util.Log;

public abstract class UdpTransport extends Transport {

    public volatile DatagramSocket socket;

    public UdpTransport() {
        this.socket = null;
    }

    @Override
    public void close() {
        if (null != socket) {
            socket.close();
            // Nulling the field makes isOpen false and lets a later open create a fresh socket.
            socket = null;
            Log.debug("TUdpBase", "Closing the Datagram socket", null);
        }
    }

    @Override
    public void open() throws TransportException {
        // A live socket is kept; only a missing or closed one is replaced.
        if (null == socket || socket.isClosed()) {
            try {
                // The no-argument constructor binds to a port the system picks.
                // getLocalConnectionInfo in UdpTransportFactory later reads that port back.
                socket = new DatagramSocket();
                socket.setTrafficClass(0x10);
            } catch (SocketException e) {
                throw new TransportException("Could not open a datagram socket");
            }
        }
    }

    @Override
    public boolean isOpen() {
        return null != socket && !socket.isClosed();
    }
}
