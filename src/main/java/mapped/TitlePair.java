/*
 * Mutable title and subtitle pair. Each setter takes its new value from the first array element,
 * and a non-String there throws ClassCastException.
 */
package mapped;

public class TitlePair {
   private String title;
   private String subtitle;

   public TitlePair(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
   }

   public void setTitle(Object[] args) {
      this.title = (String) args[0];
   }

   public String getTitle(Object[] args) {
      return this.title;
   }

   public void setSubtitle(Object[] args) {
      this.subtitle = (String) args[0];
   }

   public String getSubtitle(Object[] args) {
      return this.subtitle;
   }
}
