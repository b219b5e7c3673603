package mapped;

/**
 * Action listener that ignores its flag and value arguments. It calls display on the game's screen
 * manager and then clears the current screen by setting it to null.
 */
class Minecraft$16 implements ActionListener
{
  
final Minecraft minecraft;

  Minecraft$16(Minecraft minecraft)
  {
     
    this.minecraft = minecraft;
  }

  public void onAction(Object... args)
  {
    
    boolean flag = ((Boolean)args[0]).booleanValue();
    int value = ((Integer)args[1]).intValue();
    this.minecraft.getScreenManager(new Object[0]).display(new Object[0]);
    this.minecraft.setScreen(new Object[] {null});
  }
}
