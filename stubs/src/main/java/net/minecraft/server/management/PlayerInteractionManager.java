// Stand-in for the host: a server player's block breaking.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager {
    private final ServerPlayerEntity player;

    public PlayerInteractionManager(ServerPlayerEntity player) { this.player = player; }

    /** Harvests a block: posts the break event, removes the block, wears the tool and drops the loot. */
    public boolean func_180237_b(BlockPos pos) {
        ServerWorld world = player.func_71121_q();
        BlockState state = world.func_180495_p(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, player))) return false;
        ItemStack tool = player.func_184614_ca();
        ItemStack toolUsed = tool.func_77946_l();
        world.func_175656_a(pos, Blocks.AIR.func_176223_P());
        // Any damageable held item wears by 1 here, whereas the host leaves wear to the item.
        if (!tool.func_190926_b() && tool.func_77973_b().maxDamage > 0) {
            tool.func_196085_b(tool.func_77952_i() + 1);
            if (tool.func_77952_i() >= tool.func_77973_b().maxDamage) tool.func_190920_e(0);
        }
        List<ItemStack> loot = new ArrayList<>();
        // Drops come whether or not the tool can harvest the block, unlike the host.
        for (ItemStack drop : state.block.drops) loot.add(drop.func_77946_l());
        LootContext context = new LootContext(world).with(LootParameters.field_216289_i, toolUsed)
                .with(LootParameters.field_216287_g, state).with(LootParameters.field_216281_a, player);
        for (ItemStack drop : LootModifierManager.modifyLoot(loot, context)) { world.entities.add(new ItemEntity(world, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, drop)); }
        return true;
    }
}
