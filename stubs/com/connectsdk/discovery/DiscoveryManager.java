// Small working replacement of Connect SDK's DiscoveryManager (SSDP M-SEARCH, device description XML, DNS-SD for Android TV's remote service, one ConnectableDevice per IP).
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.DeviceServiceFactory;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.PTRRecord;
import org.xbill.DNS.Record;
import org.xbill.DNS.SRVRecord;
import org.xbill.DNS.Section;
import org.xbill.DNS.Type;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.parsers.DocumentBuilderFactory;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    /** System property "host:port" searched instead of the SSDP group, e.g. a fake TV on 127.0.0.1. */
    public static final String TARGET_PROPERTY = "connectsdk.ssdp.target";
    private static final String SSDP_GROUP = "239.255.255.250";
    /** System property "host:port" that DNS-SD queries go to instead of the mDNS group (224.0.0.251:5353). */
    public static final String MDNS_TARGET_PROPERTY = "connectsdk.mdns.target";
    private static final String MDNS_GROUP = "224.0.0.251";
    // DNS-SD types under which Android TVs announce their remote service, and the service each gives.
    private static final Map<Name, String> DNS_SD_TYPES = new LinkedHashMap<>();
    private static final int SEARCH_ROUNDS = 30;        // a search stops by itself after 30 rounds
    private static final int ROUND_MILLIS = 10_000;
    // Service names the app's brand checks look for; a "DIAL" service is kept only on devices
    // that no brand service claims (the app treats a DIAL-only device as a Fire TV-style device).
    private static final List<String> BRANDS = Arrays.asList("webOS TV", "Vizio", "Roku", "AndroidTV", "AndroidTV2");
    private static final Map<String, String> SERVICE_CLASSES = new HashMap<>();
    private static final Map<String, Integer> SERVICE_PORTS = new HashMap<>();

    static {
        SERVICE_CLASSES.put("webOS TV", "WebOSTVService");
        SERVICE_CLASSES.put("Vizio", "VizioService");
        SERVICE_CLASSES.put("DLNA", "DLNAService");
        SERVICE_PORTS.put("webOS TV", 3000);
        SERVICE_PORTS.put("Vizio", 7345);
        SERVICE_PORTS.put("AndroidTV", 6466);
        DNS_SD_TYPES.put(Name.fromConstantString("_androidtvremote2._tcp.local."), "AndroidTV2");
        DNS_SD_TYPES.put(Name.fromConstantString("_androidtvremote._tcp.local."), "AndroidTV");
    }

    private static DiscoveryManager instance;
    private static Context context;

    private final Map<String, String> searchTargets = new LinkedHashMap<>();   // ST -> service name
    private final Map<String, ConnectableDevice> devices = new HashMap<>();     // by IP
    private final Set<String> seen = new HashSet<>();                           // "ST|LOCATION"
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private AtomicBoolean search;
    private MulticastSocket socket;

    public static synchronized void init(Context appContext) {
        if (appContext != null) context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (instance == null) instance = new DiscoveryManager();
    }

    /** Made on first use too, so stop() after destroy() is harmless. */
    public static synchronized DiscoveryManager getInstance() {
        // Connect SDK's getInstance() throws when init(Context) was not called first; this stub
        // creates the manager instead.
        if (instance == null) instance = new DiscoveryManager();
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stop();
            instance.listeners.clear();
            instance = null;
        }
    }

    /** The Context given to init; it outlives destroy() so paired services can keep their keys. */
    public static Context getContext() {
        return context;
    }

    public synchronized void registerDefaultDeviceTypes() {
        // Only these five SSDP search targets are registered; Connect SDK's default set also
        // registers Zeroconf, Cast and Fire TV discovery for services such as AirPlay, Chromecast
        // and Fire TV.
        searchTargets.put("roku:ecp", "Roku");
        searchTargets.put("urn:dial-multiscreen-org:service:dial:1", "DIAL");
        searchTargets.put("urn:lge-com:service:webos-second-screen:1", "webOS TV");
        searchTargets.put("urn:schemas-kinoma-com:device:shell:1", "Vizio");
        searchTargets.put("urn:schemas-upnp-org:device:MediaRenderer:1", "DLNA");
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void addListener(DiscoveryManagerListener listener) {
        // Connect SDK's addListener first hands the new listener every device found so far; this
        // stub only registers it, and known devices are announced again when start() runs.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void start() {
        if (search != null && search.get()) return;
        AtomicBoolean active = new AtomicBoolean(true);
        search = active;
        synchronized (seen) {
            seen.clear();
        }
        synchronized (devices) {   // devices found by an earlier search are announced again
            for (ConnectableDevice device : devices.values()) {
                Util.runOnUI(() -> {
                    for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device);
                });
            }
        }
        Thread thread = new Thread(() -> searchLoop(active), "connectsdk-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (search != null) search.set(false);
        if (socket != null) socket.close();
    }

    private void searchLoop(AtomicBoolean active) {
        try (MulticastSocket s = new MulticastSocket()) {
            synchronized (this) {
                socket = s;
            }
            s.setTimeToLive(4);
            s.setSoTimeout(1000);
            InetSocketAddress target = target(TARGET_PROPERTY, SSDP_GROUP, 1900);
            InetSocketAddress mdns = target(MDNS_TARGET_PROPERTY, MDNS_GROUP, 5353);
            // DNS-SD is asked with one dnsjava query per round from this socket; Connect SDK's
            // Zeroconf discovery uses JmDNS instead.
            Message query = new Message(0);   // sent from this port, not 5353: answers come back here by unicast
            for (Name type : DNS_SD_TYPES.keySet()) query.addRecord(Record.newRecord(type, Type.PTR, DClass.IN), Section.QUESTION);
            byte[] dnsSd = query.toWire();
            byte[] buffer = new byte[8192];
            // The search ends by itself after 30 rounds of ten seconds, and found devices are
            // never dropped; Connect SDK's SSDP discovery keeps searching every ten seconds and
            // removes services that stop answering.
            for (int round = 0; active.get() && round < SEARCH_ROUNDS; round++) {
                List<String> targets;
                synchronized (this) {
                    targets = new ArrayList<>(searchTargets.keySet());
                }
                for (String st : targets) {
                    byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + SSDP_GROUP + ":1900\r\nMAN: \"ssdp:discover\"\r\n"
                            + "MX: 2\r\nST: " + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                    s.send(new DatagramPacket(message, message.length, target));
                }
                s.send(new DatagramPacket(dnsSd, dnsSd.length, mdns));
                long end = System.currentTimeMillis() + ROUND_MILLIS;
                while (active.get() && System.currentTimeMillis() < end) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        s.receive(packet);
                    } catch (SocketTimeoutException timeout) {
                        continue;
                    }
                    String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                    if (text.startsWith("HTTP/")) onAnswer(text, active);   // SSDP answers are text, DNS-SD ones binary
                    else onDnsSdAnswer(Arrays.copyOf(packet.getData(), packet.getLength()), active);
                }
            }
        } catch (Exception e) {
            if (active.get()) {
                ServiceCommandError error = new ServiceCommandError(0, "SSDP/DNS-SD search failed: " + e.getMessage());
                Util.runOnUI(() -> {
                    for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, error);
                });
            }
        } finally {
            active.set(false);
        }
    }

    private static InetSocketAddress target(String property, String group, int port) {
        String named = System.getProperty(property);
        if (named != null && named.contains(":")) {
            int colon = named.lastIndexOf(':');
            return new InetSocketAddress(named.substring(0, colon), Integer.parseInt(named.substring(colon + 1).trim()));
        }
        return new InetSocketAddress(group, port);
    }

    /** A DNS-SD answer: each PTR to an instance of a known type, with the instance's SRV (port, host) and the host's A record, gives one service. */
    private void onDnsSdAnswer(byte[] answer, AtomicBoolean active) {
        List<Record> records = new ArrayList<>();
        try {
            Message message = new Message(answer);
            records.addAll(message.getSection(Section.ANSWER));
            records.addAll(message.getSection(Section.ADDITIONAL));
        } catch (IOException e) {
            return;   // not a DNS message
        }
        for (Record record : records) {
            String name = record instanceof PTRRecord ? DNS_SD_TYPES.get(record.getName()) : null;
            Name instance = name != null ? ((PTRRecord) record).getTarget() : null;
            SRVRecord srv = instance != null ? find(records, SRVRecord.class, instance) : null;
            ARecord address = srv != null ? find(records, ARecord.class, srv.getTarget()) : null;
            if (address == null || !active.get()) continue;
            ServiceDescription base = new ServiceDescription();
            base.setServiceFilter(record.getName().toString());
            base.setIpAddress(address.getAddress().getHostAddress());
            base.setPort(srv.getPort());
            byte[] label = instance.getLabel(0);   // length byte, then the instance's name, e.g. "Living Room TV"
            base.setFriendlyName(new String(label, 1, label.length - 1, StandardCharsets.UTF_8));
            base.setUUID(instance.toString());
            add(base, Collections.singletonList(name));
        }
    }

    private static <T extends Record> T find(List<Record> records, Class<T> type, Name name) {
        for (Record record : records) {
            if (type.isInstance(record) && record.getName().equals(name)) return type.cast(record);
        }
        return null;
    }

    private static boolean dnsSd(ServiceDescription description) {
        return description.getServiceFilter() != null && description.getServiceFilter().startsWith("_");
    }

    private void onAnswer(String answer, AtomicBoolean active) {
        Map<String, String> headers = new HashMap<>();
        for (String line : answer.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        String st = headers.get("st");
        String location = headers.get("location");
        synchronized (this) {
            if (st == null || location == null || !searchTargets.containsKey(st)) return;
        }
        String key = st + "|" + location;
        synchronized (seen) {
            if (!seen.add(key)) return;
        }
        Util.runInBackground(() -> {
            try {
                describe(st, location, headers.get("usn"), active);
            } catch (Exception e) {
                synchronized (seen) {
                    seen.remove(key);   // asked again in the next round
                }
            }
        });
    }

    /** Reads the device description behind LOCATION and adds the services its search target shows. */
    private void describe(String st, String location, String usn, AtomicBoolean active) throws Exception {
        Map<String, String> replyHeaders = new HashMap<>();
        String xml = Util.request("GET", location, null, null, replyHeaders);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        URL url = new URL(location);
        ServiceDescription base = new ServiceDescription();
        base.setServiceFilter(st);
        base.setIpAddress(url.getHost());
        base.setPort(url.getPort() > 0 ? url.getPort() : url.getDefaultPort());
        base.setFriendlyName(text(doc, "friendlyName"));
        base.setManufacturer(text(doc, "manufacturer"));
        base.setModelName(text(doc, "modelName"));
        String udn = text(doc, "UDN") != null ? text(doc, "UDN") : usn;
        base.setUUID(udn != null ? udn.replaceFirst("^uuid:", "").replaceFirst("::.*$", "") : url.getHost());
        base.setApplicationURL(replyHeaders.get("application-url"));
        base.setControlURL(avTransportUrl(doc, location));

        String brand;
        synchronized (this) {
            brand = searchTargets.get(st);
        }
        List<String> names = new ArrayList<>();
        if ("DIAL".equals(brand)) {
            String maker = lower(base.getManufacturer());
            String about = lower(base.getFriendlyName()) + " " + lower(base.getModelName());
            URL appUrl = base.getApplicationURL() != null ? new URL(base.getApplicationURL()) : null;
            // Fire TV is recognised from the DIAL description's manufacturer; Connect SDK finds
            // Fire TVs through its own discovery provider built on Amazon's Fling SDK.
            if (maker.contains("amazon")) {
                names.add("FireTV");
                names.add("DIAL");
            } else if (maker.contains("vizio")) {
                names.add("Vizio");
            } else if (maker.contains("google") || about.contains("android") || about.contains("google tv")
                    || (appUrl != null && appUrl.getPort() == 8008 && !maker.contains("lg") && !maker.contains("samsung"))) {
                names.add("AndroidTV");   // Cast receivers answer DIAL on 8008; the remote itself listens on 6466
            } else {
                names.add("DIAL");
            }
        } else if ("DLNA".equals(brand) && base.getControlURL() == null) {
            return;   // a renderer without AVTransport cannot play anything
        } else {
            names.add(brand);
        }
        if (active.get()) add(base, names);
    }

    private void add(ServiceDescription base, List<String> names) {
        String ip = base.getIpAddress();
        ConnectableDevice device;
        boolean changed = false;
        synchronized (devices) {
            device = devices.get(ip);
            boolean added = device == null;
            if (added) {
                device = new ConnectableDevice(ip, base.getFriendlyName(), base.getManufacturer(), base.getModelName(), base.getUUID());
                devices.put(ip, device);
            }
            for (String name : names) {
                DeviceService known = device.getServiceByName(name);   // a service DNS-SD announced replaces one SSDP/DIAL guessed
                if (known != null && (dnsSd(known.getServiceDescription()) || !dnsSd(base))) continue;
                if (name.equals("DIAL") && device.getServiceByName("FireTV") == null && hasBrand(device)) continue;
                if (BRANDS.contains(name)) device.removeService("DIAL");
                device.addService(create(name, base));
                changed = true;
            }
            ConnectableDevice found = device;
            if (added || changed) {   // posted under the lock, so "added" always comes before "updated"
                Util.runOnUI(() -> {
                    for (DiscoveryManagerListener l : listeners) {
                        if (added) l.onDeviceAdded(this, found);
                        else l.onDeviceUpdated(this, found);
                    }
                });
            }
        }
    }

    private static boolean hasBrand(ConnectableDevice device) {
        for (String brand : BRANDS) {
            if (device.getServiceByName(brand) != null) return true;
        }
        return false;
    }

    private static DeviceService create(String name, ServiceDescription base) {
        String className = SERVICE_CLASSES.get(name);
        DeviceService service = className != null ? DeviceServiceFactory.createDeviceService(className) : new DeviceService(name);
        ServiceDescription description = base.copy();
        Integer port = SERVICE_PORTS.get(name);
        if (port != null && !dnsSd(base)) description.setPort(port);   // DNS-SD gives the port itself (SRV)
        service.setServiceDescription(description);
        return service;
    }

    private static String text(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
    }

    private static String avTransportUrl(Document doc, String location) {
        NodeList services = doc.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element) services.item(i);
            NodeList type = service.getElementsByTagName("serviceType");
            NodeList control = service.getElementsByTagName("controlURL");
            if (type.getLength() > 0 && control.getLength() > 0 && type.item(0).getTextContent().contains(":AVTransport:")) {
                try {
                    String base = text(doc, "URLBase");
                    return new URL(new URL(base != null ? base : location), control.item(0).getTextContent().trim()).toString();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
