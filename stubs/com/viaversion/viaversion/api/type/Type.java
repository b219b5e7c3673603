// Stand-in for ViaVersion's field types; only BOOLEAN is named.
package com.viaversion.viaversion.api.type;

public class Type<T> {
    public static final Type<Boolean> BOOLEAN = new Type<>();
}
