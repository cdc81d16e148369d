// Stand-in for Minecraft 1.12.2: the kinds of creature a biome spawns.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE
}
