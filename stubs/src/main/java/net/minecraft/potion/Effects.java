// Stand-in for the host: the effect that the mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect();
}
