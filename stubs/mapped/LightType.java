// Stand-in for the game engine's light type: sky light or block light.
package mapped;

public enum LightType {
   SKY,
   BLOCK;
}
