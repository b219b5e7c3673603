// Stand-in for ViaVersion's cancelled-encode exception.
package com.viaversion.viaversion.exception;

/**
 * generate always builds a new exception; ViaVersion returns a cached one unless debugging is
 * enabled.
 */
public class CancelEncoderException extends CancelCodecException {
    public CancelEncoderException(Throwable cause) {
        super(cause);
    }

    public static CancelEncoderException generate(Throwable cause) {
        return new CancelEncoderException(cause);
    }
}
