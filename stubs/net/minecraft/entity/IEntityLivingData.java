// Stand-in for Minecraft 1.12.2: data handed between the first spawns of a group.
package net.minecraft.entity;

public interface IEntityLivingData {
}
