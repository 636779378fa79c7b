// Stand-in for the host: the local player's movement keys.
package net.minecraft.util;

public class MovementInput {
    public boolean field_78901_c;
}
