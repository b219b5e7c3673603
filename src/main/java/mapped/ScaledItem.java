/*
 * Holds one immutable float scale. The constructor replaces ItemPool's entity array with a new
 * two-slot array when Entity.isReady() reports true.
 */
package mapped;

public final class ScaledItem extends ConstantSupplier {

    private final float scale;

    public ScaledItem(float scale) {
        super();
        Entity[] entities = ItemPool.getEntities();
        this.scale = scale;
        if (Entity.isReady()) {
            ItemPool.setEntities(new Entity[2]);
        }

    }

    public float getScale(Object... args) {
        return this.scale;
    }
}
