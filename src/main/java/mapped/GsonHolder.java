/*
 * Holds one shared Gson instance that writes indented, multi-line JSON.
 */
package mapped;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {
   public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
}
