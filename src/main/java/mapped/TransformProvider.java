/*
 * Supplies a Matrix4f transform together with a Direction and a slot index.
 */
package mapped;

import javax.vecmath.Matrix4f;

public interface TransformProvider {
   Matrix4f getTransform(Object[] args);

   Direction getBox(Object[] args);

   int getSlot(Object[] args);
}
