// Stand-in for Google Mobile Ads MediaContent (the type of a native ad's media; no ad ever fills here).
package com.google.android.gms.ads;

public interface MediaContent {
}
