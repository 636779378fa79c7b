// Stand-in for the host: the local player on the client.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
    public final MovementInput field_71158_b = new MovementInput();

    public ClientPlayerEntity(World world) { super(world); }
}
