/*
 * A falling drop with two variants picked by a Modifier: PRESET_08 from FlameFactory and PRESET_09
 * from SoulFlameFactory. It starts at rest under gravity 0.06. While startDelay counts down, its
 * motion is damped to 2% each tick and it shows sprite 113; after that it shows sprite 112. The
 * colour, light, brightness and ground behaviour all branch on the variant. The particle is
 * removed when its lifetime runs out, when a PRESET_08 drop lands (it leaves a FLAME particle), or
 * when it is below the surface of a liquid in its block.
 */
package mapped;

public class FlameParticle2 extends Particle
{
    /**
     * Variant set by the factory; tick, getLightColor and getBrightness compare it against
     * PRESET_08.
     */
    private Modifier material;
    /**
     * Countdown of ticks during which motion is damped and sprite 113 is shown; tick also derives
     * the non-PRESET_08 colour from it.
     */
    private int startDelay;
    private static final long seed = 0x7033f25182629e4bL ^ 0x56aed57e82629e63L;

    protected FlameParticle2(World world, double x, double y, double z, Modifier materialType)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        int time = Clock.getTime();
        this.motionX = this.motionY = this.motionZ = 0.0D;

        if (materialType == Modifier.PRESET_08)
        {
            this.red = 0.0F;
            this.green = 0.0F;
            this.blue = 1.0F;
        }
        else
        {
            this.red = 1.0F;
            this.green = 0.0F;
            this.blue = 0.0F;
        }

        this.setSpriteIndex(new Object[] {Integer.valueOf(113)});
        this.setSize(new Object[] {Float.valueOf(0.01F), Float.valueOf(0.01F)});
        this.gravity = 0.06F;
        this.material = materialType;
        this.startDelay = (int)seed;
        // The divisor lies in [0.2, 1.0), so the lifetime runs from 64 to 320 ticks.
        this.maxAge = (int)(64.0D / (Math.random() * 0.8D + 0.2D));
        this.motionX = this.motionY = this.motionZ = 0.0D;
    }

    @Override
    public int getLightColor(Object[] args)
    {
        float partialTicks = ((Float)args[0]).floatValue();
        // PRESET_08 uses the world's light; any other variant uses a fixed packed value, so it
        // looks the same in the dark.
        return this.material == Modifier.PRESET_08 ? super.getLightColor(new Object[] {Float.valueOf(partialTicks)}) : 257;
    }

    @Override
    public float getBrightness(Object[] args)
    {
        float partialTicks = ((Float)args[0]).floatValue();
        return this.material == Modifier.PRESET_08 ? super.getBrightness(new Object[] {Float.valueOf(partialTicks)}) : 1.0F;
    }

    @Override
    public void tick(Object[] args)
    {
        int deltaTime = Clock.getDeltaTime();
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        if (this.material == Modifier.PRESET_08)
        {
            this.red = 0.2F;
            this.green = 0.3F;
            this.blue = 1.0F;
        }
        else
        {
            this.red = 1.0F;
            // The colour depends on how far the delay has counted down; a startDelay of 40 gives
            // green 16 / 16 = 1.0 and blue 4 / 8 = 0.5, and 0 gives green about 0.29 and blue
            // about 0.08.
            this.green = 16.0F / (float)(40 - this.startDelay + 16);
            this.blue = 4.0F / (float)(40 - this.startDelay + 8);
        }

        // Gravity is added before the delay damping, so during the delay the 0.06 pull is cut to
        // 2% and the drop barely moves.
        this.motionY -= (double)this.gravity;

        // The post-decrement lets startDelay go negative afterwards, which keeps later ticks in
        // the else branch.
        if (this.startDelay-- > 0)
        {
            this.motionX *= 0.02D;
            this.motionY *= 0.02D;
            this.motionZ *= 0.02D;
            this.setSpriteIndex(new Object[] {Integer.valueOf(113)});
        }
        else
        {
            this.setSpriteIndex(new Object[] {Integer.valueOf(112)});
        }

        this.move(new Object[] {Double.valueOf(this.motionX), Double.valueOf(this.motionY), Double.valueOf(this.motionZ)});
        this.motionX *= 0.9800000190734863D;
        this.motionY *= 0.9800000190734863D;
        this.motionZ *= 0.9800000190734863D;

        // The lifetime check uses the value before the decrement, so a lifetime of N gives N + 1
        // ticks.
        if (this.maxAge-- <= 0)
        {
            this.remove(new Object[0]);
        }

        if (this.onGround)
        {
            // A PRESET_08 drop ends on landing and leaves a motionless FLAME particle at its
            // position; the rest of the tick still runs for it.
            if (this.material == Modifier.PRESET_08)
            {
                this.remove(new Object[0]);
                this.world.spawnParticle(new Object[] {ParticleTypes.FLAME, Double.valueOf(this.posX), Double.valueOf(this.posY), Double.valueOf(this.posZ), Double.valueOf(0.0D), Double.valueOf(0.0D), Double.valueOf(0.0D), new int[0]});
            }

            // Both variants show sprite 114 on the ground and lose 30% of their horizontal speed
            // each tick.
            this.setSpriteIndex(new Object[] {Integer.valueOf(114)});
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }

        BlockPos pos = new BlockPos(this);
        DataSource2 blockState = this.world.getBlockState(new Object[] {pos});
        Modifier blockMaterial = blockState.lookup(new Object[0]).getMaterial(new Object[0]);

        // The block holding the particle is checked for liquid so the drop can end once it sinks
        // below the surface.
        if (blockMaterial.isLiquid(new Object[0]) || blockMaterial.canConnect(new Object[0]))
        {
            double fluidHeight = 0.0D;

            // Only blocks of this type report a LEVEL; for any other liquid block, fluidHeight
            // stays 0 and the surface is the top of the block.
            if (blockState.lookup(new Object[0]) instanceof AttributeMap)
            {
                int level = ((Integer)blockState.sortKey(new Object[] {AttributeMap.LEVEL})).intValue();
                fluidHeight = AttributeMap.getValue(new Object[] {Integer.valueOf(level)});
            }

            // The surface sits fluidHeight below the top of the block; with posY 64.3 and
            // fluidHeight 0.2 the surface is 64.8, so the drop is removed.
            double surfaceY = (double)(MathHelper.floor(new Object[] {Double.valueOf(this.posY)}) + 1) - fluidHeight;

            if (this.posY < surfaceY)
            {
                this.remove(new Object[0]);
            }
        }
    }

    public static class FlameFactory implements ResultFactory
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
                return new FlameParticle2(world, x, y, z, Modifier.PRESET_08);
            }
        }

    public static class SoulFlameFactory implements ResultFactory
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
                return new FlameParticle2(world, x, y, z, Modifier.PRESET_09);
            }
        }
}
