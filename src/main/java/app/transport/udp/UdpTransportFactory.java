package app.transport.udp;

import java.net.URI;
import java.net.URISyntaxException;

import app.channel.ChannelDescription;
import app.channel.ChannelFactory;
import app.channel.ExternalChannelFactory;
import app.channel.TransportOptions;
import android.text.TextUtils;
import app.rpc.Device;
import app.rpc.EndpointInfo;
import app.transport.ServerTransport;
import app.transport.Transport;
import app.transport.TransportException;
import app.util.DeviceUtil;
import app.util.Log;
import app.util.LogHandler;

public final class UdpTransportFactory implements ExternalChannelFactory {
    @Override
    public void start() {
        Log.debug("TUDPTransportFactory", "UDP Transport factory started", null);
    }

    @Override
    public void stop() {
        Log.debug("TUDPTransportFactory", "UDP Transport factory stopped", null);
    }

    @Override
    public void setLogHandler(LogHandler log) {
    }

    @Override
    public ChannelDescription getDescription() {
        ChannelDescription configuration = new ChannelDescription();
        configuration.features.put(ChannelDescription.Feature.DATA_CHANNEL, Boolean.TRUE);
        configuration.features.put(ChannelDescription.Feature.DATA_CHANNEL_RELIABILITY, Boolean.FALSE);
        return configuration;
    }

    @Override
    public String getChannelId() {
        return "udp";
    }

    @Override
    public String getConnectionInfo(EndpointInfo endpointInfo) {
        return null;
    }

    @Override
    public EndpointInfo parseEndpoint(String connectionInfo) throws TransportException {
        // Both null and the empty string give null rather than an exception.
        if (TextUtils.isEmpty(connectionInfo)) {
            return null;
        }

        // Parse the endpoint from the connection String
        URI connectionUri = URI.create(connectionInfo);
        // The scheme must be exactly "udp", and the comparison is case-sensitive. A malformed
        // string makes URI.create throw IllegalArgumentException instead of TransportException.
        if (!getChannelId().equals(connectionUri.getScheme())) {
            throw new TransportException("Communication channel id :" + connectionUri.getScheme() + " is not supported by " + this);
        }
        String hostName = connectionUri.getHost();

        // Create the Connection Info from device information
        Device deviceByHost = DeviceUtil.getDeviceByHost(hostName);
        // Only a known device with an "inet" endpoint resolves. An unknown host, a missing
        // endpoint map or a missing key all reach the exception below.
        if (deviceByHost != null && deviceByHost.endpoints != null && deviceByHost.endpoints.containsKey("inet")) {
            EndpointInfo endpointInfo = deviceByHost.endpoints.get("inet");
            EndpointInfo endpointInfo1 = new EndpointInfo(endpointInfo);
            // The port comes from the URI string, and URI.getPort gives -1 when the string names
            // none.
            endpointInfo1.setPort(connectionUri.getPort());
            endpointInfo1.setFlags(-1);
            return endpointInfo1;
        }
        throw new TransportException("Device :" + hostName + " is not " + "reacheable");
    }

    @Override
    public EndpointInfo getEndpointForDevice(String deviceId, Transport t) {
        return null;
    }

    @Override
    public String getServerConnectionInfo(ServerTransport connection, boolean provideRemoteInfo) throws TransportException {
        throw new UnsupportedOperationException("Operation not yet implemented");
    }

    @Override
    public EndpointInfo getLocalEndpoint() throws TransportException {
        return null;
    }

    @Override
    public String getLocalConnectionInfo(Transport transport) throws TransportException {
        // Only server transports are accepted, because the local port is read from their socket,
        // which exists only after open.
        if (!(transport instanceof UdpServerTransport)) {
            throw new TransportException("Unsupported class as param");
        }
        try {
            int localPort = ((UdpServerTransport) transport).socket.getLocalPort();
            // DatagramSocket.getLocalPort returns -1 once the socket is closed.
            if (localPort == -1) {
                throw new TransportException("Transport doesn't contain a valid port");
            }
            // Combines the device's local IP with the bound port. A URISyntaxException from the
            // constructor is wrapped in a TransportException.
            return new URI("udp", null, DeviceUtil.getLocalIpAddress(), localPort, null, null, null).toString();
        } catch (URISyntaxException e) {
            throw new TransportException("Could not create a String connection info", e);
        }
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public boolean supportsUpgrade() {
        return false;
    }

    @Override
    public Transport getSecureTransport(TransportOptions connectionInfo) throws TransportException {
        // No secure UDP variant exists, so the caller gets the same plain transport as from
        // getTransport.
        return getTransport(connectionInfo);
    }

    @Override
    public ServerTransport getServerTransport() throws TransportException {
        return null;
    }

    @Override
    public ServerTransport getSecureServerTransport() throws TransportException {
        return null;
    }

    @Override
    public Transport getTransport(TransportOptions connectionInfo) throws TransportException {
        EndpointInfo endpointInfo = connectionInfo.endpoint;
        // With no endpoint there is no remote address, so a receiving transport is returned. It
        // still needs open before read.
        if (endpointInfo == null) {
            return new UdpServerTransport();
        } else {
            String hostIp = endpointInfo.ipAddress;
            String hostName = endpointInfo.hostName;
            // An IP address takes precedence over a host name when both are set. When neither is
            // set, null is returned rather than an exception.
            if (TextUtils.isEmpty(hostIp) && TextUtils.isEmpty(hostName)) {
                return null;
            } else if (!TextUtils.isEmpty(hostIp)) {
                return new UdpClientTransport(hostIp, endpointInfo.port);
            } else if (!TextUtils.isEmpty(hostName)) {
                return new UdpClientTransport(hostName, endpointInfo.port);
            } else {
                return null;
            }
        }

    }

    @Override
    public int compareTo(Object o) {
        ChannelFactory that = (ChannelFactory) o;
        // Sorts by description priority, ascending. The cast throws ClassCastException for
        // anything that is not a ChannelFactory.
        return this.getDescription().getPriority() - that.getDescription().getPriority();
    }
}
