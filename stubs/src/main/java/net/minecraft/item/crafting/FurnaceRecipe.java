// Stand-in for the host: a smelting recipe: one item in, a result out.
package net.minecraft.item.crafting;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipe {
    private final Item input;
    private final ItemStack result;

    public FurnaceRecipe(Item input, ItemStack result) {
        this.input = input;
        this.result = result;
    }

    public boolean matches(Inventory inventory) { return inventory.func_70301_a(0).func_77973_b() == input; }
    public ItemStack func_77571_b() { return result; }
}
