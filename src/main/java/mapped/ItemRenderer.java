/*
 * Draws a moving block entity while its movement progress is below 1 and the block's render type
 * is not PRESET_01. It binds the block atlas, sets blending and shading, opens a quad batch and
 * translates by the camera offset plus the interpolated movement offset. It then draws one of
 * three models: a short head block in the first half of the move, a head plus an extended base for
 * an extending non-source entity, or else the block state as is. Afterwards it clears the
 * translation, publishes the buffer and restores lighting. render is the generic entry point that
 * casts and forwards.
 */
package mapped;

public class ItemRenderer extends Renderer {
    /**
     * Fetched once per renderer; it supplies the render call and block reader that every draw
     * branch below uses.
     */
    private final BufferBuilder2 bufferBuilder = Minecraft.getInstance(new Object[0]).getBufferBuilder(new Object[0]);

    public void renderItem(Object[] args) {
        ItemEntity2 entity = (ItemEntity2)args[0];
        double x = ((Double)args[1]).doubleValue();
        double y = ((Double)args[2]).doubleValue();
        double z = ((Double)args[3]).doubleValue();
        float partialTicks = ((Float)args[4]).floatValue();
        int flags = ((Integer)args[5]).intValue();
        int mode = Renderer.getMode();
        BlockPos pos = entity.getPos(new Object[0]);
        DataSource2 state = entity.getState(new Object[0]);
        BlockState block = state.lookup(new Object[0]);
        // Nothing is drawn once progress reaches 1, nor for the PRESET_01 render type.
        if(block.getRenderType(new Object[0]) != Modifier.PRESET_01 && entity.getProgress(new Object[]{partialTicks}) < 1.0F) {
            ServiceHolder holder = ServiceHolder.getInstance(new Object[0]);
            BufferBuilder buffer = holder.getState(new Object[0]);
            Attribute atlas = Assets.ATLAS;
            this.bindTexture(new Object[]{atlas});
            LightingSetup.unset(new Object[0]);
            // 770 and 771 are OpenGL SRC_ALPHA and ONE_MINUS_SRC_ALPHA, which give standard alpha
            // blending.
            GlState.blendFunc(new Object[]{770,  771});
            GlState.enableBlend(new Object[0]);
            GlState.disableCull(new Object[0]);
            if(Minecraft.isSmoothLighting(new Object[0])) {
                GlState.shadeModel(new Object[]{7425});
            }

            GlState.shadeModel(new Object[]{7424});
            Atlas2 format = Textures.BLOCK;
            // Mode 7 is OpenGL GL_QUADS, using the block vertex format.
            buffer.begin(new Object[]{7,  format});
            // Vertices are emitted at world block coordinates, so subtracting the block position
            // and adding the interpolated offset makes them camera-relative. Example: x 2.0, block
            // X 10 and offset 0.25 give -7.75.
            double offsetX = (float)x - pos.getX(new Object[0]) + entity.getOffsetX(new Object[]{partialTicks});
            double offsetY = (float)y - pos.getY(new Object[0]) + entity.getOffsetY(new Object[]{partialTicks});
            double offsetZ = (float)z - pos.getZ(new Object[0]) + entity.getOffsetZ(new Object[]{partialTicks});
            buffer.setTranslation(new Object[]{offsetX,  offsetY,  offsetZ});
            World world = this.getWorld(new Object[0]);
            // A head block is drawn with SHORT set only during the first half of its movement.
            if(block == Blocks2.HEAD_BLOCK && entity.getProgress(new Object[]{partialTicks}) < 0.5F) {
                state = state.copy(new Object[]{Properties2.SHORT,  Boolean.valueOf(true)});
                RenderCall call = this.bufferBuilder.getRenderCall(new Object[0]);
                IEnviromentBlockReader reader = this.bufferBuilder.getBlockReader(new Object[]{state,  world,  pos});
                call.renderModel(new Object[]{world,  reader,  state,  pos,  buffer,  Boolean.valueOf(true)});
            } else if(entity.isExtending(new Object[0]) && !entity.isSource(new Object[0])) {
                // The head's type mirrors whether the moving block is the sticky variant.
                Properties2.Type type = block == Blocks2.STICKY_BLOCK ? Properties2.Type.STICKY : Properties2.Type.DEFAULT;
                DataSource2 head = Blocks2.HEAD_BLOCK.getDefaultState(new Object[0]).copy(new Object[]{Properties2.TYPE,  type});
                head = head.copy(new Object[]{Properties2.FACING,  state.sortKey(new Object[]{BlockProperties.FACING})});
                // In the extending case the head switches to SHORT from progress 0.5 onward, the
                // reverse of the branch above.
                head = head.copy(new Object[]{Properties2.SHORT,  Boolean.valueOf(entity.getProgress(new Object[]{partialTicks}) >= 0.5F)});
                RenderCall headCall = this.bufferBuilder.getRenderCall(new Object[0]);
                IEnviromentBlockReader headReader = this.bufferBuilder.getBlockReader(new Object[]{head,  world,  pos});
                headCall.renderModel(new Object[]{world,  headReader,  head,  pos,  buffer,  Boolean.valueOf(true)});
                // The base translation omits the movement offset, so the base stays put while the
                // head, drawn above with the offset, moves.
                double baseX = (float)x - pos.getX(new Object[0]);
                double baseY = (float)y - pos.getY(new Object[0]);
                double baseZ = (float)z - pos.getZ(new Object[0]);
                buffer.setTranslation(new Object[]{baseX,  baseY,  baseZ});
                BooleanProperty2 extended = BlockProperties.EXTENDED;
                Boolean extendedValue = Boolean.valueOf(true);
                // The base is drawn with EXTENDED set to true.
                state = state.copy(new Object[]{extended,  extendedValue});
                RenderCall baseCall = this.bufferBuilder.getRenderCall(new Object[0]);
                BufferBuilder2 builder = this.bufferBuilder;
                IEnviromentBlockReader baseReader = builder.getBlockReader(new Object[]{state,  world,  pos});
                baseCall.renderModel(new Object[]{world,  baseReader,  state,  pos,  buffer,  Boolean.valueOf(true)});
            } else {
                RenderCall finalCall = this.bufferBuilder.getRenderCall(new Object[0]);
                IEnviromentBlockReader finalReader = this.bufferBuilder.getBlockReader(new Object[]{state,  world,  pos});
                // Only this branch passes false as the last renderModel argument.
                finalCall.renderModel(new Object[]{world,  finalReader,  state,  pos,  buffer,  Boolean.valueOf(false)});
            }
            // The buffer is shared, so its translation is zeroed before publishing to avoid
            // shifting later draws.
            buffer.setTranslation(new Object[]{0.0D,  0.0D,  0.0D});
            holder.publishState(new Object[0]);
            // Restores the lighting that was unset before drawing.
            LightingSetup.set(new Object[0]);
        }
    }

    @Override
    public void render(Object[] args) {
        BaseEntity base = (BaseEntity)args[0];
        double x = ((Double)args[1]).doubleValue();
        double y = ((Double)args[2]).doubleValue();
        double z = ((Double)args[3]).doubleValue();
        float partialTicks = ((Float)args[4]).floatValue();
        int flags = ((Integer)args[5]).intValue();
        ItemEntity2 entity = (ItemEntity2)base;
        this.renderItem(new Object[]{entity,  x,  y,  z,  partialTicks,  flags});
    }
}
