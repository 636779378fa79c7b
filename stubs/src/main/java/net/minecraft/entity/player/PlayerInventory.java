// Stand-in for the host: a player's 41 slots: 0-35 main (0 held), 36-39 armour, 40 off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[41];

    public PlayerInventory() { Arrays.fill(slots, ItemStack.EMPTY); }
    public int func_70302_i_() { return slots.length; }
    public ItemStack func_70301_a(int index) { return slots[index]; }
    public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }

    /** Tops up matching stacks, then fills empty main slots; shrinks the stack by what was stored. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            ItemStack slot = slots[i];
            if (slot.func_190926_b() || slot.func_77973_b() != stack.func_77973_b() || !slot.enchantments.equals(stack.enchantments)) continue;
            int moved = Math.min(stack.func_190916_E(), slot.func_77973_b().maxStackSize - slot.func_190916_E());
            slot.func_190920_e(slot.func_190916_E() + moved);
            stack.func_190920_e(stack.func_190916_E() - moved);
        }
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            if (!slots[i].func_190926_b()) continue;
            slots[i] = stack.func_77946_l();
            stack.func_190920_e(0);
        }
        return stack.func_190926_b();
    }
}
