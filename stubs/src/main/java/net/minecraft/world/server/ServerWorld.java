// Stand-in for the host: the server's world.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public final List<BasicParticleType> particles = new ArrayList<>();

    public ServerWorld() { super(false); }

    /**
     * Records the type count times; the game returns how many players it sent to.
     */
    public int func_195598_a(BasicParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(type);
        return count;
    }
}
