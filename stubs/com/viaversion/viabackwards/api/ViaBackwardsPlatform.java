// Stand-in for ViaBackwards' platform interface: init makes sure the data folder exists.
package com.viaversion.viabackwards.api;

import java.io.File;
import java.util.logging.Logger;

public interface ViaBackwardsPlatform {
    default void init(File dataFolder) {
        dataFolder.mkdirs();
    }

    Logger getLogger();

    boolean isEnabled();

    void disable();

    File getDataFolder();
}
