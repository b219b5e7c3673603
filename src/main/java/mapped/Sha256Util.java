/*
 * Hashes a string's UTF-8 bytes with SHA-256 through Guava and returns the digest as 64 lowercase
 * hex characters.
 */
package mapped;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final class Sha256Util {
   private Sha256Util() {
   }

   public static String hashSha256(Object[] args) {
      String input = (String) args[0];
      return Hashing.sha256().hashString(input, StandardCharsets.UTF_8).toString();
   }
}
