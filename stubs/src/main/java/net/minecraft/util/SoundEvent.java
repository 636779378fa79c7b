// Stand-in for the host (Minecraft 1.16.5): a sound.
package net.minecraft.util;

public class SoundEvent {
}
