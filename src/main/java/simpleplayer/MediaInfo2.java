/*
 * Holds three optional strings describing a player's media (source, metadata and extra), which
 * SimplePlayerClient.getMediaInfo fills in from a reply. Any field may be null, and equals treats
 * null as a value of its own.
 */
package simpleplayer;

import java.io.Serializable;

public final class MediaInfo2 implements Serializable {

    /**
     * Ids 1, 2 and 3 line up with the field ids that recv_getMediaInfo maps to source, metadata
     * and extra, each paired with the byte 11.
     */
    private static final ye.c_2 FIELD_1_DESC = new ye.c_2((byte)11, (short)1);
    private static final ye.c_2 FIELD_2_DESC = new ye.c_2((byte)11, (short)2);
    private static final ye.c_2 FIELD_3_DESC = new ye.c_2((byte)11, (short)3);


    public String source;
    public String metadata;
    public String extra;

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MediaInfo2)
            return this.equals((MediaInfo2)that);
        return false;
    }

    /**
     * Compares the three fields in turn. Both null counts as equal, exactly one null returns
     * false, and otherwise String.equals decides. For example, source "a" vs "a", metadata null vs
     * null and extra "x" vs null gives false at the extra check.
     */
    private boolean equals(MediaInfo2 that) {
        if (that == null) {
            return false;
        }

        if (true) {
            boolean this_present_source = true && (this.source != null);
            boolean that_present_source = true && (that.source != null);
            if (this_present_source || that_present_source) {
                if (!(this_present_source && that_present_source))
                    return false;
                if (!this.source.equals(that.source))
                    return false;
            }
        }

        if (true) {
            boolean this_present_metadata = true && (this.metadata != null);
            boolean that_present_metadata = true && (that.metadata != null);
            if (this_present_metadata || that_present_metadata) {
                if (!(this_present_metadata && that_present_metadata))
                    return false;
                if (!this.metadata.equals(that.metadata))
                    return false;
            }
        }

        if (true) {
            boolean this_present_extra = true && (this.extra != null);
            boolean that_present_extra = true && (that.extra != null);
            if (this_present_extra || that_present_extra) {
                if (!(this_present_extra && that_present_extra))
                    return false;
                if (!this.extra.equals(that.extra))
                    return false;
            }
        }

        return true;
    }

    /**
     * A constant 0 keeps the equals/hashCode contract, since equal objects always share it, but
     * every instance falls in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Joins the three fields with ", " and writes null for a missing one; with source "a" and the
     * rest null the result is SimplePlayerMediaInfo(source:a, metadata:null, extra:null).
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SimplePlayerMediaInfo(");
        boolean first = true;

        buffer.append("source:");
        if (this.source == null) {
            buffer.append("null");
        } else {
            buffer.append(this.source);
        }
        first = false;
        if (!first) buffer.append(", ");
        buffer.append("metadata:");
        if (this.metadata == null) {
            buffer.append("null");
        } else {
            buffer.append(this.metadata);
        }
        first = false;
        if (!first) buffer.append(", ");
        buffer.append("extra:");
        if (this.extra == null) {
            buffer.append("null");
        } else {
            buffer.append(this.extra);
        }
        first = false;
        buffer.append(")");
        return buffer.toString();
    }

}
