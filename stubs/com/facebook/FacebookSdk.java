// Stand-in for the Facebook SDK 16.0.0 (com.facebook.FacebookSdk): Facebook's servers are not here,
// so there is nothing to initialise or log. Only the members MainActivity and goods/GoodsActivity call.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }
}
