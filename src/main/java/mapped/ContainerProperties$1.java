package mapped;

/**
 * Getter returning the container's size; the position is read but not used.
 */
final class ContainerProperties$1 implements ContainerProperties.Getter {

   /**+
    * Returns property value for specific ContainerBase and
    * BlockPos
    */
   @Override
   public int compute(Object[] params) {
      ContainerBase container = (ContainerBase) params[0];
      BlockPos pos = (BlockPos) params[1];
      return container.size;
   }
}
