package mapped;

import java.util.concurrent.Callable;

/**
 * Callable whose call returns, through getClassName, the canonical class name of the game's
 * currentState. Java gives null for local or anonymous classes.
 */
class Minecraft$2 implements Callable
{
  
final Minecraft minecraft;

  Minecraft$2(Minecraft minecraft)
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
