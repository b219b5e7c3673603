// Stand-in for ViaVersion's manager: only its debug switch is read.
package com.viaversion.viaversion.api.platform;

public class ViaManager {
    private final DebugHandler debugHandler = new DebugHandler();

    public DebugHandler debugHandler() {
        return debugHandler;
    }

    public static class DebugHandler {
        private boolean enabled;

        public boolean enabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
