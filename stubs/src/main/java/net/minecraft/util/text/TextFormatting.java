// Stand-in for the host (Minecraft 1.16.5): text colours and styles.
package net.minecraft.util.text;

public enum TextFormatting { DARK_GRAY, ITALIC }
