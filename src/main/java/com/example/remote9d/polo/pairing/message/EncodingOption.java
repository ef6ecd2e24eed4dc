package com.example.remote9d.polo.pairing.message;

/**
 * How the pairing code is written: its symbol type and how many symbols it has (for example 6
 * hexadecimal digits on Android TV v2, 4 on v1).
 */
public final class EncodingOption {
    public enum EncodingType {
        ENCODING_UNKNOWN(0), ENCODING_ALPHANUMERIC(1), ENCODING_NUMERIC(2), ENCODING_HEXADECIMAL(3), ENCODING_QRCODE(4);

        public final int value;

        EncodingType(int value) {
            this.value = value;
        }
    }

    public final EncodingType type;
    public final int symbolLength;

    public EncodingOption(EncodingType type, int symbolLength) {
        this.type = type;
        this.symbolLength = symbolLength;
    }
}
