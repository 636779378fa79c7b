// Stand-in for the host: sound categories.
package net.minecraft.util;

public enum SoundCategory { PLAYERS }
