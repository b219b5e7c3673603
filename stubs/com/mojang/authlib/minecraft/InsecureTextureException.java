// Stand-in for authlib's InsecureTextureException: textures whose signature could not be checked.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
    public InsecureTextureException(String message) {
        super(message);
    }
}
