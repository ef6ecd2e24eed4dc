package entries;

/** Checks one view-model map entry before the map is built. */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static void checkEntry(String key, Object provider) {
        if (key == null || provider == null) {
            throw new NullPointerException("Null entry in the view model map: " + key);
        }
    }
}
