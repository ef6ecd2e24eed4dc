package m1;

/** What the callback of androidx.activity.o_2.x sets before the options are built. */
public final class RequestOptionsBuilder {
    public boolean isEnabled;
    public boolean isSecure;
    public int timeout;
    public boolean useCache;
    public final RequestOptions.Builder optionsBuilder = new RequestOptions.Builder();
}
