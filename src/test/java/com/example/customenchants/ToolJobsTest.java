/*
 * Drives the tool enchantments through the paths that a block break takes. Obsidian Breaker is
 * checked through break-speed events. Excavate, Auto Burn and Siphon are checked by having the
 * player's interaction manager break a block, then looking at the blocks left in the world, the
 * tool's damage and the stacks on the ground or in the inventory. Fixture blocks are built from a
 * hardness, a harvesting tool class and a list of drops.
 */
package com.example.customenchants;

import static com.example.customenchants.CustomEnchants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.RegistryObject;

class ToolJobsTest extends HostTest {
    static final Item COBBLESTONE = new Item(), ORE = new Item(), INGOT = new Item();
    static final Block STONE = new Block(1.5f, PickaxeItem.class, new ItemStack(COBBLESTONE, 1));
    /**
     * The ore block drops three ore and then one cobblestone; the Auto Burn and Siphon tests rely
     * on that order.
     */
    static final Block ORE_BLOCK = new Block(3, PickaxeItem.class, new ItemStack(ORE, 3), new ItemStack(COBBLESTONE, 1));
    static final BlockPos MINED = new BlockPos(5, 64, 5);
    final ServerWorld world = new ServerWorld();

    /** A player standing above MINED, looking down at its top face, holding a pickaxe with the enchantment. */
    ServerPlayerEntity miner(RegistryObject<Enchantment> enchantment, int damage) {
        // Standing two blocks above MINED and looking straight down aims at its top face, so
        // Excavate's plane is horizontal (y 64).
        ServerPlayerEntity player = player(world, 5.5, 66, 5.5);
        player.look = new Vector3d(0, -1, 0);
        player.setItem(EquipmentSlotType.MAINHAND, enchanted(new PickaxeItem(100), enchantment, 1));
        player.func_184614_ca().func_196085_b(damage);
        return player;
    }

