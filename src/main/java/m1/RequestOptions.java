/*
 * An immutable group of nine request settings, all passed to the constructor. The nested Builder
 * holds only the four string filters and has no build method, so a caller must copy them into the
 * constructor itself.
 */
package m1;

/** Options that androidx.activity.o_2.x builds from a RequestOptionsBuilder. */
public final class RequestOptions {
    public final boolean enabled;
    public final boolean secure;
    public final int timeout;
    public final boolean retry;
    public final boolean useCache;
    public final String hostFilter;
    public final String portFilter;
    public final String pathFilter;
    public final String tagFilter;

    public RequestOptions(boolean enabled, boolean secure, int timeout, boolean retry, boolean useCache,
                          String hostFilter, String portFilter, String pathFilter, String tagFilter) {
        this.enabled = enabled;
        this.secure = secure;
        this.timeout = timeout;
        this.retry = retry;
        this.useCache = useCache;
        this.hostFilter = hostFilter;
        this.portFilter = portFilter;
        this.pathFilter = pathFilter;
        this.tagFilter = tagFilter;
    }

    /**
     * Mutable public fields, null until set. Nothing here checks them before they reach
     * RequestOptions.
     */
    public static final class Builder {
        public String hostFilter;
        public String portFilter;
        public String pathFilter;
        public String tagFilter;
    }
}
