package mapped;

import java.util.concurrent.Callable;

/**
 * Callable whose call yields the canonical class name of the game's currentState via getClassName.
 * That name is null when the state's class is local or anonymous.
 */
class Minecraft$9 implements Callable
{
  
final Minecraft minecraft;

  Minecraft$9(Minecraft minecraft)
  {
     
    this.minecraft = minecraft;
  }

  public String getClassName(Object... args) throws Exception
  {
    
    
     return this.minecraft.currentState.getClass().getCanonicalName();
  }

public java.lang.Object call() throws java.lang.Exception {
    return this.getClassName(new Object[0]);
}

}
