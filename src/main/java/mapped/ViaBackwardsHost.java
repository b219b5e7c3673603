/*
 * Implements ViaBackwardsPlatform over a fixed data folder. The constructor runs the platform's
 * init with that folder, the logger comes from LoggerHolder, and the host reports itself as not
 * enabled.
 */
package mapped;

import com.viaversion.viabackwards.api.ViaBackwardsPlatform;

import java.io.File;
import java.util.logging.Logger;

public class ViaBackwardsHost implements ViaBackwardsPlatform {

    private final File dataFolder;

    public ViaBackwardsHost(File dataFolder) {
        this.dataFolder = dataFolder;
        this.init(dataFolder);
    }

    public Logger getLogger() {
        return LoggerHolder.logger;
    }

    public boolean isEnabled() {
        return false;
    }

    public void disable() {
    }

    public File getDataFolder() {
        return this.dataFolder;
    }
}
