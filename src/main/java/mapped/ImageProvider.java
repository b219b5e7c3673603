/*
 * Supplies a BufferedImage through getImage, with reload to refresh its source.
 */
package mapped;

import java.awt.image.BufferedImage;

public interface ImageProvider {
   BufferedImage getImage(Object[] args);

   void reload(Object[] args);
}
