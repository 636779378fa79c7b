// Stand-in for the host (Minecraft 1.16.5): the effect that the mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect();
}
