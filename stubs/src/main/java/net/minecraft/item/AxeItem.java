// Stand-in for the host: a axe.
package net.minecraft.item;

public class AxeItem extends ToolItem {
    public AxeItem(int maxDamage) { super(maxDamage); }
}
