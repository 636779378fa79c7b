// Stand-in for the host (Minecraft 1.16.5): a potion effect type.
package net.minecraft.potion;

public class Effect {
}
