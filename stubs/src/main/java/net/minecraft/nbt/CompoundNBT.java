// Stand-in for the host (Minecraft 1.16.5): a tag of named values.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundNBT extends HashMap<String, Object> {
}
