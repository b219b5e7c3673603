package mapped;

/**
 * Getter returning the container's light level at the given position.
 */
final class ContainerProperties$2 implements ContainerProperties.Getter {

   /**+
    * Returns property value for specific ContainerBase and
    * BlockPos
    */
   @Override
   public int compute(Object[] params) {
      ContainerBase container = (ContainerBase) params[0];
      BlockPos pos = (BlockPos) params[1];
      return container.getLightLevel(new Object[]{pos});
   }
}
