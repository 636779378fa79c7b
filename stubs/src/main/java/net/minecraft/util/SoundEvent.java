// Stand-in for the host: a sound.
package net.minecraft.util;

public class SoundEvent {
}
