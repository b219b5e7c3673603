// Stand-in for the game engine's grazing-mob view: how far the head is lowered (swing) and its tilt (swing amount) at a partial tick.
package mapped;

public interface LimbSwingSource {
   float getSwing(Object[] args);
   float getSwingAmount(Object[] args);
}
