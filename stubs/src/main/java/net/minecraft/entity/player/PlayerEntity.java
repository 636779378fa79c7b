// Stand-in for the host: a player, whose equipment lives in its inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

    public PlayerEntity(World world) { super(world); }

    /**
     * The main hand is always slot 0, whereas the host uses the selected hotbar slot.
     */
    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) { return field_71071_by.func_70301_a(slot.inventoryIndex); }

    @Override
    public void setItem(EquipmentSlotType slot, ItemStack stack) { field_71071_by.func_70299_a(slot.inventoryIndex, stack); }
}
