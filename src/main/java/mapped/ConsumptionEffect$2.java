/*
 * Labeled inventory for a consumption effect that registers itself with that effect when opened,
 * after the base open steps have run.
 */
package mapped;

class ConsumptionEffect$2 extends LabeledTask {
    final ConsumptionEffect effect;
    ConsumptionEffect$2(ConsumptionEffect effect, String name, boolean flag, int size) {
        super(name, flag, size);
        this.effect = effect;
    }

    @Override
    public void openContainer(Object[] args) {
        super.openContainer(new Object[0]);
        this.effect.register(new Object[]{this});
    }
}
