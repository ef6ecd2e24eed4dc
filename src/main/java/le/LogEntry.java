package le;

/** A logged value (androidx.activity.o_2.b). */
public final class LogEntry {
    public Object value;
}
