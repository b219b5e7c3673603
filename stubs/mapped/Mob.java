// Stand-in for the game engine's mob under its second name: a MobEntity with a growing age (negative while young).
package mapped;

public class Mob extends MobEntity {
   protected int age;

   public Mob() {
   }

   public Mob(World world) {
      super(world);
   }

   public int getAge(Object... args) { return this.age; }

   /** Young mobs grow up one tick at a time. */
   @Override
   public void livingTick(Object... args) {
      super.livingTick();
      if (this.age < 0) {
         ++this.age;
      } else if (this.age > 0) {
         --this.age;
      }
   }
}
