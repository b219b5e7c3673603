package mapped;

/**
 * Entity tied to an ActionHandler owner, which supplies its world and decides whether damage is
 * accepted. It stores no extra saved data and is always pickable.
 */
public class LinkedEntity extends Entity
{
  public final ActionHandler owner;
  public final String label;

  public LinkedEntity(ActionHandler owner, String label, float width, float height)
  {
     // The owner's handleAction result is used as the world passed to Entity.
     super(owner.handleAction(new Object[0]));
     this.setSize(new Object[] {Float.valueOf(width), Float.valueOf(height)});
     this.owner = owner;
     this.label = label;
  }

  protected void resetState(Object... args)
  {
  }

  protected void readAdditional(Object... args)
  {
    
    CompoundTag tag = (CompoundTag)args[0];
  }

  protected void addAdditional(Object... args)
  {
    
    CompoundTag tag = (CompoundTag)args[0];
  }

  public boolean isPickable(Object... args)
  {
    
      return true;
  }

  public boolean hurt(Object... args)
  {
    
    DamageSource source = (DamageSource)args[0];
    float amount = ((Float)args[1]).floatValue();
    boolean result;
    // Damage this entity is invulnerable to is refused without asking the owner. Otherwise the
    // owner receives this entity, the source and the amount, and its answer becomes the result.
    if(this.isInvulnerableTo(new Object[]{source}))
    {
        result = false;
    }
    else
    {
        result = this.owner.canHandle(new Object[]{this, source, Float.valueOf(amount)});
    }

    return result;
  }

  public boolean isOwner(Object... args)
  {
    
    Entity other = (Entity)args[0];
    
      // Counts both this entity and its owner as the owner.
      return this == other || this.owner == other;
  }
}
