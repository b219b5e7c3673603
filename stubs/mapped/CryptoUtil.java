// Stand-in for the game engine's login crypto helper: RSA key pair, shared AES secret, RSA wrap/unwrap and the AES/CFB8 stream ciphers.
package mapped;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
   public static KeyPair generateKeyPair(Object... args) {
      try {
         KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
         generator.initialize(1024);
         return generator.generateKeyPair();
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   public static SecretKey createSecretKey(Object... args) {
      try {
         KeyGenerator generator = KeyGenerator.getInstance("AES");
         generator.init(128);
         return generator.generateKey();
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /** args[0]: the X.509-encoded key bytes. */
   public static PublicKey parsePublicKey(Object[] args) {
      try {
         return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec((byte[])args[0]));
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("Bad public key", e);
      }
   }

   /** args: key, data. RSA-encrypts the data with the (public) key. */
   public static byte[] encrypt(Object[] args) {
      return rsa(Cipher.ENCRYPT_MODE, (Key)args[0], (byte[])args[1]);
   }

   /** args: private key, wrapped secret. The AES secret key the client sent. */
   public static SecretKey decrypt(Object[] args) {
      return new SecretKeySpec(rsa(Cipher.DECRYPT_MODE, (Key)args[0], (byte[])args[1]), "AES");
   }

   /** args: private key, data. RSA-decrypts plain bytes (the verify token). */
   public static byte[] decryptBytes(Object[] args) {
      return rsa(Cipher.DECRYPT_MODE, (Key)args[0], (byte[])args[1]);
   }

   private static byte[] rsa(int mode, Key key, byte[] data) {
      try {
         Cipher cipher = Cipher.getInstance(key.getAlgorithm());
         cipher.init(mode, key);
         return cipher.doFinal(data);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /** args: Cipher mode, secret key. An AES/CFB8 stream cipher whose IV is the key itself. */
   public static Cipher createCipher(Object[] args) {
      try {
         Key key = (Key)args[1];
         Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
         cipher.init((Integer)args[0], key, new IvParameterSpec(key.getEncoded()));
         return cipher;
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }
}
