// Stand-in for the host: events about a block.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockPos pos;

    public BlockEvent(BlockPos pos) { this.pos = pos; }
    public BlockPos getPos() { return pos; }

    /** Posted before a player breaks a block; cancelling keeps the block. */
    public static class BreakEvent extends BlockEvent {
        private final PlayerEntity player;

        public BreakEvent(BlockPos pos, PlayerEntity player) {
            super(pos);
            this.player = player;
        }

        public PlayerEntity getPlayer() { return player; }
    }
}
