// Stand-in for the client's uploader, with no network: each upload (name, headers, data) is kept in memory.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class Uploader {
   public static final List<Object[]> uploads = new ArrayList<>();

   /** args: name, headers (Map), data (byte[]). */
   public static synchronized void send(Object[] args) {
      if (args[2] == null) {
         throw new IllegalArgumentException("No data to upload: " + args[0]);
      }
      uploads.add(args);
   }
}
