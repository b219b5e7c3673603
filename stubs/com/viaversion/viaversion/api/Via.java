// Stand-in for ViaVersion's static access point: the platform and the manager.
package com.viaversion.viaversion.api;

import com.viaversion.viaversion.api.platform.ViaManager;
import com.viaversion.viaversion.api.platform.ViaPlatform;

public final class Via {
    private static final ViaPlatform platform = new ViaPlatform();
    private static final ViaManager manager = new ViaManager();

    public static ViaPlatform getPlatform() {
        return platform;
    }

    public static ViaManager getManager() {
        return manager;
    }
}
