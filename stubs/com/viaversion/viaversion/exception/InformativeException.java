// Stand-in for ViaVersion's exception that carries details about a failed transform.
package com.viaversion.viaversion.exception;

public class InformativeException extends Exception {
    public InformativeException(Throwable cause) {
        super(cause);
    }
}
