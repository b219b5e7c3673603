/*
 * Builds a cube body, two 2-unit cubes and a 1-unit cube. render calls setRotationAngles and then
 * draws them at scale.
 */
package mapped;

public class TorsoModel extends ModelBase
{

    ModelPart body;
    ModelPart wingLeft;
    ModelPart wingRight;
    ModelPart tail;

    /**
     * i is the body's vertical texture offset. The other three parts use fixed offsets in column
     * 32, four rows apart.
     */
    public TorsoModel(int i)
    {
        body = new ModelPart(this, 0, i);
        body.addBox(new Object[] {-4F, 16F, -4F, 8, 8, 8});
        body = new ModelPart(this, 0, i);
        body.addBox(new Object[] {-3F, 17F, -3F, 6, 6, 6});
        wingLeft = new ModelPart(this, 32, 0);
        // wingLeft spans x -3.25..-1.25 and wingRight spans 1.25..3.25. Both start at z -3.5, half
        // a unit beyond the body's z -3 face.
        wingLeft.addBox(new Object[] {-3.25F, 18F, -3.5F, 2, 2, 2});
        wingRight = new ModelPart(this, 32, 4);
        wingRight.addBox(new Object[] {1.25F, 18F, -3.5F, 2, 2, 2});
        tail = new ModelPart(this, 32, 8);
        // The tail is a one-unit cube at x 0..1 and y 21..22, lower than the other two small
        // cubes.
        tail.addBox(new Object[] {0.0F, 21F, -3.5F, 1, 1, 1});
    }

    @Override
    public void render(Object args[])
    {
        Entity entity = (Entity)args[0];
        float progress = (Float)args[1];
        float amount = (Float)args[2];
        float time = (Float)args[3];
        float yaw = (Float)args[4];
        float pitch = (Float)args[5];
        float scale = (Float)args[6];
        setRotationAngles(new Object[] {
            progress, amount, time, yaw, pitch, scale, entity
        });
        body.render(new Object[] {
            scale
        });
        // Only wingLeft is tested, and wingRight and tail are drawn under the same test.
        if(wingLeft != null)
        {
            wingLeft.render(new Object[] {
                scale
            });
            wingRight.render(new Object[] {
                scale
            });
            tail.render(new Object[] {
                scale
            });
        }
    }
}
