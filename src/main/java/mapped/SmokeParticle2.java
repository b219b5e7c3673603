/*
 * A small grey smoke particle that keeps a fraction of its starting velocity, slowing by 1% each
 * tick with no gravity. It collides with blocks and lives 20 to 100 ticks. The constructor picks
 * the shade, size and lifetime, and tick only moves, damps and counts down. SmokeFactory returns
 * the plain particle. SmokeColorFactory builds the same particle, then switches it to sprite 82
 * and pure white.
 */
package mapped;

public class SmokeParticle2 extends Particle
{
    protected SmokeParticle2(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        // One random shade from 0.2 to 0.3 is used for all three channels, so the smoke is always
        // grey.
        float shade = this.random.nextFloat() * 0.1F + 0.2F;
        this.red = shade;
        this.green = shade;
        this.blue = shade;
        this.setSpriteIndex(new Object[] {Integer.valueOf(0)});
        this.setSize(new Object[] {Float.valueOf(0.02F), Float.valueOf(0.02F)});
        // The size is multiplied by a random factor from 0.5 to 1.1.
        this.particleScale *= this.random.nextFloat() * 0.6F + 0.5F;
        // Only 2% of the velocity set by the base constructor is kept; a speed of 1.0 becomes
        // 0.02.
        this.motionX *= 0.019999999552965164D;
        this.motionY *= 0.019999999552965164D;
        this.motionZ *= 0.019999999552965164D;
        // The divisor lies in [0.2, 1.0), giving a lifetime of 20 to 100 ticks.
        this.maxAge = (int)(20.0D / (Math.random() * 0.8D + 0.2D));
        this.canCollide = true;
    }

    @Override
    public void tick(Object[] args)
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // With no gravity term, the particle keeps its direction and only slows by the 0.99 drag.
        this.move(new Object[] {Double.valueOf(this.motionX), Double.valueOf(this.motionY), Double.valueOf(this.motionZ)});
        this.motionX *= 0.99D;
        this.motionY *= 0.99D;
        this.motionZ *= 0.99D;

        // The countdown uses the value before the decrement, so a lifetime of N gives N + 1 ticks.
        if (this.maxAge-- <= 0)
        {
            this.remove(new Object[0]);
        }
    }

    public static class SmokeColorFactory implements ResultFactory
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
                SmokeParticle2 particle = new SmokeParticle2(world, x, y, z, xSpeed, ySpeed, zSpeed);
                // These calls run after the constructor, so they replace its sprite 0 and grey
                // shade.
                particle.setSpriteIndex(new Object[] {Integer.valueOf(82)});
                particle.setColor(new Object[] {Float.valueOf(1.0F), Float.valueOf(1.0F), Float.valueOf(1.0F)});
                return particle;
            }
        }

    public static class SmokeFactory implements ResultFactory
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
                return new SmokeParticle2(world, x, y, z, xSpeed, ySpeed, zSpeed);
            }
        }
}
