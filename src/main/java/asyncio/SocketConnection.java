package asyncio;

import java.io.IOException;
import java.net.Socket;

/** A TCP connection whose writes run on its IoLoop. */
public final class SocketConnection implements Connection {
    public final Socket channel;
    public final Task task = new Task();
    private final IoLoop loop;
    private volatile boolean open = true;

    public SocketConnection(IoLoop loop, Socket channel) {
        this.loop = loop;
        this.channel = channel;
    }

    @Override
    public boolean isOpen() {
        return open && !channel.isClosed();
    }

    @Override
    public void send(Packet packet) {
        loop.post(() -> {
            try {
                channel.getOutputStream().write(packet.bytes);
                channel.getOutputStream().flush();
            } catch (IOException e) {
                report(e);
            }
        });
    }

    /** Ends the connection; error is null when the app closed it. */
    public void report(Exception error) {
        open = false;
        try {
            channel.close();
        } catch (IOException ignored) {
        }
    }

    /** Pending work of the connection; cancel() drops it. */
    public final class Task {
        public void cancel() {
            open = false;
        }
    }
}
