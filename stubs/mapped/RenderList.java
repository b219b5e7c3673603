// Stand-in for the game engine's display-list render list: draws each tracked chunk's list for a layer, offset from the origin.
package mapped;

public class RenderList extends DeltaTracker {
   @Override
   public void update(Object[] args) {
      Direction2 layer = (Direction2) args[0];
      for (Object entry : this.entries) {
         EffectParticle chunk = (EffectParticle) entry;
         GlState.pushMatrix(new Object[0]);
         this.emitOffset(new Object[]{chunk});
         int list = chunk instanceof DirectionSlots ? ((DirectionSlots) chunk).getIndexFor(new Object[]{layer, chunk.compiled}) : -1;
         if (list >= 0) {
            GlState.callList(new Object[]{list});
         }
         GlState.popMatrix(new Object[0]);
      }
   }
}
