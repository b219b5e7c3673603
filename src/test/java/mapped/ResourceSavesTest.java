/*
 * Writes level.dat files as gzip-compressed NBT into a game's saves folder and checks what /worlds
 * lists. A world is shown by LevelName with its folder name, most recent LastPlayed first, and
 * folders whose level file is unreadable or absent are left out. Renaming through the save loader
 * changes only the listed name.
 */
package mapped;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import static org.junit.jupiter.api.Assertions.*;

class ResourceSavesTest {
   /**
    * The level file's root compound holds a Data compound with the name, last-played time and game
    * type, and is written through gzip by writeRoot.
    */
   static void levelDat(File world, String name, long lastPlayed) throws Exception {
      world.mkdirs();
      CompoundTag data = new CompoundTag();
      data.put("LevelName", new StringTag(name));
      data.put("LastPlayed", new LongTag(lastPlayed));
      data.putInt("GameType", 1);
      CompoundTag root = new CompoundTag();
      root.put("Data", data);
      try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(new File(world, "level.dat"))))) {
         root.writeRoot(out);
      }
   }

   @Test
   void worldsListsTheSavesFromTheirLevelFilesNewestFirstSkippingBrokenOnes(@TempDir File dir) throws Exception {
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = ResourcePacksTest.start(dir, shown);
      game.handleChatLine("/worlds");
      // Before any saves folder exists, /worlds answers that it cannot read it.
      assertTrue(shown.toString(StandardCharsets.UTF_8).contains("Cannot read the save folder"));

      File saves = new File(dir, "saves");
      levelDat(new File(saves, "first"), "First World", 1000L);
      levelDat(new File(saves, "second"), "Second World", 5000L);
      new File(saves, "broken").mkdirs();
      // Three raw bytes are not a gzip stream, so this world's level file fails to read.
      Files.write(new File(saves, "broken/level.dat").toPath(), new byte[]{1, 2, 3});
      new File(saves, "empty").mkdirs();
      shown.reset();
      game.handleChatLine("/worlds");
      // Second World (last played 5000) comes before First World (1000); the broken and empty
      // folders are absent, and carriage returns are stripped so the match does not depend on line
      // endings.
      assertEquals("Second World (second)\nFirst World (first)\n", shown.toString(StandardCharsets.UTF_8).replace("\r", ""));

      // Rename takes the folder name and the new display name; the folder keeps its name, as the
      // listing shows.
      game.saveLoader.rename(new Object[]{"first", "Renamed"});
      assertTrue(game.saveLoader.canRead(new Object[]{"first"}));
      assertFalse(game.saveLoader.canRead(new Object[]{"broken"}));
      shown.reset();
      game.handleChatLine("/worlds");
      assertTrue(shown.toString(StandardCharsets.UTF_8).contains("Renamed (first)"));
   }
}
