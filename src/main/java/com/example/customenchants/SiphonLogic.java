/*
 * Puts block drops into a player's inventory and returns what could not be stored, in input order.
 */
package com.example.customenchants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

/** Routes block drops straight into the mining player's inventory. */
public final class SiphonLogic {

    private SiphonLogic() {
    }

    /** Returns the items that did not fit and should drop on the ground. */
    public static List<ItemStack> siphon(ServerPlayerEntity player, List<ItemStack> drops) {
        List<ItemStack> leftover = new ArrayList<>();
        for (ItemStack drop : drops) {
            // Each drop is copied, so the caller's stacks are untouched. The inventory add shrinks
            // the copy by what it stored, so anything still non-empty is the part that did not
            // fit.
            ItemStack remaining = drop.func_77946_l();
            player.field_71071_by.func_70441_a(remaining);
            if (!remaining.func_190926_b()) {
                leftover.add(remaining);
            }
        }
        return leftover;
    }
}
