package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Appends the value and the closing character, and returns the builder's text.
     */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
