// Stand-in for the host: equipment slots, with the player inventory slot each one stands in.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(0), OFFHAND(40), FEET(36), LEGS(37), CHEST(38), HEAD(39);

    public final int inventoryIndex;

    EquipmentSlotType(int inventoryIndex) { this.inventoryIndex = inventoryIndex; }
}
