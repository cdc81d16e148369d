// Stand-in for Minecraft 1.12.2: what a player's look hits.
package net.minecraft.util.math;

/**
 * Empty here; Minecraft's class carries the hit type, position and side.
 */
public class RayTraceResult {
}
