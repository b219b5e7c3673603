/*
 * Status effect that, on decrease, runs the base decrease and then pulls health down to max health
 * if it now exceeds it.
 */
package mapped;

public class HealthClampEffect extends StatusEffectBase {
    public HealthClampEffect(int id, Attribute attribute, boolean beneficial, int level) {
        super(id, attribute, beneficial, level);
    }

    @Override
    public void decrease(Object[] args) {
        LivingEntity2 entity = (LivingEntity2) args[0];
        AbstractJobRegistry module = (AbstractJobRegistry) args[1];
        int level = (Integer) args[2];
        super.decrease(new Object[]{entity, module, level});
        // The check comes after super.decrease so it sees the values that call leaves. For
        // example, health 20 with max 16 is set to 16.
        if (entity.getHealthValue(new Object[0]) > entity.getMaxHealth(new Object[0])) {
            float maxHealth = entity.getMaxHealth(new Object[0]);
            entity.setHealthValue(new Object[]{maxHealth});
        }
    }
}
