package mapped;

/**
 * Two rendering hooks, each taking its inputs packed in an Object[] that implementations cast.
 */
public interface Renderable {
   boolean shouldRender(Object[] args);

   void render(Object[] args);
}
