// Stand-in for ViaVersion's cancelled-decode exception.
package com.viaversion.viaversion.exception;

/**
 * generate always builds a new exception; ViaVersion returns a cached one unless debugging is
 * enabled.
 */
public class CancelDecoderException extends CancelCodecException {
    public CancelDecoderException(Throwable cause) {
        super(cause);
    }

    public static CancelDecoderException generate(Throwable cause) {
        return new CancelDecoderException(cause);
    }
}
