// Stand-in for the host: a player's abilities.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75100_b;
}
