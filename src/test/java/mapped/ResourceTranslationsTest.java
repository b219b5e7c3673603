/*
 * Puts an en_us.lang file in a lower folder pack and in a top zip pack, starts a game and opens
 * the creative list to check the shown names. The names are expected to merge both files, with the
 * top pack winning on shared keys. It also checks formatted translation, including a bad argument,
 * and the fallback lookup.
 */
package mapped;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ResourceTranslationsTest {
   @Test
   void namesShownComeFromEveryPacksLanguageFileTheTopPackWinning(@TempDir File dir) throws Exception {
      File packs = new File(dir, "resourcepacks");
      ResourcePacksTest.folderPack(new File(packs, "a_lang"), Map.of("assets/minecraft/lang/en_us.lang",
         "item.shears.name=Old Shears\nitem.golden_apple.name=Golden Apple \n"));
      // A line starting with # is a comment, so item.pickaxe stays untranslated and is shown by
      // its key.
      ResourcePacksTest.zipPack(new File(packs, "b_lang.zip"), Map.of("assets/minecraft/lang/en_us.lang",
         "# item.pickaxe.name=ignored\nitem.shears.name=Shears\ngreet=Hello %s, you have %d items\n"));
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      ResourcePacksTest.start(dir, shown).handleChatLine("/creative");

      String creative = shown.toString(StandardCharsets.UTF_8);
      // Shears comes from the top pack, replacing the lower pack's Old Shears.
      assertTrue(creative.contains("tools [item.item_13948]: Shears item.pickaxe"), creative);
      // The trailing space in "Golden Apple " does not appear before the next name.
      assertTrue(creative.contains("item.milk_bucket Golden Apple Golden Apple"), creative);
      assertEquals("Hello Bob, you have 3 items", Translations.translateFormat("greet", new Object[]{"Bob", 3}));
      // An argument that does not fit its conversion (text for %d) gives "Format error: " and the
      // raw pattern.
      assertEquals("Format error: Hello %s, you have %d items", Translations.translateFormat("greet", new Object[]{"Bob", "many"}));
      assertEquals("greet", Translations.translateFallback(new Object[]{"greet"}), "the fallback is the game's own language, not the packs'");
   }
}
