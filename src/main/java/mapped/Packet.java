/*
 * Wire contract: read decodes from a buffer, write encodes to one, handle hands the packet to a
 * listener.
 */
package mapped;

import java.io.IOException;

public interface Packet {
   void read(Object[] args) throws IOException;

   void write(Object[] args) throws IOException;

   void handle(Object[] args);
}
