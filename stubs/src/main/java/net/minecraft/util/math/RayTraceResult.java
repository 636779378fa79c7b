// Stand-in for the host (Minecraft 1.16.5): what a ray hit; a plain one is a miss.
package net.minecraft.util.math;

public class RayTraceResult {
}
