// Stand-in for the host: an armour piece for one slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    private final EquipmentSlotType slot;

    public ArmorItem(EquipmentSlotType slot, int maxDamage) {
        super(1, maxDamage);
        this.slot = slot;
    }

    public EquipmentSlotType func_185083_B_() { return slot; }
}
