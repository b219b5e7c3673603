// Stand-in for the game engine's sound handler: sound events (weighted pools by id) read from each pack's sounds.json, and the sounds it has played.
package mapped;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Constants2 {
   /** What a pool with no sounds picks: no sound is played. */
   public static final TexturedPosition emptyPosition = new TexturedPosition(new Attribute("empty"), 0.0D, 0.0D);
   private static int[] cache = new int[0];
   private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new EnumAdapterFactory())
      .registerTypeAdapter(FileData.class, (com.google.gson.JsonDeserializer<FileData>)(json, type, context) -> json.isJsonPrimitive() ? FileData.named(json.getAsString()) : new Gson().fromJson(json, FileData.class)).create();
   private final HashMapStore registry = new HashMapStore();
   private final List<Played> played = new ArrayList<>();

   public static int[] getCache() {
      return cache;
   }

   /** Reads "sounds.json" of the given namespace from every pack that has one, the bottom pack first: a higher pack's event replaces a lower one's. */
   public void reload(Request resources, String namespace) {
      this.registry.clearEntries(new Object[0]);
      for (InputStream in : resources.openAll(new Object[]{new Attribute(namespace, "sounds.json")})) {
         try (in) {
            this.load(in, namespace);
         } catch (java.io.IOException | RuntimeException e) {
            // a pack whose file cannot be read or is not valid JSON adds nothing
         }
      }
   }

   /** Reads sound events from JSON: {"id": {"category": "misc", "volume": 1, "pitch": 1, "sounds": [{"name": "a/b", "weight": 2, "volume": 1, "pitch": 1}, "a/c"]}}. */
   public void load(InputStream in, String namespace) {
      // The "replace" and "type" keys are not read here. In the engine, an event without
      // "replace": true adds its sounds to a lower pack's, and a "type": "event" entry names
      // another event, not a file.
      Map<String, EventData> events = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, EventData>>() {}.getType());
      for (Map.Entry<String, EventData> e : events.entrySet()) {
         EventData data = e.getValue();
         WeightedPool pool = new WeightedPool(new Attribute(namespace, e.getKey()), data.volume, data.pitch, data.category);
         for (FileData file : data.sounds) {
            pool.addEntry(new Object[]{new FixedWeightEntry(new TexturedPosition(new Attribute(namespace, "sounds/" + file.name + ".ogg"), file.volume, file.pitch), file.weight)});
         }
         this.registry.addEntry(new Object[]{pool});
      }
   }

   public WeightedPool getPool(Attribute id) {
      return (WeightedPool)this.registry.get(new Object[]{id});
   }

   /** args[0]: Category[]; the ids of the sound events in those categories, in id order. */
   public Ids getAttributes(Object[] args) {
      List<Category> categories = Arrays.asList((Category[])args[0]);
      Ids ids = new Ids();
      for (Object o : this.registry) {
         WeightedPool pool = (WeightedPool)o;
         if (categories.contains(pool.getSettings(new Object[0]))) {
            ids.add(pool.getWorld(new Object[0]));
         }
      }
      ids.sort(null);
      return ids;
   }

   /** Plays args[0], a sound instance: picks a file of its event and keeps what would be heard. Unknown events play nothing. */
   public void register(Object[] args) {
      Animated sound = (Animated)args[0];
      WeightedPool pool = sound.getModel(new Object[0]) == null ? null : this.getPool(sound.getModel(new Object[0]));
      TexturedPosition file = pool == null ? emptyPosition : pool.pickRandom(new Object[0]);
      if (file != emptyPosition) {
         this.played.add(new Played(file.getLocation(new Object[0]), (float)(sound.getScale(new Object[0]) * file.getOffsetX(new Object[0])),
            (float)(sound.getOpacity(new Object[0]) * file.getOffsetY(new Object[0])), sound));
      }
   }

   public List<Played> getPlayed() {
      return this.played;
   }

   /** A sound that was played: the file, its final volume and pitch, and the instance. */
   public static class Played {
      public final Attribute file;
      public final float volume;
      public final float pitch;
      public final Animated sound;

      Played(Attribute file, float volume, float pitch, Animated sound) {
         this.file = file;
         this.volume = volume;
         this.pitch = pitch;
         this.sound = sound;
      }
   }

   /** Sound event ids. */
   public static class Ids extends ArrayList<Attribute> {
      public Attribute first(Object[] args) {
         return this.isEmpty() ? null : this.get(0);
      }
   }

   private static class EventData {
      Category category = Category.MISC;
      double volume = 1.0D;
      double pitch = 1.0D;
      List<FileData> sounds = new ArrayList<>();
   }

   private static class FileData {
      String name;
      int weight = 1;
      double volume = 1.0D;
      double pitch = 1.0D;

      /** A sound given by its name alone (a string in the "sounds" list). */
      static FileData named(String name) {
         FileData file = new FileData();
         file.name = name;
         return file;
      }
   }
}
