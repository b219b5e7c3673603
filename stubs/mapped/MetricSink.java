// Stand-in for the game engine's world border: size, centre, warnings and damage; each change is told to the listeners.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class MetricSink {
   private final List<PhaseListener> listeners = new ArrayList<>();
   public double size = 6.0E7;
   public double centerX;
   public double centerZ;
   public int warningTime = 15;
   public int warningDistance = 5;
   public double damage = 0.2;
   public double buffer = 5.0;

   public void addListener(Object[] args) {
      this.listeners.add((PhaseListener)args[0]);
   }

   /** start(size): the border's size now. */
   public void start(Object[] args) {
      this.size = (Double)args[0];
      this.listeners.forEach(l -> l.onPhaseStart(new Object[]{this, this.size}));
   }

   /** tick(from, to, millis): the size moves from one value to another over the time. */
   public void tick(Object[] args) {
      // The size jumps straight to the target here; the game's border moves there gradually over
      // the given milliseconds.
      this.size = (Double)args[1];
      this.listeners.forEach(l -> l.onPhaseTick(new Object[]{this, args[0], args[1], args[2]}));
   }

   /** end(x, z): the centre. */
   public void end(Object[] args) {
      this.centerX = (Double)args[0];
      this.centerZ = (Double)args[1];
      this.listeners.forEach(l -> l.onPhaseEnd(new Object[]{this, this.centerX, this.centerZ}));
   }

   /** abort(seconds): the warning time. */
   public void abort(Object[] args) {
      this.warningTime = (Integer)args[0];
      this.listeners.forEach(l -> l.onPhaseAbort(new Object[]{this, this.warningTime}));
   }

   /** pause(blocks): the warning distance. */
   public void pause(Object[] args) {
      this.warningDistance = (Integer)args[0];
      this.listeners.forEach(l -> l.onPhasePause(new Object[]{this, this.warningDistance}));
   }

   /** resume(amount): the damage per block outside. */
   public void resume(Object[] args) {
      this.damage = (Double)args[0];
      this.listeners.forEach(l -> l.onPhaseResume(new Object[]{this, this.damage}));
   }

   /** reset(blocks): the safe distance outside before damage. */
   public void reset(Object[] args) {
      this.buffer = (Double)args[0];
      this.listeners.forEach(l -> l.onPhaseReset(new Object[]{this, this.buffer}));
   }
}
