// Stand-in for the host (Minecraft 1.16.5): a pickaxe.
package net.minecraft.item;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(int maxDamage) {
        super(maxDamage);
    }
}
