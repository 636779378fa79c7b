// Stand-in for the host: what a ray hit; a plain one is a miss.
package net.minecraft.util.math;

public class RayTraceResult {
}
