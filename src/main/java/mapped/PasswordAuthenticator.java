/*
 * java.net.Authenticator that answers every credentials request with one fixed username and
 * password, both given at construction.
 */
package mapped;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

final class PasswordAuthenticator extends Authenticator {

    final String username;

    final String password;

    PasswordAuthenticator(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Builds a new PasswordAuthentication on each request. toCharArray gives a fresh char
        // array each time, and a null password throws NullPointerException.
        return new PasswordAuthentication(this.username, this.password.toCharArray());
    }
}
