package le;

import java.util.logging.Logger;

/** Logger of the service log lines that androidx.activity.o_2.b writes. */
public final class DeviceFilter {
    public static final Logger logger = Logger.getLogger("DeviceFilter");

    private DeviceFilter() {
    }
}
