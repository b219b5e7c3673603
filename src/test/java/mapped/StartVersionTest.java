/*
 * Checks the packed numeric code and the text form of version values, and the SHA-256 helper's hex
 * output.
 */
package mapped;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartVersionTest {
   @Test
   void packedCodeDropsOrCapsThePatch() {
      assertEquals(112, new Version(1, 12, 2).toCode());
      assertEquals(189, new Version(1, 8, 9).toCode());
      // A two-digit patch does not change the code: 1.8.12 packs to the same 189 as 1.8.9.
      assertEquals(189, new Version(1, 8, 12).toCode());
      assertEquals(170, new Version(1, 7).toCode());
   }

   @Test
   void textAppendsThePreReleaseWithoutSeparator() {
      assertEquals("1.2.3b", new Version(1, 2, 3, "b").toString());
      assertEquals("1.8.0", new Version(1, 8).toString());
   }

   @Test
   void sha256IsLowercaseHexOfUtf8() {
      assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
         Sha256Util.hashSha256(new Object[]{"abc"}));
      // Non-ASCII input still gives 64 hex characters, that is, a 32-byte digest.
      assertEquals(64, Sha256Util.hashSha256(new Object[]{"\u00e9t\u00e9"}).length());
   }
}
