/*
 * A position in an expandable list, given as type, group, child and flat-list indexes, with
 * instances handed out through a shared static pool. obtain takes the first pooled instance if
 * there is one, or makes a new one, and overwrites all four fields before returning it. equals and
 * hashCode both use all four fields, so equal positions hash alike.
 */
package app.ui.list;

import app.text.StringBuilders;

import java.util.ArrayList;

public final class ExpandableListPosition {
    /**
     * Shared by every caller; obtain reads and removes from it only while holding the list's own
     * lock. The capacity of 5 is a starting size, not a limit.
     */
    public static final ArrayList<ExpandableListPosition> pool = new ArrayList<>(5);
    public int childPos;
    public int flatListPos;
    public int groupPos;
    public int type;

    public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
        ArrayList<ExpandableListPosition> arrayList = pool;
        synchronized (arrayList) {
            // Takes the entry at index 0, so the remaining entries shift down by one.
            ExpandableListPosition expandableListPosition = pool.size() > 0 ? pool.remove(0) : new ExpandableListPosition();
            expandableListPosition.groupPos = 0;
            expandableListPosition.childPos = 0;
            expandableListPosition.flatListPos = 0;
            expandableListPosition.type = 0;
            // Every field is set from the arguments, so nothing from an earlier use of a pooled
            // instance survives.
            expandableListPosition.type = type;
            expandableListPosition.groupPos = groupPos;
            expandableListPosition.childPos = childPos;
            expandableListPosition.flatListPos = flatListPos;
            return expandableListPosition;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof; the class is final, so the two
        // tests agree.
        if (obj == null || ExpandableListPosition.class != obj.getClass()) {
            return false;
        }
        ExpandableListPosition expandableListPosition = (ExpandableListPosition) obj;
        return this.groupPos == expandableListPosition.groupPos && this.childPos == expandableListPosition.childPos && this.flatListPos == expandableListPosition.flatListPos && this.type == expandableListPosition.type;
    }

    @Override
    public final int hashCode() {
        // Example: groupPos 1, childPos 2, flatListPos 3, type 4 gives ((1*31+2)*31+3)*31+4 =
        // 31810; larger values wrap silently on int overflow.
        return (((((this.groupPos * 31) + this.childPos) * 31) + this.flatListPos) * 31) + this.type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExpandableListPosition{groupPos=").append(this.groupPos).append(", childPos=");
        builder.append(this.childPos);
        builder.append(", flatListPos=");
        builder.append(this.flatListPos);
        builder.append(", type=");
        return StringBuilders.appendAndClose(builder, this.type, '}');
    }
}
