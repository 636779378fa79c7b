// Stand-in for the host: the sound that the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187539_bB = new SoundEvent();
}
