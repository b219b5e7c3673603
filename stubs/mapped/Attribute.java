// Stand-in for the game engine's resource identifier: a namespace and a path ("minecraft" when none is given).
package mapped;

public class Attribute implements Comparable<Attribute> {
   public static final String DEFAULT_NAMESPACE = "minecraft";
   private final String namespace;
   private final String path;

   /** Parses "namespace:path"; with no colon the namespace is the default one. */
   public Attribute(String id) {
      int colon = id.indexOf(':');
      this.namespace = colon > 0 ? id.substring(0, colon).toLowerCase(java.util.Locale.ROOT) : DEFAULT_NAMESPACE;
      this.path = colon >= 0 ? id.substring(colon + 1) : id;
   }

   public Attribute(String namespace, String path) {
      this.namespace = namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace.toLowerCase(java.util.Locale.ROOT);
      this.path = path;
   }

   public String getNamespace(Object[] args) {
      return this.namespace;
   }

   public String getPath(Object[] args) {
      return this.path;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Attribute && this.namespace.equals(((Attribute)other).namespace) && this.path.equals(((Attribute)other).path);
   }

   @Override
   public int hashCode() {
      return 31 * this.namespace.hashCode() + this.path.hashCode();
   }

   @Override
   public int compareTo(Attribute other) {
      int c = this.path.compareTo(other.path);
      return c != 0 ? c : this.namespace.compareTo(other.namespace);
   }

   @Override
   public String toString() {
      return this.namespace + ":" + this.path;
   }
}
