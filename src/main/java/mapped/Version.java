package mapped;

public class Version {
   private int major;
   private int minor;
   private int patch;
   private String preRelease;

   public Version(int major, int minor) {
      this(major, minor, 0);
   }

   public Version(int major, int minor, int patch) {
      this(major, minor, patch, (String)null);
   }

   public Version(int major, int minor, int patch, String preRelease) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.preRelease = preRelease;
   }

   public int getMajor() {
      return this.major;
   }

   public int getMinor() {
      return this.minor;
   }

   public int getPatch() {
      return this.patch;
   }

   /**
    * Packs the version into an int. When minor is above 9, patch is dropped, so 1.12.2 gives 112.
    * Otherwise patch is capped at 9, so 1.8.9 and 1.8.12 both give 189.
    */
   public int toCode() {
      return this.minor > 9
         ? this.major * 100 + this.minor
         : (this.patch > 9 ? this.major * 100 + this.minor * 10 + 9 : this.major * 100 + this.minor * 10 + this.patch);
   }

   @Override
   public String toString() {
      // The suffix is appended with no separator, so "b" gives 1.2.3b.
      String suffix = this.preRelease == null ? "" : this.preRelease;
      return "" + this.major + "." + this.minor + "." + this.patch + suffix;
   }
}
