// Stand-in for the host: the particle type that the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197598_I = new BasicParticleType();
}
