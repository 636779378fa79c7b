// Stand-in for the host (Minecraft 1.16.5): a particle type.
package net.minecraft.particles;

public class BasicParticleType {
}
