package com.bratator.fumen.common;

import com.bratator.fumen.BuildConfig;
import com.bratator.fumen.resource.basic.model.BasicNetwork;

/**
 * The app's backend; the system property fumen.base.url points it elsewhere (e.g. this machine).
 */
public class ResourceNetwork extends BasicNetwork {
    public ResourceNetwork() {
        super(System.getProperty("fumen.base.url", BuildConfig.BASE_URL));
    }
}
