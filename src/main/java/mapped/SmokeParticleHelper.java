/*
 * Empty class; SmokeParticle uses it only as a constructor parameter type.
 */
package mapped;

class SmokeParticleHelper {
}
