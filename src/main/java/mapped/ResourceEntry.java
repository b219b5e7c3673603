/*
 * Bundles a version number, a label, a string-keyed map and a raw byte payload, all given at
 * construction.
 */
package mapped;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceEntry {
   private int version = 0;
   private String label = null;
   /**
    * The constructor overwrites these defaults, so the map passed in is the one used, even if it
    * is null.
    */
   private Map entries = new LinkedHashMap();
   private byte[] payload = null;

   public ResourceEntry(int version, String label, Map entries, byte[] payload) {
      this.version = version;
      this.label = label;
      this.entries = entries;
      this.payload = payload;
   }

   public int getVersion(Object[] args) {
      return this.version;
   }

   public String getLabel(Object[] args) {
      return this.label;
   }

   public Map getEntries(Object[] args) {
      return this.entries;
   }

   public String lookup(Object[] args) {
      String key = (String)args[0];
      // Returns null when the key is missing, and throws ClassCastException if the stored value is
      // not a String.
      return (String)this.entries.get(key);
   }

   public byte[] getPayload(Object[] args) {
      return this.payload;
   }
}
