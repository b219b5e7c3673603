// Stand-in for the game engine's enchantment base and its registry (by id and by name).
package mapped;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each enchantment registers itself on construction, both in a 256-entry array indexed by id and
 * in an insertion-ordered map keyed by location, and a taken id is refused. getById, getByLocation
 * and all read these two registries. The base cost for level n runs from 1 + 10n to 6 + 10n, so
 * level 1 costs 11 to 16.
 */
public class Enchantment {
   public static final Enchantment[] enchantmentsList = new Enchantment[256];
   private static final Map<Attribute, Enchantment> BY_LOCATION = new LinkedHashMap<>();

   /**
    * Only these sixteen enchantments are registered here, unlike the game, which also registers
    * the protection, thorns and weapon damage enchantments.
    */
   public static final Enchantment OXYGEN = new OxygenEnchantment(5, new Attribute("respiration"), 2);
   public static final Enchantment AQUA_AFFINITY = new AquaAffinityEnchantment(6, new Attribute("aqua_affinity"), 2);
   public static final Enchantment DEPTH_STRIDER = new DepthStriderEnchantment(8, new Attribute("depth_strider"), 2);
   public static final Enchantment KNOCKBACK = new KnockbackEnchantment(19, new Attribute("knockback"), 5);
   public static final Enchantment FIRE_ASPECT = new FireAspectEnchantment(20, new Attribute("fire_aspect"), 2);
   public static final Enchantment LOOTING = new LootBonusEnchantment(21, new Attribute("looting"), 2, EnchantmentCategory.WEAPON);
   public static final Enchantment EFFICIENCY = new EfficiencyEnchantment(32, new Attribute("efficiency"), 10);
   public static final Enchantment SILK_TOUCH = new SilkTouchEnchantment(33, new Attribute("silk_touch"), 1);
   public static final Enchantment UNBREAKING = new UnbreakingEnchantment(34, new Attribute("unbreaking"), 5);
   public static final Enchantment FORTUNE = new LootBonusEnchantment(35, new Attribute("fortune"), 2, EnchantmentCategory.DIGGER);
   public static final Enchantment POWER = new PowerEnchantment(48, new Attribute("power"), 10);
   public static final Enchantment PUNCH = new ArrowKnockbackEnchantment(49, new Attribute("punch"), 2);
   public static final Enchantment FLAME = new FlameEnchantment(50, new Attribute("flame"), 2);
   public static final Enchantment INFINITY = new InfinityEnchantment(51, new Attribute("infinity"), 1);
   public static final Enchantment LUCK_OF_THE_SEA = new LootBonusEnchantment(61, new Attribute("luck_of_the_sea"), 2, EnchantmentCategory.FISHING_ROD);
   public static final Enchantment LURE = new LureEnchantment(62, new Attribute("lure"), 2, EnchantmentCategory.FISHING_ROD);
   /** Silk touch and fortune, which exclude each other (read by both). */
   protected static final Enchantment enchantment = SILK_TOUCH;
   protected static final Enchantment incompatible = FORTUNE;

   public final int id;
   public final int effectId;
   /** Kind of effect: loot bonus enchantments share it with silk touch's exclusion check. */
   public final int type;
   public final Attribute location;
   private final int weight;
   public final EnchantmentCategory category;
   protected String name;

   protected Enchantment(int id, Attribute location, int weight, EnchantmentCategory category) {
      if (enchantmentsList[id] != null) {
         throw new IllegalArgumentException("Duplicate enchantment id " + id);
      }
      this.id = id;
      this.effectId = id;
      this.type = id;
      this.location = location;
      this.weight = weight;
      this.category = category;
      enchantmentsList[id] = this;
      BY_LOCATION.put(location, this);
   }

   public static Enchantment getById(Object[] args) {
      int id = (Integer)args[0];
      return id >= 0 && id < enchantmentsList.length ? enchantmentsList[id] : null;
   }

   public static Enchantment getByLocation(Object[] args) {
      return BY_LOCATION.get(args[0] instanceof Attribute ? (Attribute)args[0] : new Attribute((String)args[0]));
   }

   public static java.util.Collection<Enchantment> all(Object[] args) {
      return BY_LOCATION.values();
   }

   public int getWeight(Object[] args) {
      return this.weight;
   }

   public int getMinLevel(Object[] args) {
      return 1;
   }

   public int getMaxLevel(Object[] args) {
      return 1;
   }

   /** Lowest enchanting power for the level (args[0]). */
   public int getMinCost(Object[] args) {
      return 1 + (Integer)args[0] * 10;
   }

   public int getMaxCost(Object[] args) {
      return this.getMinCost(args) + 5;
   }

   /** Whether this can go on an item together with the other enchantment (args[0]). */
   public boolean checkCompatibility(Object[] args) {
      return this != args[0];
   }

   public boolean canEnchantItem(Object[] args) {
      return this.category.canEnchant(new Object[]{((ItemStack)args[0]).getItem(new Object[0])});
   }

   public Enchantment setName(Object[] args) {
      this.name = (String)args[0];
      return this;
   }

   public Enchantment setNameKey(Object[] args) {
      return this.setName(args);
   }

   public String getName(Object[] args) {
      return "enchantment." + this.name;
   }

   @Override
   public String toString() {
      return this.getName(new Object[0]);
   }
}
