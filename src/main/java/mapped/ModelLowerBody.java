/*
 * Draws a 24 by 12 by 2 panel and a 2 by 14 by 2 post, whose top meets the panel's bottom at Y -2,
 * at one sixteenth scale. renderParts ignores its argument.
 */
package mapped;

public class ModelLowerBody extends ModelBase
{
    public ModelPart upperPart;
    public ModelPart lowerPart;
    
    public ModelLowerBody() {
        this.upperPart = new ModelPart(this, 0, 0);
        this.upperPart.addBox(new Object[] { -12.0f, -14.0f, -1.0f, 24, 12, 2, 0.0f });
        (this.lowerPart = new ModelPart(this, 0, 14)).addBox(new Object[] { -1.0f, -2.0f, -1.0f, 2, 14, 2, 0.0f });
    }
    
    public void renderParts(final Object[] vars) {
        this.upperPart.render(new Object[] { 0.0625f });
        this.lowerPart.render(new Object[] { 0.0625f });
    }
}
