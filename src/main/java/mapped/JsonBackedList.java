/*
 * Keeps a list of name/value StringPairs mirrored in a JSON object file. load reads each property
 * of the file into the list. add, remove and contains act on the in-memory list and match names
 * case-insensitively. save writes the file back, and a shutdown hook registered in the constructor
 * saves again on exit.
 */
package mapped;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Predicate;

public final class JsonBackedList {
   private static String[] flags;
   private final ArrayList<StringPair> entries = new ArrayList<>();
   private final File file;

   public JsonBackedList(File file) {
      this.file = file;
      Runtime.getRuntime().addShutdownHook(new Thread(this::save));
   }

   public void load(Object[] args) {
      getFlags();

      try {
         if (!this.file.exists()) {
            // A missing file is first written out by save, so the following read finds a valid
            // JSON object.
            this.save();
         }

         JsonObject json = (JsonObject)GsonHolder.GSON.fromJson(new FileReader(this.file), JsonObject.class);
         // Entries are appended to whatever the list already holds, so loading twice duplicates
         // them.
         json.entrySet().forEach(this::addEntry);
      } catch (FileNotFoundException e) {
         this.save();
         // The error is still raised after the save attempt.
         throw new RuntimeException(e);
      }
   }

   public void add(Object[] args) {
      String name = (String)args[0];
      this.entries.add(new StringPair(name));
   }

   public void remove(Object[] args) {
      String name = (String)args[0];
      this.entries.removeIf((Predicate<StringPair>)entry -> matchesForRemoval(name, entry));
   }

   public boolean contains(Object[] args) {
      String name = (String)args[0];
      return this.entries.stream().anyMatch(entry -> matches(name, entry));
   }

   public ArrayList getEntries(Object[] args) {
      // Returns the live list, so callers' changes affect this instance directly.
      return this.entries;
   }

   private void save() {
      JsonObject json = new JsonObject();
      // The pairs written come from the list held by ConfigManager's instance, not from this
      // object's entries field; each name becomes a property with its value.
      ConfigManager.getInstance(new Object[0]).getJsonList(new Object[0]).getEntries(new Object[0])
         .forEach(entry -> addToJson(json, (StringPair)entry));

      try {
         String text = GsonHolder.GSON.toJson(json);
         FileWriter writer = new FileWriter(this.file);
         writer.write(text);
         writer.close();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   private static void addToJson(JsonObject json, StringPair entry) {
      json.addProperty(entry.getName(new Object[0]), entry.getValue(new Object[0]));
   }

   private static boolean matches(String name, StringPair entry) {
      return entry.getName(new Object[0]).equalsIgnoreCase(name);
   }

   private static boolean matchesForRemoval(String name, StringPair entry) {
      return entry.getName(new Object[0]).equalsIgnoreCase(name);
   }

   private void addEntry(Map.Entry entry) {
      this.entries.add(new StringPair((String)entry.getKey(), ((JsonElement)entry.getValue()).getAsString()));
   }

   public static void setFlags(String[] flags) {
      JsonBackedList.flags = flags;
   }

   public static String[] getFlags() {
      return flags;
   }

   static void initFlags() {
      if (getFlags() != null) {
         setFlags(new String[2]);
      }
   }
}
