/*
 * Lays out resource packs as folders and zip files in a temporary directory, starts a game over
 * them and checks that a resource lookup answers from the top pack that holds the file, including
 * lookups through a resource: URL. It then checks each source type on its own: folder, zip, empty
 * and class loader. The helpers that write packs, build or start a game and read a stream are
 * reused by the saves, sounds and translations tests.
 */
package mapped;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.jupiter.api.Assertions.*;

class ResourcePacksTest {
   /** A folder pack: each key is a path inside the pack. */
   static void folderPack(File dir, Map<String, String> files) throws Exception {
      // Parent folders are created first, so keys with nested paths can be written; each value is
      // written as UTF-8 text.
      for (Map.Entry<String, String> e : files.entrySet()) {
         Path p = dir.toPath().resolve(e.getKey());
         Files.createDirectories(p.getParent());
         Files.writeString(p, e.getValue());
      }
   }

   /**
    * Each key becomes one zip entry holding its value as UTF-8; a key ending in "/" becomes a
    * directory entry.
    */
   static void zipPack(File zip, Map<String, String> files) throws Exception {
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
         for (Map.Entry<String, String> e : files.entrySet()) {
            out.putNextEntry(new ZipEntry(e.getKey()));
            out.write(e.getValue().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
         }
      }
   }

   /** A game whose resource packs folder is packs, with its resources loaded. */
   static Minecraft game(File packs) {
      // Chat output goes to a stream that is never read, and only the resources are loaded,
      // without a full init.
      Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--resourcePackDir", packs.getPath()}), new PrintStream(new ByteArrayOutputStream()));
      game.reloadResources();
      return game;
   }

   /** The game started in gameDir (its packs in gameDir/resourcepacks, its saves in gameDir/saves), its chat printed into shown. */
   static Minecraft start(File gameDir, ByteArrayOutputStream shown) {
      // The print stream flushes automatically, so every line the game shows is already in shown
      // when the caller reads it.
      Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--gameDir", gameDir.getPath()}), new PrintStream(shown, true, StandardCharsets.UTF_8));
      game.init();
      return game;
   }

   static String read(InputStream in) throws Exception {
      // try with an existing variable closes the stream once all bytes are read.
      try (in) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   @Test
   void lookupFindsTheTopPackThatHasTheResource(@TempDir File packs) throws Exception {
      folderPack(new File(packs, "a_folder"), Map.of("assets/minecraft/texts/hello.txt", "folder", "assets/minecraft/only.txt", "only folder"));
      zipPack(new File(packs, "b_pack.zip"), Map.of("assets/minecraft/texts/hello.txt", "zip"));
      // b_pack.zip, named after a_folder, is the pack expected to win where both packs hold a
      // file.
      Request resources = game(packs).getRequest();

      // An id with no namespace is looked up under assets/minecraft.
      ResourceProvider hello = resources.openFor(new Object[]{new Attribute("texts/hello.txt")});
      assertEquals("zip", read(hello.openStream(new Object[0])));
      // The reported path names the pack and then the path inside it.
      assertEquals("b_pack.zip/assets/minecraft/texts/hello.txt", hello.getPath(new Object[0]));
      // A file held only by the lower pack is still found.
      assertEquals("only folder", read(resources.openFor(new Object[]{new Attribute("minecraft:only.txt")}).openStream(new Object[0])));
      // A resource that no pack has throws instead of returning null.
      assertThrows(FileNotFoundException.class, () -> resources.openFor(new Object[]{new Attribute("missing.txt")}));

      // a game resource opened as a URL goes through the same lookup
      URL url = new URL(null, "resource:texts/hello.txt", new SourceStreamHandler(new Attribute("texts/hello.txt")));
      assertEquals("zip", read(url.openStream()));
   }

   @Test
   void sourcesAnswerForTheirOwnStorage(@TempDir File dir) throws Exception {
      File folder = new File(dir, "pack");
      folderPack(folder, Map.of("assets/x/a.txt", "A"));
      File zip = new File(dir, "pack.zip");
      zipPack(zip, Map.of("assets/", "", "assets/x/a.txt", "Z"));

      FolderResourceSource folderSource = new FolderResourceSource("pack", folder);
      // Sources take paths with a leading slash, rooted at the pack.
      assertEquals("A", read(folderSource.getInputStream(new Object[]{"/assets/x/a.txt"})));
      // A missing file gives null, not an exception.
      assertNull(folderSource.getInputStream(new Object[]{"/assets/x/b.txt"}));
      assertTrue(folderSource.isDirectory(new Object[]{"/assets/x"}));
      assertFalse(folderSource.isDirectory(new Object[]{"/assets/x/a.txt"}));

      ZipResourceSource zipSource = new ZipResourceSource("pack.zip", zip);
      assertEquals("Z", read(zipSource.getInputStream(new Object[]{"/assets/x/a.txt"})));
      assertNull(zipSource.getInputStream(new Object[]{"/assets/x/b.txt"}));
      // The explicit "assets/" entry written by zipPack counts as a directory.
      assertTrue(zipSource.isDirectory(new Object[]{"/assets/"}));
      zipSource.close(new Object[0]);
      // After close the zip source opens its file again on the next read.
      assertEquals("Z", read(zipSource.getInputStream(new Object[]{"/assets/x/a.txt"})), "reopens after close");
      zipSource.close(new Object[0]);

      assertNull(new EmptyResourceSource().getInputStream(new Object[]{"/assets/x/a.txt"}));
      assertNull(new ClassLoaderResourceSource().getInputStream(new Object[]{"/assets/x/no_such_file.txt"}));
      // A zip source whose file does not exist answers null.
      assertNull(new ZipResourceSource("gone", new File(dir, "gone.zip")).getInputStream(new Object[]{"/a"}));
      assertThrows(StringIndexOutOfBoundsException.class, () -> folderSource.isDirectory(new Object[]{""}));
   }
}
