// Stand-in for Google Play Billing's Purchase (none is ever made here).
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final List<String> products;

    private Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
