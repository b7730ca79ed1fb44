// Stand-in for the WePay Android SDK's Config (not served by any registry): the SDK settings. The
// stand-in reaches no WePay server, so the client id and environment are taken and not used.
package com.wepay.android.models;

import android.content.Context;

public class Config {

    public Config(Context context, String clientId, String environment) {
    }

    /** Location is not collected by the stand-in either way. */
    public Config setUseLocation(boolean useLocation) {
        return this;
    }
}
