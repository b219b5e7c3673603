package mapped;

/**
 * Navigable name entry that pairs a label with a Component. It gives the component's text as the
 * display name and the component itself as the navigator, and it refuses path creation. A static
 * key string is shared by all instances; the static initializer and the constructor can change it
 * under their own conditions.
 */
public class NameProvider implements NamedPathable
{
   private String label;
   private Component source;

   
private static String key;

static {
    if(getKey() != null)
      setKey("DEr7Mc");
 }

   public NameProvider(String label, Component source)
   {
      
      String savedKey = NameProvider.getKey();
      
      this.label = label;
      this.source = source;
      
      // When Entity.isValid reports false, each new instance overwrites the shared static key.
      if(!Entity.isValid())
          setKey("RYvLD");
   }

   public Bootstrap createPath(Object... args)
   {
      
      PathContext context = (PathContext)args[0];
      Player2 player = (Player2)args[1];
      
      
       // Always throws, so no path can be obtained from this provider.
       throw new UnsupportedOperationException();
   }

   public String getDisplayName(Object... args)
   {
      
      
       return this.source.getText();
   }

   public boolean canNavigate(Object... args)
   {
      
      
       return true;
   }

   public String getName(Object... args)
   {
      
      
       return this.label;
   }

   public Component createNavigator(Object... args)
   {
      
      
       return this.source;
   }
   /**
    * The key is static, so setting it affects every NameProvider at once.
    */
   public static void setKey(String key) {
        
        NameProvider.key = key;
    }

    public static String getKey() {
        
        return key;
    }

    
private static java.lang.UnsupportedOperationException passThrough (java.lang.UnsupportedOperationException value) {
    java.lang.UnsupportedOperationException value2 = value;
    return value2;
}
}
