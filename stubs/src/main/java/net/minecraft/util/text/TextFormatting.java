// Stand-in for the host: text colours and styles.
package net.minecraft.util.text;

public enum TextFormatting { DARK_GRAY, ITALIC }
