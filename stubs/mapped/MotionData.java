// Stand-in for the game engine's player-controller motion data: the yaw the player is being steered toward.
package mapped;

public class MotionData {
   public float targetYaw;
}
