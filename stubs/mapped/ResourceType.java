// Stand-in for the game engine's kind of resource a descriptor names.
package mapped;

public enum ResourceType {
   TEXTURE,
   SOUND,
   LANGUAGE,
   DATA
}
