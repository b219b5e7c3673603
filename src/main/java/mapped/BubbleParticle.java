/*
 * A bubble-like particle that drifts along the velocity given at creation, slowing each tick,
 * while its box and sprite change with age. The factory unpacks a fixed positional argument array
 * (type, world, position, speed, int parameters) and passes the world, position and speed to the
 * constructor. The constructor sets white colour, sprite 19, no gravity and a random lifetime.
 * Each tick moves the particle, damps it by 0.98 and counts the lifetime down until removal.
 */
package mapped;

public class BubbleParticle extends Particle
{
    protected BubbleParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.30000001192092896D;
        this.motionY = Math.random() * 0.20000000298023224D + 0.10000000149011612D;
        this.motionZ *= 0.30000001192092896D;
        this.red = 1.0F;
        this.green = 1.0F;
        this.blue = 1.0F;
        this.setSpriteIndex(new Object[] {Integer.valueOf(19)});
        this.setSize(new Object[] {Float.valueOf(0.01F), Float.valueOf(0.01F)});
        // The divisor lies in [0.2, 1.0), so the lifetime runs from 8 to 40 ticks; a random value
        // of 0.5 gives 8 / 0.6 = 13.
        this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
        this.gravity = 0.0F;
        // The caller's speeds become the starting motion.
        this.motionX = xSpeed;
        this.motionY = ySpeed;
        this.motionZ = zSpeed;
    }

    @Override
    public void tick(Object[] args)
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= (double)this.gravity;
        this.move(new Object[] {Double.valueOf(this.motionX), Double.valueOf(this.motionY), Double.valueOf(this.motionZ)});
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;
        // maxAge serves as a countdown here, so elapsed grows by one each tick; with maxAge 13,
        // elapsed is 47 and the size is 0.047.
        int elapsed = 60 - this.maxAge;
        float size = (float)elapsed * 0.001F;
        this.setSize(new Object[] {Float.valueOf(size), Float.valueOf(size)});
        // The sprite cycles through 19 to 22 as elapsed advances.
        this.setSpriteIndex(new Object[] {Integer.valueOf(19 + elapsed % 4)});

        // The check uses the value before the decrement, so removal comes on the tick that starts
        // with maxAge at 0, giving a lifetime of N ticks N + 1 ticks in all.
        if (this.maxAge-- <= 0)
        {
            this.remove(new Object[0]);
        }
    }

    public static class BubbleFactory implements ResultFactory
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
                return new BubbleParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
            }
        }
}
