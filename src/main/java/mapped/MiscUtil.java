package mapped;

public class MiscUtil {
   /**
    * Each method only triggers initialize. lookup and resolve always return null, and matches
    * always returns false.
    */
   public static BaseDefinition lookup(String name, BaseDefinition[] definitions) {
      BaseDefinition.initialize();
      return null;
   }

   public static Frame resolve(Frame[] frames, BaseDefinition[] definitions, boolean option) {
      BaseDefinition.initialize();
      return null;
   }

   public static boolean matches(Frame frame, BaseDefinition[] definitions, boolean option) {
      BaseDefinition.initialize();
      return false;
   }
}
