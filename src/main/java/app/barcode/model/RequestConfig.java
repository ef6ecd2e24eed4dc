/*
 * Groups a Device, a list of DeviceFilter entries, a ConnectionInfo and an encoding string, all
 * set once through the constructor into final fields. The nested builder holds the same values as
 * mutable public fields, starting at null, an empty list and an empty string.
 */
package app.barcode.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public static final int NONE = 0;
    public final List<DeviceFilter> segments;
    public final String encoding;
    public final Device version;
    public final ConnectionInfo ecLevel;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public RequestConfig(Device version, List<DeviceFilter> segments, ConnectionInfo ecLevel, String encoding) {
        this.version = version;
        // The list is stored as passed, so later changes the caller makes to it show through
        // segments even though the field is final.
        this.segments = segments;
        this.ecLevel = ecLevel;
        this.encoding = encoding;
    }

    /**
     * Holds each value in a public field so callers can fill them in one at a time before calling
     * the RequestConfig constructor.
     */
    public static final class RequestConfigBuilder {
        public Device version = null;
        public final ArrayList segments = new ArrayList();
        public ConnectionInfo ecLevel = null;
        public String encoding = "";
    }
}
