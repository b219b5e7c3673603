package mapped;

public class WeaknessEffect extends StatusEffectBase {
    protected WeaknessEffect(int id, Attribute attribute, boolean beneficial, int level) {
        super(id, attribute, beneficial, level);
    }

    @Override
    public void decrease(Object[] args) {
        LivingEntity2 entity = (LivingEntity2) args[0];
        AbstractJobRegistry module = (AbstractJobRegistry) args[1];
        int level = (Integer) args[2];
        // Level 0 removes 4 health and level 2 removes 12; nothing here stops health from going
        // below zero.
        float newHealth = entity.getHealth(new Object[0]) - 4 * (level + 1);
        entity.setHealth(new Object[]{newHealth});
        // Health is changed before the base call, so that call sees the new value.
        super.decrease(new Object[]{entity, module, level});
    }

    @Override
    public void increase(Object[] args) {
        LivingEntity2 entity = (LivingEntity2) args[0];
        AbstractJobRegistry module = (AbstractJobRegistry) args[1];
        int level = (Integer) args[2];
        // Mirrors decrease: level 1 adds 8 health before the base increase runs.
        float newHealth = entity.getHealth(new Object[0]) + 4 * (level + 1);
        entity.setHealth(new Object[]{newHealth});
        super.increase(new Object[]{entity, module, level});
    }
}
