package le;

/** The service a log line names (androidx.activity.o_2.b). */
public final class ServiceInfo {
    public String name;
}
