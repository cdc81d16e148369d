// Stand-in for Minecraft 1.12.2: the monster marker.
package net.minecraft.entity.monster;

public interface IMob {
}
