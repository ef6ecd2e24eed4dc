/*
 * Carries a player failure: read fills error and message from a reply struct, and
 * SimplePlayerClient's recv_ methods throw the result when a reply carries it at field id 1.
 * getMessage returns the decoded message field, and equals compares error and message, treating
 * null as a value of its own.
 */
package simpleplayer;

import java.io.Serializable;

public final class SimplePlayerException extends Exception implements Serializable {

    /**
     * Ids 1 and 2, with bytes 8 and 11, match what read accepts for error and message.
     */
    private static final ye.c_2 FIELD_1_DESC = new ye.c_2((byte)8, (short)1);
    private static final ye.c_2 FIELD_2_DESC = new ye.c_2((byte)11, (short)2);


    public String message;
    public PlayerErrorCode error;

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SimplePlayerException)
            return this.equals((SimplePlayerException)that);
        return false;
    }

    /**
     * error is checked first, then message; both null counts as equal and exactly one null as
     * unequal. error uses PlayerErrorCode's inherited identity equals, so values decoded by read,
     * which are always the shared constants or null, compare as expected.
     */
    private boolean equals(SimplePlayerException that) {
        if (that == null) {
            return false;
        }

        if (true) {
            boolean this_present_error = true && (this.error != null);
            boolean that_present_error = true && (that.error != null);
            if (this_present_error || that_present_error) {
                if (!(this_present_error && that_present_error))
                    return false;
                if (!this.error.equals(that.error))
                    return false;
            }
        }

        if (true) {
            boolean this_present_message = true && (this.message != null);
            boolean that_present_message = true && (that.message != null);
            if (this_present_message || that_present_message) {
                if (!(this_present_message && that_present_message))
                    return false;
                if (!this.message.equals(that.message))
                    return false;
            }
        }

        return true;
    }

    /**
     * Constant 0, consistent with equals because equal exceptions always share it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Loops over descriptors until one has an a of 0, dispatching by id. Fields absent from the
     * stream keep whatever value they held before, so reading into a used instance can leave old
     * values; the client always reads into a new one.
     */
    public void read(ye.h_2 iprot) throws xe.g_2 {
        iprot.t();
        while (true)
        {
            ye.c_2 field = iprot.f();
            if (field.a == 0) {
                break;
            }
            switch (field.b)
            {
                case 1:
                    if (field.a == 8) {
                        // Only 0, 1 and 2 map to the shared PlayerErrorCode constants. Any other
                        // int, for example 7, sets error to null and overwrites an earlier value.
                        int tmp0 = iprot.i();
                        switch (tmp0) {
                            case 0:
                                this.error = PlayerErrorCode.ZERO;
                                break;
                            case 1:
                                this.error = PlayerErrorCode.ONE;
                                break;
                            case 2:
                                this.error = PlayerErrorCode.TWO;
                                break;
                            default:
                                this.error = null;
                                break;
                        }
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                case 2:
                    if (field.a == 11) {
                        this.message = iprot.s();
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    break;
                default:
                    ye.k_2.a(iprot, field.a);
                    break;
            }
            iprot.g();
        }
        iprot.u();
    }

    /**
     * Produces SimplePlayerException(error:..., message:...), writing null for an absent field;
     * with both null the result is SimplePlayerException(error:null, message:null).
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SimplePlayerException(");
        boolean first = true;

        buffer.append("error:");
        if (this.error == null) {
            buffer.append("null");
        } else {
            buffer.append(this.error);
        }
        first = false;
        if (!first) buffer.append(", ");
        buffer.append("message:");
        if (this.message == null) {
            buffer.append("null");
        } else {
            buffer.append(this.message);
        }
        first = false;
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Returns the decoded message field rather than Throwable's own detail message, which the
     * implicit no-arg constructor leaves null; before read runs, this is null too.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
