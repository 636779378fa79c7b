// Stand-in for the host (Minecraft 1.16.5): the local player's movement keys.
package net.minecraft.util;

public class MovementInput {
    public boolean field_78901_c;
}
