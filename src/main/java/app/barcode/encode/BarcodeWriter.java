/*
 * Declares one call that turns a string, a BarcodeType and an EnumMap of hints into an
 * EncodedBarcode, or fails with BarcodeWriterException.
 */
package app.barcode.encode;

import java.util.EnumMap;

import app.barcode.result.EncodedBarcode;

public interface BarcodeWriter {
    EncodedBarcode encode(String str, BarcodeType type, EnumMap hints) throws BarcodeWriterException;
}
