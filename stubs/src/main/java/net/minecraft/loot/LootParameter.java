// Stand-in for the host: a key of a loot context.
package net.minecraft.loot;

public class LootParameter<T> {
}
