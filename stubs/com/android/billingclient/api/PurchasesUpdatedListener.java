// Stand-in for Google Play Billing's purchase-update callback (the stand-in never calls it: nothing is paid).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
