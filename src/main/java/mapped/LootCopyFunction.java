/*
 * Weighted loot entry that hands out copies of one base stack. A copy can optionally have its
 * count randomly reduced and can be enchanted. The builder-style setters return this, so they
 * chain after the constructor.
 */
package mapped;

import java.util.Random;

public class LootCopyFunction extends RandomPicker.WeightedEntry {
    private final ItemStack2 baseItem;
    private boolean enchantOnCopy;

    /**
     * Fraction of the base count that may be removed; zero (the default) turns count reduction
     * off.
     */
    private float countFraction;

    public LootCopyFunction(ItemStack2 baseItem, int weight) {
        super(weight);
        this.baseItem = baseItem;
    }

    public ItemStack2 apply(Object[] arguments) {
        Random random = (Random) arguments[0];
        ItemStack2 copy = this.baseItem.copy(new Object[0]);

        if (this.countFraction > 0.0F) {
            // At least 1, so nextInt never gets 0: 0.5 with a count of 1 keeps the single item.
            int maxReduction = Math.max(1, (int) (this.countFraction * (float) this.baseItem.getCount(new Object[0])));
            // Two random draws skew the result toward small reductions. With fraction 0.5 and a
            // count of 8: maxReduction is 4, bound is 1..4, and 0..bound-1 is removed, leaving 5
            // to 8.
            int bound = random.nextInt(maxReduction) + 1;
            int newCount = copy.getCount(new Object[0]) - random.nextInt(bound);

            // Guards against a stack of zero or fewer items; the copy always keeps at least one.
            if (newCount <= 0) {
                newCount = 1;
            }

            copy.setCount(new Object[]{Integer.valueOf(newCount)});
        }

        if (this.enchantOnCopy) {
            // Enchants the already-reduced copy at level 30 using the same Random, so results
            // repeat for a seeded Random.
            EnchantmentHelper.enchantItem(new Object[]{random, copy, Integer.valueOf(30)});
        }

        return copy;
    }

    public LootCopyFunction setCountFraction(Object[] arguments) {
        // Slot 0 must be a Float; null throws NullPointerException on unboxing.
        this.countFraction = ((Float) arguments[0]).floatValue();
        return this;
    }

    public LootCopyFunction enableEnchantment(Object[] args) {
        this.enchantOnCopy = true;
        return this;
    }
}
