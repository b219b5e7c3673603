// Stand-in for the game engine's shared mob attributes (keys for the attribute map); static flags behind obfuscation leftovers.
package mapped;

public class Attributes {
   public static final NamedResourceKey movementSpeed = new NamedResourceKey("generic.movementSpeed", 0.7, 0.0, 1024.0, true);
   public static final NamedResourceKey speed = movementSpeed;
   public static final NamedResourceKey FOLLOW_RANGE = new NamedResourceKey("generic.followRange", 32.0, 0.0, 2048.0, false);
   public static final NamedResourceKey knockback = new NamedResourceKey("generic.knockbackResistance", 0.0, 0.0, 1.0, false);
   public static final NamedResourceKey range = FOLLOW_RANGE;
   public static final NamedResourceKey ATTACK_DAMAGE = new NamedResourceKey("generic.attackDamage", 2.0, 0.0, 2048.0, false);
   // Obfuscation leftovers read these statically; nothing sets them.
   private static boolean enabled;
   private static boolean moving;

   public static boolean isEnabled() { return enabled; }
   public static boolean isActive() { return enabled; }
   public static boolean isMoving() { return moving; }
   public static boolean isServerSide() { return !Entity.isClientSide(); }
}
