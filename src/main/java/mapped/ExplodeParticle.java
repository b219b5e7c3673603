/*
 * An explosion puff that rises at a random upward speed, then falls back under gravity 0.03. While
 * it lives it emits smoke particles, and it shrinks quadratically as it is drawn. The constructor
 * picks a random size and a lifetime of 16 to 80 ticks and turns off collision. tick ages the puff
 * and spawns smoke carrying its own position and motion, with a chance that falls as it ages.
 * getLightColor keeps full block light and the world's sky light, and getBrightness is fixed at 1.
 */
package mapped;

public class ExplodeParticle extends Particle
{
    /**
     * Size chosen at construction; render scales it down by age each frame.
     */
    private float initialSize;

    protected ExplodeParticle(World world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.800000011920929D;
        this.motionY *= 0.800000011920929D;
        this.motionZ *= 0.800000011920929D;
        // The vertical speed is replaced by a random upward value from 0.05 to 0.45.
        this.motionY = (double)(this.random.nextFloat() * 0.4F + 0.05F);
        this.blue = this.green = this.red = 1.0F;
        // The size is multiplied by a random factor from 0.2 to 2.2.
        this.particleScale *= this.random.nextFloat() * 2.0F + 0.2F;
        this.initialSize = this.particleScale;
        // The divisor lies in [0.2, 1.0), giving a lifetime of 16 to 80 ticks.
        this.maxAge = (int)(16.0D / (Math.random() * 0.8D + 0.2D));
        this.canCollide = false;
        this.setSpriteIndex(new Object[] {Integer.valueOf(49)});
    }

    @Override
    public int getLightColor(Object[] args)
    {
        float partialTicks = ((Float)args[0]).floatValue();
        float progress = ((float)this.age + partialTicks) / (float)this.maxAge;
        MathHelper.clamp(new Object[] {Float.valueOf(progress), Float.valueOf(0.0F), Float.valueOf(1.0F)});
        int packedLight = super.getLightColor(new Object[] {Float.valueOf(partialTicks)});
        // Sky light sits in bits 16 to 23 of the packed value; for example, a packed 0xF000F0
        // yields 240.
        int skyLight = packedLight >> 16 & 255;
        // Block light is always full; only the sky light comes from the base value
        return 240 | skyLight << 16;
    }

    @Override
    public float getBrightness(Object[] args)
    {
        float partialTicks = ((Float)args[0]).floatValue();
        // Brightness stays at full whatever the frame fraction.
        return 1.0F;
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
        float progress = ((float)this.age + partialTicks) / (float)this.maxAge;
        // The size falls with the square of progress; at age 10 of 20, progress 0.5 leaves 0.75 of
        // the initial size, and it reaches 0 at the end of life.
        this.particleScale = this.initialSize * (1.0F - progress * progress);
        super.render(new Object[] {buffer, entity, Float.valueOf(partialTicks), Float.valueOf(rotationX), Float.valueOf(rotationZ), Float.valueOf(rotationYZ), Float.valueOf(rotationXY), Float.valueOf(rotationXZ)});
    }

    @Override
    public void tick(Object[] args)
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // Age is compared before the increment; after removal the rest of the tick still runs.
        if (this.age++ >= this.maxAge)
        {
            this.remove(new Object[0]);
        }

        float progress = (float)this.age / (float)this.maxAge;

        // Smoke appears with probability 1 - progress; at age 5 of 20 that is a 75% chance,
        // dropping to none at the end.
        if (this.random.nextFloat() > progress)
        {
            this.world.spawnParticle(new Object[] {ParticleTypes.SMOKE, Double.valueOf(this.posX), Double.valueOf(this.posY), Double.valueOf(this.posZ), Double.valueOf(this.motionX), Double.valueOf(this.motionY), Double.valueOf(this.motionZ), new int[0]});
        }

        this.motionY -= 0.03D;
        this.move(new Object[] {Double.valueOf(this.motionX), Double.valueOf(this.motionY), Double.valueOf(this.motionZ)});
        // Drag of 0.999 barely slows the puff, so the 0.03 gravity soon turns the rise into a
        // fall.
        this.motionX *= 0.9990000128746033D;
        this.motionY *= 0.9990000128746033D;
        this.motionZ *= 0.9990000128746033D;

        if (this.onGround)
        {
            // Ground contact only slows horizontal motion.
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }

    public static class ExplodeFactory implements ResultFactory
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
                return new ExplodeParticle(world, x, y, z);
            }
        }
}
