// Stand-in for the host: a world's recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.inventory.Inventory;
import net.minecraft.world.World;

public class RecipeManager {
    private final List<FurnaceRecipe> smelting = new ArrayList<>();

    public void addSmelting(FurnaceRecipe recipe) { smelting.add(recipe); }

    /**
     * Only smelting recipes exist here, so other types give empty.
     */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> func_215371_a(IRecipeType<T> type, Inventory inventory, World world) { return (Optional<T>) smelting.stream().filter(recipe -> type == IRecipeType.field_222150_b && recipe.matches(inventory)).findFirst(); }
}
