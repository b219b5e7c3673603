/*
 * Quadruped with 6-tall legs, a small box at the head's front, and a child head Y offset of 4
 * instead of 8.
 */
package mapped;

public
class SaddledQuadrupedModel extends QuadrupedModel
{
    public SaddledQuadrupedModel() {
        this(0.0f);
    }
    
    public SaddledQuadrupedModel(final float n) {
        super(6, n);
        this.head.addChild(new Object[] { 16, 16 }).addBox(new Object[] { -2.0f, 0.0f, -9.0f, 4, 3, 1, n });
        this.scaledYOffset = 4.0f;
    }
}
