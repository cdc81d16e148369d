// Stand-in for Minecraft 1.12.2: the particles the project shows.
package net.minecraft.util;

public enum EnumParticleTypes {
    SMOKE_NORMAL, FLAME
}
