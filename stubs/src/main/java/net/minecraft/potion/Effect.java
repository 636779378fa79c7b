// Stand-in for the host: a potion effect type.
package net.minecraft.potion;

public class Effect {
}
