/*
 * Status effect whose attribute amount grows linearly with level and is negative for harmful
 * effects.
 */
package mapped;

public class AttributeModifierEffect extends StatusEffectBase {
    protected AttributeModifierEffect(int id, Attribute attribute, boolean beneficial, int level) {
        super(id, attribute, beneficial, level);
    }

    @Override
    public double getAttributeAmount(Object[] args) {
        int level = (Integer) args[0];
        DamageContext amount = (DamageContext) args[1];
        // For level 2, this gives -0.5*3 = -1.5 when harmful and 1.3*3 = 3.9 otherwise.
        return category == StatusEffectBase.HARMFUL.category ? -0.5f * (level + 1) : 1.3 * (level + 1);
    }
}
