// Stand-in for Minecraft 1.12.2: the local difficulty handed to a spawned mob.
package net.minecraft.world;

/**
 * Empty here; Minecraft's class carries the local difficulty values.
 */
public class DifficultyInstance {
}
