/*
 * A checked exception for failed barcode encoding, built with no detail, with a message, or with
 * an UnsupportedEncodingException kept as its cause.
 */
package app.barcode.encode;

import java.io.UnsupportedEncodingException;

public final class BarcodeWriterException extends Exception {
    public BarcodeWriterException() {
    }

    public BarcodeWriterException(String str) {
        super(str);
    }

    public BarcodeWriterException(UnsupportedEncodingException unsupportedEncodingException) {
        super(unsupportedEncodingException);
    }
}
