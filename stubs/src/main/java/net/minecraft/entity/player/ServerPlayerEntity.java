// Stand-in for the host: a player on the server.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);

    public ServerPlayerEntity(ServerWorld world) { super(world); }
    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }
}
