// Stand-in for openauth's MicrosoftAuthenticationException: a sign-in that was refused.
package fr.litarvan.openauth.microsoft;

public class MicrosoftAuthenticationException extends Exception {
    public MicrosoftAuthenticationException(String message) {
        super(message);
    }
}
