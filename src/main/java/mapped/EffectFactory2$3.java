/*
 * Labeled inventory with a capacity of 64 that registers itself with its owning factory when
 * opened, after the base open steps have run.
 */
package mapped;

class EffectFactory2$3 extends LabeledTask {
    final EffectFactory2 factory;
    EffectFactory2$3(EffectFactory2 factory, String name, boolean flag, int size) {
        super(name, flag, size);
        this.factory = factory;
    }

    @Override
    public int getCapacity(Object[] args) {
        return 64;
    }

    @Override
    public void openContainer(Object[] args) {
        super.openContainer(new Object[0]);
        this.factory.register(new Object[]{this});
    }
}
