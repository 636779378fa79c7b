// Stand-in for the host: a pickaxe.
package net.minecraft.item;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(int maxDamage) { super(maxDamage); }
}
