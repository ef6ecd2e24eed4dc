package com.applovin.impl;

/** String concatenation helper that the build merged here: prefix followed by the value. */
public final class ux {
    private ux() {
    }

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
