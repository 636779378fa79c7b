// Stand-in for the host (Minecraft 1.16.5): a sword.
package net.minecraft.item;

public class SwordItem extends Item {
    public SwordItem(int maxDamage) {
        super(1, maxDamage);
    }
}
