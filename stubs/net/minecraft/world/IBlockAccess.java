// Stand-in for Minecraft 1.12.2: what blocks are read from.
package net.minecraft.world;

/**
 * Declares nothing here; Minecraft's interface declares getBlockState and more.
 */
public interface IBlockAccess {
}
