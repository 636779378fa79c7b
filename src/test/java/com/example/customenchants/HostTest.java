/*
 * Gives the mod's tests a common base. A static initializer launches the mod once, when this class
 * first loads. The helpers then build enchanted stacks and placed players, post events on the
 * Forge bus, set tick counts and collect the stacks lying in a world.
 */
package com.example.customenchants;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.RegistryObject;

/** Boots the mod once per run through the stand-in host's launcher, then drives it as the host does. */
abstract class HostTest {
    static {
        try {
            // A launch failure becomes an initializer error, so the class fails to load and no
            // subclass test runs.
            Launcher.main(new String[] { CustomEnchants.class.getName() });
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static ItemStack enchanted(Item item, RegistryObject<Enchantment> enchantment, int level) {
        return new ItemStack(item, 1).enchant(enchantment.get(), level);
    }

    static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.x = x;
        player.y = y;
        player.z = z;
        // The player is registered in the world's entity list, which is where world scans such as
        // ground find entities.
        world.entities.add(player);
        return player;
    }

    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    static void tick(PlayerEntity player, int ticksExisted) {
        // The tick count is set before posting, so handlers that act only on some ticks see the
        // value the test chose.
        player.field_70173_aa = ticksExisted;
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /** The stacks lying in the world as item entities. */
    static List<ItemStack> ground(World world) {
        // Stacks come back in entity-list order, and tests index into that order.
        return world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
    }
}
