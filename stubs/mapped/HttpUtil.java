// Stand-in for the game engine's HTTP helper: reads all bytes of a URL through a proxy (java.net; tests use file: or loopback URLs).
package mapped;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

public class HttpUtil {
   /** args: url, proxy. */
   public static byte[] fetchBytes(Object[] args) throws java.io.IOException {
      URL url = new URL((String)args[0]);
      Proxy proxy = (Proxy)args[1];
      URLConnection connection = "file".equals(url.getProtocol()) || proxy == null ? url.openConnection() : url.openConnection(proxy);
      try (InputStream in = connection.getInputStream()) {
         return in.readAllBytes();
      }
   }
}
