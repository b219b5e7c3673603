// Stand-in for the game engine's particle type ids: one int per registered particle kind; ParticleManager maps each id to the project's factory.
package mapped;

public class ParticleTypes {
   public static final int EXPLODE = 0, BUBBLE = 1, SPLASH = 2, DROP = 3, SMOKE = 4, LARGE_SMOKE = 5, SPELL = 6,
         SPELL_BURST = 7, SPELL_PLAIN = 8, SPELL_COLOURED = 9, SPELL_MAGENTA = 10, SPARK = 11, CRIT = 12, CRIT_TINTED = 13,
         DRIP = 14, FLAME = 15, RISING = 16, RISING_OFFSET = 17, SPIRAL = 18, FADING = 19, CLOUD = 20, HEAVY = 21,
         RISING_SPLASH = 22, EXPLOSION = 23, FALLING_DRIP = 24, FALLING_DRIP_2 = 25, AURA = 26, AURA_COLOURED = 27,
         BLOCK = 28, TINTED_FLAME = 29, MODEL = 30, ITEM = 31;
}
