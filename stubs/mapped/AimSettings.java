// Stand-in for the engine's aim settings: the hit points on a target that RotationUtil aims at.
package mapped;

public class AimSettings {
    public enum HitPoint {
        HEAD, EYES, NECK, CHEST, STOMACH, WAIST, LEGS, FEET
    }
}
