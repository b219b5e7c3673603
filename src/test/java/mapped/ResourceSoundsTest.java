/*
 * Starts games whose resource packs hold sounds.json files in a lower folder pack and a top zip
 * pack. It then eats, breaks a block, picks up its drop and trades, and reads the sound handler's
 * record of played sounds to check each one's file, volume and pitch. The last test calls the
 * handler directly for its category listing and for a scaled event.
 */
package mapped;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ResourceSoundsTest {
   /**
    * Sounds may be given as bare names or as objects: random.eat has category player and a second
    * sound with volume 0.5, random.pop has one sound, and dig.stone has pitch 0.5.
    */
   static final String PACK_SOUNDS = "{\"random.eat\": {\"category\": \"player\", \"sounds\": [\"random/eat1\", {\"name\": \"random/eat2\", \"volume\": 0.5}]},"
      + " \"random.pop\": {\"sounds\": [\"random/pop\"]}, \"dig.stone\": {\"pitch\": 0.5, \"sounds\": [\"dig/stone1\"]}}";

   /** A game whose packs hold sounds.json: a lower folder pack's events, replaced by the top zip pack's. */
   static Minecraft game(File dir) throws Exception {
      File packs = new File(dir, "resourcepacks");
      // The lower pack defines random.eat with a different sound plus mob.step; the top pack's
      // random.eat replaces the first, while mob.step is expected to remain.
      ResourcePacksTest.folderPack(new File(packs, "a_sounds"), Map.of("assets/minecraft/sounds.json", "{\"random.eat\": {\"sounds\": [\"old/eat\"]}, \"mob.step\": {\"sounds\": [\"mob/step\"]}}"));
      ResourcePacksTest.zipPack(new File(packs, "b_sounds.zip"), Map.of("assets/minecraft/sounds.json", PACK_SOUNDS));
      return ResourcePacksTest.start(dir, new ByteArrayOutputStream());
   }

   @Test
   void eatingPlaysTheEatingSoundPickedFromThePacksPool(@TempDir File dir) throws Exception {
      Minecraft game = game(dir);
      game.handleChatLine("/give golden_apple");
      game.handleChatLine("/use");

      List<Constants2.Played> played = game.getSoundHandler().getPlayed();
      // Seven eating sounds are expected: one every 4 ticks near the end of the use, plus one when
      // it ends.
      assertEquals(7, played.size(), "every 4 ticks near the end of the use, and when it is over");
      for (Constants2.Played eat : played) {
         boolean first = eat.file.equals(new Attribute("sounds/random/eat1.ogg"));
         assertTrue(first || eat.file.equals(new Attribute("sounds/random/eat2.ogg")), eat.file.toString());
         // Dividing out the entry's own volume (1.0 for eat1, 0.5 for eat2) leaves the per-play
         // factor, which may be 0.5 or 1.0.
         float volume = eat.volume / (first ? 1.0F : 0.5F);
         assertTrue(volume == 0.5F || volume == 1.0F, "volume " + eat.volume);
         // The played sound's X is the player's x, within 0.001.
         assertEquals(game.player.posX, eat.sound.getOffsetX(new Object[0]), 1e-3);
      }
      assertNotNull(game.getSoundHandler().getPool(new Attribute("mob.step")), "the lower pack's other events stay");
   }

   @Test
   void breakingABlockAndPickingUpItsDropPlayTheirSounds(@TempDir File dir) throws Exception {
      Minecraft game = game(dir);
      game.handleChatLine("/attack");
      game.runTick();

      List<Constants2.Played> played = game.getSoundHandler().getPlayed();
      Constants2.Played dig = played.stream().filter(p -> p.file.equals(new Attribute("sounds/dig/stone1.ogg"))).findFirst().orElseThrow();
      assertEquals(1.0F, dig.volume);
      // The digging pitch is 0.4, a factor of 0.8 on the pool's 0.5.
      assertEquals(0.4F, dig.pitch, 1e-6);
      // The pickup pop is the last sound played, at volume 0.2.
      Constants2.Played pop = played.get(played.size() - 1);
      assertEquals(new Attribute("sounds/random/pop.ogg"), pop.file);
      assertEquals(0.2F, pop.volume, 1e-6);
   }

   @Test
   void tradingPlaysThePickUpSound(@TempDir File dir) throws Exception {
      Minecraft game = game(dir);
      EntityGoalsTest.mob(game, Villager.class).setPosition(game.player.posX + 1.0, game.player.posY, game.player.posZ);
      // The clicks are screen positions on the trading screen; the trade is expected to play only
      // the pop sound.
      for (String line : new String[]{"/give stick 4", "/give wheat_seeds", "/interact", "/click 9 143", "/click 37 54", "/click 27 143", "/click 63 54", "/click 121 54"}) {
         game.handleChatLine(line);
      }
      assertEquals(new Attribute("sounds/random/pop.ogg"), game.getSoundHandler().getPlayed().get(0).file);
      assertEquals(1, game.getSoundHandler().getPlayed().size());
   }

   @Test
   void handlerListsEventsByCategory() {
      Constants2 sounds = ResourceJsonDataTest.handler(ResourceJsonDataTest.SOUNDS);
      // The listing for combat or render holds both mob.step and ui.click, and mob.step comes
      // first.
      assertEquals(new Attribute("mob.step"), sounds.getAttributes(new Object[]{new Category[]{Category.COMBAT, Category.RENDER}}).first(new Object[0]));
      // No event has category player, so the listing is empty and first gives null.
      assertNull(sounds.getAttributes(new Object[]{new Category[]{Category.PLAYER}}).first(new Object[0]));

      EntityStateFactory quiet = EntityStateFactory.createScaled(new Object[]{new Attribute("ui.click"), 0.5F});
      sounds.register(new Object[]{quiet});
      Constants2.Played played = sounds.getPlayed().get(0);
      // The expected volume is 0.25 × 0.5 = 0.125 for ui/a and a further × 0.8, giving 0.1, for
      // ui/b.
      assertEquals(0.25F * 0.5F * (played.file.getPath(new Object[0]).endsWith("b.ogg") ? 0.8F : 1.0F), played.volume, 1e-6);
      assertEquals(1.0F, played.pitch, 1e-6);
      // createScaled needs a Float scale; a Double fails the cast.
      assertThrows(ClassCastException.class, () -> EntityStateFactory.createScaled(new Object[]{new Attribute("x"), 0.5D}));
   }
}
