package asyncio;

/** An open connection of an IoLoop. */
public interface Connection {
    boolean isOpen();

    void send(Packet packet);
}
