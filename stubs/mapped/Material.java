// Stand-in for the game engine's Material.
package mapped;

public class Material {
}
