// Stand-in for ViaVersion's marker of a cancelled packet.
package com.viaversion.viaversion.exception;

public class CancelCodecException extends RuntimeException {
    public CancelCodecException(Throwable cause) {
        super(cause);
    }
}
