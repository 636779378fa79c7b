// Stand-in for the host: the host's blocks that the mod names.
package net.minecraft.block;

import net.minecraft.item.PickaxeItem;

public class Blocks {
    public static final Block AIR = new Block(0, null);
    public static final Block field_150343_Z = new Block(50, PickaxeItem.class);
    public static final Block field_235399_ni_ = new Block(50, PickaxeItem.class);
    public static final Block field_150353_l = new Block(100, null);
}
