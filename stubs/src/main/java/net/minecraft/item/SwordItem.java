// Stand-in for the host: a sword.
package net.minecraft.item;

public class SwordItem extends Item {
    public SwordItem(int maxDamage) { super(1, maxDamage); }
}
