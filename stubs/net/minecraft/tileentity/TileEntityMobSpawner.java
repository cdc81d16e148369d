// Stand-in for Minecraft 1.12.2: the mob spawner's tile entity.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
}
