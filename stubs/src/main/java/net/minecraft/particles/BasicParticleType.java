// Stand-in for the host: a particle type.
package net.minecraft.particles;

public class BasicParticleType {
}
