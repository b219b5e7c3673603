package mapped;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ResourceTranslationsTest {
   @Test
   void languageFileFromThePacksFormatsKeys(@TempDir File packs) throws Exception {
      ResourcePacksTest.folderPack(new File(packs, "lang"), Map.of("assets/minecraft/lang/en_us.lang",
         "# comment=ignored\ngreet=Hello %s, you have %d items\nplain=Plain text\n\ncount=%d left\n"));
      ResourcePacksTest.game(packs);

      assertEquals("Hello Bob, you have 3 items", Translator.format(new Object[]{"greet", new Object[]{"Bob", 3}}));
      assertEquals("Plain text", Translator.format(new Object[]{"plain", new Object[0]}));
      assertEquals("no.such.key", Translator.format(new Object[]{"no.such.key", new Object[0]}));
      assertEquals("Format error: %d left", Translator.format(new Object[]{"count", new Object[]{"many"}}));
      assertEquals("# comment", Translator.format(new Object[]{"# comment", new Object[0]}));
   }

   @Test
   void translationsFacadeHasNoTranslatorSet() {
      // Its static block leaves both translators null, and every call dereferences one.
      assertThrows(NullPointerException.class, () -> Translations.translate(new Object[]{"greet"}));
      assertThrows(NullPointerException.class, () -> Translations.hasKey(new Object[]{"greet"}));
   }
}
