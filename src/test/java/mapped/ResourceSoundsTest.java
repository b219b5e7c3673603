package mapped;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ResourceSoundsTest {
   @Test
   void soundInstancesPlayThroughTheGamesSoundHandler(@TempDir File packs) throws Exception {
      ResourcePacksTest.zipPack(new File(packs, "sounds.zip"), Map.of("assets/minecraft/sounds.json", ResourceJsonDataTest.SOUNDS));
      Constants2 sounds = ResourcePacksTest.game(packs).getSoundHandler();

      sounds.register(new Object[]{EntityStateFactory.createOffset(new Object[]{new Attribute("mob.step"), 1.0F, 2.0F, 3.0F})});
      sounds.register(new Object[]{EntityStateFactory.createScaled(new Object[]{new Attribute("no.such.sound"), 1.0F})});
      sounds.register(new Object[]{EntityStateFactory.createScaled(new Object[]{new Attribute("silence"), 1.0F})});

      assertEquals(1, sounds.getPlayed().size(), "unknown and empty events play nothing");
      Constants2.Played step = sounds.getPlayed().get(0);
      assertEquals(new Attribute("sounds/mob/step.ogg"), step.file);
      assertEquals(4.0F, step.volume);
      assertEquals(1.0F, step.pitch);
      assertEquals(2.0F, step.sound.getOffsetY(new Object[0]));
      assertEquals(Animated.Easing.SMOOTH, step.sound.getEasing(new Object[0]));
   }

   @Test
   void handlerListsEventsByCategory() {
      Constants2 sounds = ResourceJsonDataTest.handler(ResourceJsonDataTest.SOUNDS);
      assertEquals(new Attribute("mob.step"), sounds.getAttributes(new Object[]{new Category[]{Category.COMBAT, Category.RENDER}}).first(new Object[0]));
      assertNull(sounds.getAttributes(new Object[]{new Category[]{Category.PLAYER}}).first(new Object[0]));

      EntityStateFactory quiet = EntityStateFactory.createScaled(new Object[]{new Attribute("ui.click"), 0.5F});
      sounds.register(new Object[]{quiet});
      Constants2.Played played = sounds.getPlayed().get(0);
      assertEquals(0.25F * 0.5F * (played.file.getPath(new Object[0]).endsWith("b.ogg") ? 0.8F : 1.0F), played.volume, 1e-6);
      assertEquals(1.0F, played.pitch, 1e-6);
      assertThrows(ClassCastException.class, () -> EntityStateFactory.createScaled(new Object[]{new Attribute("x"), 0.5D}));
   }
}
