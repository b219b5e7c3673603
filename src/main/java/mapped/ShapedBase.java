/*
 * Base entity carrying a Shape that is persisted with the entity's tag data. load reads the shape
 * after the parent's fields, and save writes it only when it is non-null. hasActiveShape is true
 * only for a non-null, non-empty shape. createNavigator yields a literal text component when the
 * object is navigable and a translation component otherwise.
 */
package mapped;

public abstract class ShapedBase extends BaseEntity implements NamedPathable, ShapedEntity
{
	private Shape shape;
	
	public ShapedBase() {
		// Starts as the empty shape rather than null, so hasActiveShape is false by default.
		this.shape = Shape.EMPTY;
	}
	
	@Override
	public void load(final Object[] array) {
		final CompoundTag compoundTag = (CompoundTag)array[0];
		super.load(new Object[] { compoundTag });
		this.shape = Shape.read(new Object[] { compoundTag });
	}
	
	@Override
	public void save(final Object[] array) {
		final CompoundTag compoundTag = (CompoundTag)array[0];
		super.save(new Object[] { compoundTag });
		// setShape can store null, so the write is skipped in that case.
		if (this.shape != null) {
			this.shape.write(new Object[] { compoundTag });
		}
	}
	
	@Override
	public boolean hasActiveShape(final Object[] array) {
		return this.shape != null && !this.shape.isEmpty(new Object[0]);
	}
	
	@Override
	public Shape getShape(final Object[] array) {
		return this.shape;
	}
	
	@Override
	public void setShape(final Object[] array) {
		this.shape = (Shape)array[0];
	}
	
	@Override
	public Component createNavigator(final Object[] array) {
		return this.canNavigate(new Object[0]) ? new TextComponent(this.getDisplayName(new Object[0])) : new TranslationComponent(this.getDisplayName(new Object[0]));
	}
}
