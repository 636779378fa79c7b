// Stand-in for the host: a block entity.
package net.minecraft.tileentity;

public class TileEntity {
}
