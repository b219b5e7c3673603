/*
 * Quadruped with a wider head carrying two thin side boxes, a bulkier body with an extra
 * uninflated box, legs pushed outward and back, and the child head shifted further along Z.
 */
package mapped;

public
class WhiskeredQuadrupedModel extends QuadrupedModel
{
    public WhiskeredQuadrupedModel() {
        super(12, 0.0f);
        this.head = new ModelPart(this, 0, 0);
        this.head.addBox(new Object[] { -4.0f, -4.0f, -6.0f, 8, 8, 6, 0.0f });
        this.head.setRotationPoint(new Object[] { 0.0f, 4.0f, -8.0f });
        // The two 1-wide boxes sit at X -5 and 4, one just past each side of the 8-wide head.
        this.head.addChild(new Object[] { 22, 0 }).addBox(new Object[] { -5.0f, -5.0f, -4.0f, 1, 3, 1, 0.0f });
        this.head.addChild(new Object[] { 22, 0 }).addBox(new Object[] { 4.0f, -5.0f, -4.0f, 1, 3, 1, 0.0f });
        this.body = new ModelPart(this, 18, 4);
        this.body.addBox(new Object[] { -6.0f, -10.0f, -7.0f, 12, 18, 10, 0.0f });
        this.body.setRotationPoint(new Object[] { 0.0f, 5.0f, 2.0f });
        this.body.addChild(new Object[] { 52, 0 }).addFixedBox(new Object[] { -2.0f, 2.0f, -8.0f, 4, 6, 1 });
        // Each leg moves one unit outward in X, so the front right pivot goes from -3 to -4 and
        // the front left from 3 to 4.
        final ModelPart legFrontRight = this.legFrontRight;
        --legFrontRight.rotationPointX;
        final ModelPart legFrontLeft = this.legFrontLeft;
        ++legFrontLeft.rotationPointX;
        final ModelPart legFrontRight2 = this.legFrontRight;
        legFrontRight2.rotationPointZ += 0.0f;
        final ModelPart legFrontLeft2 = this.legFrontLeft;
        legFrontLeft2.rotationPointZ += 0.0f;
        final ModelPart legBackRight = this.legBackRight;
        --legBackRight.rotationPointX;
        final ModelPart legBackLeft = this.legBackLeft;
        ++legBackLeft.rotationPointX;
        final ModelPart legBackRight2 = this.legBackRight;
        // Back legs move from Z -5 to -6.
        legBackRight2.rotationPointZ -= 1.0f;
        final ModelPart legBackLeft2 = this.legBackLeft;
        legBackLeft2.rotationPointZ -= 1.0f;
        // The child head shift along Z grows from 4 to 6 units times the scale.
        this.scaledZOffset += 2.0f;
    }
}
