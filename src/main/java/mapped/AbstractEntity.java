/*
 * Abstract Entity subclass that only hands the world to Entity's constructor.
 */
package mapped;

public abstract class AbstractEntity extends Entity
{
   public AbstractEntity(World world)
   {
      super(world);
   }
}
