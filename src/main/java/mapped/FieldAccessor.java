/*
 * Wraps a reflective Field lookup behind an Accessor strategy, chosen by name, by class and
 * ordinal, or from an existing Field. Every constructor funnels into the Accessor one, which
 * resolves the field at once. getField caches the outcome, including a null miss, and the static
 * and instance get/set helpers pass this object on to Reflection.
 */
package mapped;

import java.lang.reflect.Field;

public class FieldAccessor {

	private Accessor accessor = null;
	/**
	 * Set before the lookup, so a lookup that finds no field is remembered and never retried.
	 */
	private boolean resolved = false;
	private Field field = null;

	public FieldAccessor(Owner owner, String name) {
		this(new NameAccessor(owner, name));
	}

	public FieldAccessor(Owner reference, Class targetClass) {
		this(reference, targetClass, 0);
	}

	public FieldAccessor(Owner reference, Class targetClass, int ordinal) {
		this(new IndexedAccessor(reference, targetClass, ordinal));
	}

	public FieldAccessor(Field field) {
		this(new FieldWrapper(field));
	}

	public FieldAccessor(Accessor accessor) {
		this.accessor = accessor;
		this.getField(new Object[0]);
	}

	public Field getField(Object[] __) {
		if (this.resolved) {
			return this.field;
		} else {
			this.resolved = true;
			this.field = this.accessor.findField(new Object[0]);
			if (this.field != null) {
				// setAccessible lets later reads and writes reach non-public fields.
				this.field.setAccessible(true);
			}

			return this.field;
		}
	}

	public Object getStatic(Object[] args) {
		// Passes null as the instance, the reflection convention for reaching a static field.
		return Reflection.getFieldValue(new Object[]{null, this});
	}

	public void setStatic(Object[] args) {
		Object obj = args[0];
		Reflection.setFieldValue(new Object[]{null, this, obj});
	}

	public void setValue(Object[] args) {
		Object instance = args[0];
		Object value = args[1];
		Reflection.setFieldValue(new Object[]{instance, this, value});
	}

	public boolean isPresent(Object[] __) {
		return this.getField(new Object[0]) != null;
	}
}
