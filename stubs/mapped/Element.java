// Stand-in for the game engine's entity view a layer asks before drawing: removed or invisible.
package mapped;

public interface Element {
   boolean isRemoved(Object[] args);
   boolean isInvisible(Object[] args);
}
