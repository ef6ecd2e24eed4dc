package asyncio;

/** Bytes to write on a connection. */
public final class Packet {
    public static final Packet DEFAULT = new Packet(new byte[0]);
    public final byte[] bytes;

    public Packet(byte[] bytes) {
        this.bytes = bytes;
    }
}