    float breakSpeed(ServerPlayerEntity player, Block block) {
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, block.func_176223_P(), 2.0f);
        post(event);
        return event.getNewSpeed();
    }

    void place(Block block, BlockPos... positions) {
        for (BlockPos pos : positions) world.func_175656_a(pos, block.func_176223_P());
    }

    @Test
    void obsidianBreakerSpeedsUpObsidianOnly() {
        ServerPlayerEntity player = player(world, 0, 64, 0);
        player.setItem(EquipmentSlotType.MAINHAND, enchanted(new PickaxeItem(100), OBSIDIAN_BREAKER, 2));
        // Level 2 on obsidian gives 2.0 × 1.25 = 2.5, while stone keeps the base 2.0.
        assertEquals(2.5f, breakSpeed(player, Blocks.field_150343_Z), 1e-6);
        assertEquals(2.0f, breakSpeed(player, STONE));
        player.setItem(EquipmentSlotType.MAINHAND, enchanted(new PickaxeItem(100), OBSIDIAN_BREAKER, 5));
        // Level 5 gives 2.8 = 2.0 × 1.4, the level-3 rate, so levels above 3 add nothing; block
        // field_235399_ni_ is sped up as well.
        assertEquals(2.8f, breakSpeed(player, Blocks.field_235399_ni_), 1e-6);
    }

    @Test
    void excavateHarvestsTheEightNeighboursInThePlaneOfTheAimedFaceOnce() {
        ServerPlayerEntity player = miner(EXCAVATE, 0);
        for (int x = 3; x <= 7; x++) {
            place(STONE, new BlockPos(x, 64, 4), new BlockPos(x, 64, 5), new BlockPos(x, 64, 6));
        }
        // This stone lies below MINED, outside the horizontal plane, and must survive.
        place(STONE, new BlockPos(5, 63, 5));
        player.field_71134_c.func_180237_b(MINED);

        for (int x = 3; x <= 7; x++) {
            for (int z = 4; z <= 6; z++) {
                // Across the 5 × 3 strip only the 3 × 3 square around MINED is cleared, and the
                // ends at x 3 and x 7 stay. Blocks broken by Excavate therefore do not trigger it
                // again.
                assertEquals(x == 3 || x == 7, world.func_180495_p(new BlockPos(x, 64, z)).func_203425_a(STONE), x + "," + z);
            }
        }
        assertTrue(world.func_180495_p(new BlockPos(5, 63, 5)).func_203425_a(STONE));
        // Nine blocks cost nine damage: one for MINED and one for each of the eight neighbours.
        assertEquals(9, player.func_184614_ca().func_77952_i());
        assertEquals(9, ground(world).size());
    }

    @Test
    void excavateSkipsAirUnbreakableBlockEntitiesAndUnharvestableBlocksAndStopsWhenTheToolBreaks() {
        ServerPlayerEntity player = miner(EXCAVATE, 97);
        player.x = 0.5;
        player.y = 63;
        player.look = new Vector3d(1, 0, 0); // the west face of MINED: the plane is x = 5
        // Negative hardness makes the bedrock unbreakable, and the dirt has no harvesting tool
        // class, so the pickaxe cannot harvest it.
        Block bedrock = new Block(-1, PickaxeItem.class), dirt = new Block(0.5f, null);
        place(STONE, MINED, new BlockPos(5, 63, 6), new BlockPos(5, 64, 6), new BlockPos(5, 65, 4), new BlockPos(5, 65, 5), new BlockPos(5, 65, 6));
        place(bedrock, new BlockPos(5, 63, 5));
        place(dirt, new BlockPos(5, 64, 4));
        // The block entity at (5,63,6) makes that stone one Excavate must leave.
        world.tileEntities.put(new BlockPos(5, 63, 6), new TileEntity());
        player.field_71134_c.func_180237_b(MINED);

        assertTrue(world.func_180495_p(new BlockPos(5, 63, 5)).func_203425_a(bedrock));
        assertTrue(world.func_180495_p(new BlockPos(5, 63, 6)).func_203425_a(STONE));
        assertTrue(world.func_180495_p(new BlockPos(5, 64, 4)).func_203425_a(dirt));
        assertTrue(world.func_180495_p(new BlockPos(5, 64, 6)).func_196958_f());
        assertTrue(world.func_180495_p(new BlockPos(5, 65, 4)).func_196958_f());
        assertTrue(world.func_180495_p(new BlockPos(5, 65, 5)).func_196958_f());
        assertTrue(world.func_180495_p(new BlockPos(5, 65, 6)).func_203425_a(STONE)); // the tool broke before it
        assertTrue(world.func_180495_p(MINED).func_196958_f());
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    void autoBurnSmeltsHarvestedDropsTimesTheirCount() {
        // The recipe's 2 ingots times the ore drop's count of 3 gives 6. Cobblestone has no recipe
        // and drops unchanged, in second place.
        ItemStack recipeResult = new ItemStack(INGOT, 2);
        world.func_199532_z().addSmelting(new FurnaceRecipe(ORE, recipeResult));
        ServerPlayerEntity player = miner(AUTO_BURN, 0);
        place(ORE_BLOCK, MINED);
        player.field_71134_c.func_180237_b(MINED);

        List<ItemStack> drops = ground(world);
        assertEquals(INGOT, drops.get(0).func_77973_b());
        assertEquals(6, drops.get(0).func_190916_E());
        assertEquals(COBBLESTONE, drops.get(1).func_77973_b());
        // The recipe's own result still holds 2, so the smelted stack was not made by growing that
        // stack in place.
        assertEquals(2, recipeResult.func_190916_E());
    }

    @Test
    void siphonSendsHarvestedDropsToTheInventoryAndLeavesWhatDoesNotFit() {
        ServerPlayerEntity player = miner(SIPHON, 0);
        place(ORE_BLOCK, MINED, MINED.func_177982_a(1, 0, 0));
        player.field_71134_c.func_180237_b(MINED);
        assertTrue(ground(world).isEmpty());
        // The three ore land in slot 1 and the cobblestone in slot 2, following drop order.
        assertEquals(3, player.field_71071_by.func_70301_a(1).func_190916_E());
        assertEquals(COBBLESTONE, player.field_71071_by.func_70301_a(2).func_77973_b());

        player.field_71071_by.func_70301_a(1).func_190920_e(63);
        // Filling slots 3 to 35 leaves room only in the 63-ore stack and the cobblestone stack.
        for (int slot = 3; slot < 36; slot++) player.field_71071_by.func_70299_a(slot, new ItemStack(new SwordItem(10), 1));
        player.field_71134_c.func_180237_b(MINED.func_177982_a(1, 0, 0));
        // One of the three ore tops slot 1 up to 64, the cobblestone merges to 2, and the two ore
        // that do not fit stay on the ground.
        assertEquals(64, player.field_71071_by.func_70301_a(1).func_190916_E());
        assertEquals(2, player.field_71071_by.func_70301_a(2).func_190916_E());
        assertEquals(2, ground(world).get(0).func_190916_E());
        assertEquals(ORE, ground(world).get(0).func_77973_b());
    }
}
