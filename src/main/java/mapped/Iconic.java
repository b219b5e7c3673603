/*
 * Lets a widget expose the atlas sprite it shows.
 */
package mapped;

public interface Iconic {
   Atlas.Sprite getSprite(Object[] args);
}
