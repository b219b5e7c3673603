// Stand-in for ViaVersion's PipelineUtil: whether a throwable or one of its causes is of a type.
package com.viaversion.viaversion.util;

public class PipelineUtil {
    public static boolean containsCause(Throwable t, Class<?> type) {
        for (; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}
