// Stand-in for the host (Minecraft 1.16.5): a block entity.
package net.minecraft.tileentity;

public class TileEntity {
}
