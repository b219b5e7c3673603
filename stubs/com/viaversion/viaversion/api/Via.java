// Stand-in for ViaVersion's static access point: the platform, its API and the manager.
package com.viaversion.viaversion.api;

import com.viaversion.viaversion.ViaAPIBase;
import com.viaversion.viaversion.api.platform.ViaManager;
import com.viaversion.viaversion.api.platform.ViaPlatform;

public final class Via {
    private static final ViaPlatform platform = new ViaPlatform();
    private static final ViaManager manager = new ViaManager();

    public static ViaPlatform getPlatform() {
        return platform;
    }

    /** The API the platform hands out. */
    public static ViaAPIBase getAPI() {
        return platform.api;
    }

    public static ViaManager getManager() {
        return manager;
    }
}
