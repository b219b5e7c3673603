// Stand-in for the game engine's resource manager: the resource packs in order, and a lookup of a resource id through them from the top pack down.
package mapped;

public class Request {
   // --- resource manager: packs searched from the last added down ---
   private final java.util.List<ResourceSource> sources = new java.util.ArrayList<>();

   public void addSource(ResourceSource source) {
      this.sources.add(source);
   }

   public java.util.List<ResourceSource> getSources() {
      return this.sources;
   }

   /** Where an id lives in a pack: "/assets/<namespace>/<path>". */
   public static String pathOf(Attribute id) {
      return "/assets/" + id.getNamespace(new Object[0]) + "/" + id.getPath(new Object[0]);
   }

   /** args[0]: an Attribute; the resource from the top pack that has it. Throws FileNotFoundException if none has it. */
   public ResourceProvider openFor(Object[] args) throws java.io.IOException {
      Attribute id = (Attribute)args[0];
      String path = pathOf(id);
      for (int i = this.sources.size() - 1; i >= 0; i--) {
         ResourceSource source = this.sources.get(i);
         java.io.InputStream in = source.getInputStream(new Object[]{path});
         if (in != null) {
            return new Found(id, source, path, in);
         }
      }
      throw new java.io.FileNotFoundException(id.toString());
   }

   /** args[0]: an Attribute; its stream from every pack that has it, the bottom pack first. */
   public java.util.List<java.io.InputStream> openAll(Object[] args) {
      String path = pathOf((Attribute)args[0]);
      java.util.List<java.io.InputStream> all = new java.util.ArrayList<>();
      for (ResourceSource source : this.sources) {
         java.io.InputStream in = source.getInputStream(new Object[]{path});
         if (in != null) {
            all.add(in);
         }
      }
      // No pack having the id gives an empty list here; the game throws FileNotFoundException
      // instead.
      return all;
   }

   /** A resource found in a pack; its stream is opened by the lookup. */
   static class Found implements ResourceProvider {
      private final Attribute id;
      private final ResourceSource source;
      private final String path;
      private final java.io.InputStream stream;

      Found(Attribute id, ResourceSource source, String path, java.io.InputStream stream) {
         this.id = id;
         this.source = source;
         this.path = path;
         this.stream = stream;
      }

      public Attribute getTexture(Object[] args) {
         return this.id;
      }

      public java.io.InputStream openStream(Object[] args) {
         return this.stream;
      }

      public boolean exists(Object[] args) {
         return true;
      }

      public Marker getLocation(Object[] args) {
         return null;
      }

      public String getPath(Object[] args) {
         return this.source.getName(new Object[0]) + this.path;
      }
   }

   /** Adds the classpath pack, then every folder and zip in dir (name order), so later packs win. */
   public void addPacks(java.io.File dir) {
      this.addSource(new ClassLoaderResourceSource());
      java.io.File[] packs = dir == null ? null : dir.listFiles();
      if (packs != null) {
         java.util.Arrays.sort(packs);
         for (java.io.File pack : packs) {
            if (pack.isDirectory()) {
               this.addSource(new FolderResourceSource(pack.getName(), pack));
            } else if (pack.getName().endsWith(".zip")) {
               this.addSource(new ZipResourceSource(pack.getName(), pack));
            }
         }
      }
   }
}
