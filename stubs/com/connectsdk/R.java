// Small working replacement of Connect SDK's R (only the string the app reads; it is the app's own app_name).
package com.connectsdk;

public final class R {
    public static final class string {
        public static final int app_name = com.universal.tv.remote.control.alltv.smart.remote.R.string.app_name;
    }
}
