// Stand-in for the host: recipe types.
package net.minecraft.item.crafting;

public interface IRecipeType<T> {
    IRecipeType<FurnaceRecipe> field_222150_b = new IRecipeType<FurnaceRecipe>() {
    };
}
