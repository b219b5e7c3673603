/*
 * Builds seven boxes, each flat or one unit deep, and poses them from one Y angle derived from yaw
 * and progress. render runs setRotationAngles first, which rewrites the leg Y angles and the pivot
 * Z of the hind and middle legs, and then draws all seven parts at scale. The head keeps the
 * quarter turn set in the constructor.
 */
package mapped;

public class QuadrupedModel3 extends ModelBase
{

    public ModelPart leftFrontLeg;
    public ModelPart rightFrontLeg;
    public ModelPart leftHindLeg;
    public ModelPart rightHindLeg;
    public ModelPart leftMiddleLeg;
    public ModelPart rightMiddleLeg;
    public ModelPart head;

    public QuadrupedModel3()
    {
        // The front legs are 6 by 10 with zero depth and mirrored in x: left spans x -6..0, right
        // spans 0..6, and both span y -5..5.
        leftFrontLeg = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(0), Integer.valueOf(0)
        }).addBox(new Object[] {
            Float.valueOf(-6F), Float.valueOf(-5F), Float.valueOf(0.0F), Integer.valueOf(6), Integer.valueOf(10), Integer.valueOf(0)
        });
        rightFrontLeg = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(16), Integer.valueOf(0)
        }).addBox(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(-5F), Float.valueOf(0.0F), Integer.valueOf(6), Integer.valueOf(10), Integer.valueOf(0)
        });
        // The hind boxes are one unit deep, placed at z -0.99 and -0.01, so they overlap only
        // between z -0.01 and 0.01.
        leftHindLeg = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(0), Integer.valueOf(10)
        }).addBox(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(-4F), Float.valueOf(-0.99F), Integer.valueOf(5), Integer.valueOf(8), Integer.valueOf(1)
        });
        rightHindLeg = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(12), Integer.valueOf(10)
        }).addBox(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(-4F), Float.valueOf(-0.01F), Integer.valueOf(5), Integer.valueOf(8), Integer.valueOf(1)
        });
        leftMiddleLeg = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(24), Integer.valueOf(10)
        }).addBox(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(-4F), Float.valueOf(0.0F), Integer.valueOf(5), Integer.valueOf(8), Integer.valueOf(0)
        });
        // This shares texture offset (24, 10) with leftMiddleLeg, so both middle legs show the
        // same texture area.
        rightMiddleLeg = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(24), Integer.valueOf(10)
        }).addBox(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(-4F), Float.valueOf(0.0F), Integer.valueOf(5), Integer.valueOf(8), Integer.valueOf(0)
        });
        // The head is a flat 2 by 10 strip spanning x -1..1 and y -5..5.
        head = (new ModelPart(this)).setTextureOffset(new Object[] {
            Integer.valueOf(12), Integer.valueOf(0)
        }).addBox(new Object[] {
            Float.valueOf(-1F), Float.valueOf(-5F), Float.valueOf(0.0F), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(0)
        });
        // The front pivots sit one unit either side in z. Nothing later changes them, unlike the
        // pivot Z of the other legs.
        leftFrontLeg.setRotationPoint(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(-1F)
        });
        rightFrontLeg.setRotationPoint(new Object[] {
            Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(1F)
        });
        // This quarter turn about Y persists, because setRotationAngles never touches head.
        head.rotateAngleY = 1.5707964F;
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
        // render takes entity first but passes it last here. The pose is set before any part
        // draws.
        setRotationAngles(new Object[] {
            progress, amount, time, yaw, pitch, scale, entity
        });
        leftFrontLeg.render(new Object[] {
            scale
        });
        rightFrontLeg.render(new Object[] {
            scale
        });
        head.render(new Object[] {
            scale
        });
        leftHindLeg.render(new Object[] {
            scale
        });
        rightHindLeg.render(new Object[] {
            scale
        });
        leftMiddleLeg.render(new Object[] {
            scale
        });
        rightMiddleLeg.render(new Object[] {
            scale
        });
    }

    @Override
    public void setRotationAngles(Object args[])
    {
        float progress = (Float)args[0];
        float amount = (Float)args[1];
        float time = (Float)args[2];
        float yaw = (Float)args[3];
        float pitch = (Float)args[4];
        float scale = (Float)args[5];
        Entity entity = (Entity)args[6];
        // The shared angle is yaw times a factor that moves between 1.15 and 1.35 with progress.
        // At progress 0 the factor is 1.25, so yaw 0.4 gives 0.5.
        float angle = (MathHelper.sin(new Object[] {
            Float.valueOf(progress * 0.02F)
        }) * 0.1F + 1.25F) * yaw;
        // The left front leg adds a half turn (π) and the right front leg takes -angle, so the
        // pair move in opposite directions.
        leftFrontLeg.rotateAngleY = 3.1415927F + angle;
        rightFrontLeg.rotateAngleY = -angle;
        leftHindLeg.rotateAngleY = angle;
        rightHindLeg.rotateAngleY = -angle;
        leftMiddleLeg.rotateAngleY = angle;
        // The net left middle angle is angle*(1 - 2*amount): amount 0 keeps angle, 0.5 gives 0,
        // and 1 gives -angle.
        leftMiddleLeg.rotateAngleY -= 2.0F * angle * amount;
        rightMiddleLeg.rotateAngleY = angle;
        // The right middle leg uses time instead of amount in the same formula.
        rightMiddleLeg.rotateAngleY -= 2.0F * angle * time;
        // The hind and middle pivots move in z by sin(angle), so an angle of 0.5 gives about
        // 0.479.
        leftHindLeg.rotationPointZ = MathHelper.sin(new Object[] {
            Float.valueOf(angle)
        });
        rightHindLeg.rotationPointZ = MathHelper.sin(new Object[] {
            Float.valueOf(angle)
        });
        leftMiddleLeg.rotationPointZ = MathHelper.sin(new Object[] {
            Float.valueOf(angle)
        });
        rightMiddleLeg.rotationPointZ = MathHelper.sin(new Object[] {
            Float.valueOf(angle)
        });
    }
}
