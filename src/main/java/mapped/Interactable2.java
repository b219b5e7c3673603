package mapped;

/**
 * Interface for something that can be interacted with. It exposes a display name, a navigator
 * component, block and exact positions, world, entity, and an active state with a deactivation
 * hook.
 */
public interface Interactable2
{
  
  String getDisplayName(Object... args);

  
  Component createNavigator(Object... args);

  
  void interact(Object... args);

  
  boolean canInteract(Object... args);
  
  
  BlockPos getBlockPos(Object... args);

  
  Vec3 getPos(Object... args);

  
  World getWorld(Object... args);

  
  Entity getEntity(Object... args);

  
  boolean isActive(Object... args);

  
  void onDeactivate(Object... args);
}
