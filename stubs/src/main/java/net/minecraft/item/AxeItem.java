// Stand-in for the host (Minecraft 1.16.5): a axe.
package net.minecraft.item;

public class AxeItem extends ToolItem {
    public AxeItem(int maxDamage) {
        super(maxDamage);
    }
}
