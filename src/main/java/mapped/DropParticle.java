/*
 * A drop particle that falls at a fixed 0.03 per tick, steps its sprite down as it ages and grows
 * to full size during rendering. Two constructors share one path; the shorter passes scale 1.0.
 * The scale shrinks both the drawn size and the lifetime. render derives the drawn size from
 * initialSize and age before handing off to the base renderer. tick ages the particle, picks the
 * sprite, then applies gravity, drag and ground friction.
 */
package mapped;

public class DropParticle extends Particle
{
    /**
     * Full drawn size fixed at construction; render multiplies it by a growth factor each frame.
     */
    float initialSize;

    protected DropParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        this(world, x, y, z, xSpeed, ySpeed, zSpeed, 1.0F);
    }

    protected DropParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, float scale)
    {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        this.motionX *= 0.10000000149011612D;
        this.motionY *= 0.10000000149011612D;
        this.motionZ *= 0.10000000149011612D;
        // The resulting motion is 10% of whatever the base constructor set plus the caller's
        // speed.
        this.motionX += xSpeed;
        this.motionY += ySpeed;
        this.motionZ += zSpeed;
        // One random grey between 0.7 and 1.0 is shared by all three channels.
        this.blue = this.green = this.red = 1.0F - (float)(Math.random() * 0.30000001192092896D);
        this.particleScale *= 0.75F;
        this.particleScale *= scale;
        this.initialSize = this.particleScale;
        this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        // The lifetime shrinks with the scale; a base of 20 ticks at scale 0.5 gives 10.
        this.maxAge = (int)((float)this.maxAge * scale);
        this.canCollide = false;
    }

    @Override
    public void render(Object[] args)
    {
        BufferBuilder buffer = (BufferBuilder)args[0];
        Entity entity = (Entity)args[1];
        float partialTicks = ((Float)args[2]).floatValue();
        float rotationX = ((Float)args[3]).floatValue();
        float rotationZ = ((Float)args[4]).floatValue();
        float rotationYZ = ((Float)args[5]).floatValue();
        float rotationXY = ((Float)args[6]).floatValue();
        float rotationXZ = ((Float)args[7]).floatValue();
        // The factor 32 makes the growth finish in the first 1/32 of the lifetime; with maxAge 20,
        // age 0 and partialTicks 0.5, progress is 0.5 / 20 * 32 = 0.8, and from age 1 on it clamps
        // to 1.
        float progress = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;
        progress = MathHelper.clamp(new Object[] {Float.valueOf(progress), Float.valueOf(0.0F), Float.valueOf(1.0F)});
        this.particleScale = this.initialSize * progress;
        super.render(new Object[] {buffer, entity, Float.valueOf(partialTicks), Float.valueOf(rotationX), Float.valueOf(rotationZ), Float.valueOf(rotationYZ), Float.valueOf(rotationXY), Float.valueOf(rotationXZ)});
    }

    @Override
    public void tick(Object[] args)
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // Age is compared before it is incremented, so removal comes once age reaches maxAge; the
        // rest of this tick still runs.
        if (this.age++ >= this.maxAge)
        {
            this.remove(new Object[0]);
        }

        // Integer division steps the sprite from 7 down to 0 over the lifetime; with maxAge 16 and
        // age 8 the index is 7 - 4 = 3.
        this.setSpriteIndex(new Object[] {Integer.valueOf(7 - this.age * 8 / this.maxAge)});
        this.motionY -= 0.03D;
        this.move(new Object[] {Double.valueOf(this.motionX), Double.valueOf(this.motionY), Double.valueOf(this.motionZ)});
        this.motionX *= 0.9900000095367432D;
        this.motionY *= 0.9900000095367432D;
        this.motionZ *= 0.9900000095367432D;

        // Ground contact adds friction only to horizontal motion, so gravity keeps acting.
        if (this.onGround)
        {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }

    public static class DropFactory implements ResultFactory
        {
            @Override
            public Particle create(Object ... args)
            {
                int type = ((Integer)args[0]).intValue();
                World world = (World)args[1];
                double x = ((Double)args[2]).doubleValue();
                double y = ((Double)args[3]).doubleValue();
                double z = ((Double)args[4]).doubleValue();
                double xSpeed = ((Double)args[5]).doubleValue();
                double ySpeed = ((Double)args[6]).doubleValue();
                double zSpeed = ((Double)args[7]).doubleValue();
                int[] parameters = (int[])((int[])args[8]);
                return new DropParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
            }
        }
}
