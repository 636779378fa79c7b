// Stand-in for the host (Minecraft 1.16.5): a key of a loot context.
package net.minecraft.loot;

public class LootParameter<T> {
}
