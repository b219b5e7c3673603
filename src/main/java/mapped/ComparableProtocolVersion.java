/*
 * Extends a ViaVersion protocol version with a separate ordering number and compares versions by
 * that number rather than by the protocol id. Each comparison takes the other version as the first
 * element of its argument array, converts it through LoggerHolder.toComparable, and compares the
 * two getNumber results. The static initialized flag is shared by every instance and is read or
 * written only through its static accessors.
 */
package mapped;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

public class ComparableProtocolVersion extends ProtocolVersion {
   /**
    * Ordering key used by every comparison; it is kept apart from the protocol id passed to the
    * superclass, so two versions with different ids can still compare equal.
    */
   private final int number;
   private static boolean initialized;

   public ComparableProtocolVersion(int version, String name, int number) {
      super(version, name);
      this.number = number;
   }

   public boolean isNewerThan(Object[] args) {
      // args[0] must be a ProtocolVersion: another type throws ClassCastException, and an empty
      // array throws ArrayIndexOutOfBoundsException.
      ProtocolVersion other = (ProtocolVersion)args[0];
      return this.getNumber(new Object[0]) > LoggerHolder.toComparable(new Object[]{other}).getNumber(new Object[0]);
   }

   public boolean isNewerOrEqualTo(Object[] args) {
      ProtocolVersion other = (ProtocolVersion)args[0];
      return this.getNumber(new Object[0]) >= LoggerHolder.toComparable(new Object[]{other}).getNumber(new Object[0]);
   }

   public boolean isOlderThan(Object[] args) {
      ProtocolVersion other = (ProtocolVersion)args[0];
      return this.getNumber(new Object[0]) < LoggerHolder.toComparable(new Object[]{other}).getNumber(new Object[0]);
   }

   public boolean isOlderOrEqualTo(Object[] args) {
      ProtocolVersion other = (ProtocolVersion)args[0];
      return this.getNumber(new Object[0]) <= LoggerHolder.toComparable(new Object[]{other}).getNumber(new Object[0]);
   }

   public boolean isEqualTo(Object[] args) {
      ProtocolVersion other = (ProtocolVersion)args[0];
      // Equality means equal ordering numbers, so versions numbered 5 and 5 give true even when
      // their protocol ids differ.
      return this.getNumber(new Object[0]) == LoggerHolder.toComparable(new Object[]{other}).getNumber(new Object[0]);
   }

   public int getNumber(Object[] args) {
      return this.number;
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean checkInitialized() {
      isInitialized();
      return true;
   }

   static void ensureInitialized() {
      if (!checkInitialized()) {
         setInitialized(true);
      }
   }
}
