// Stand-in for Minecraft 1.12.2: a server world's chunk provider, asked for the creatures that may spawn somewhere.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;

public class ChunkProviderServer {
    private final WorldServer world;

    public ChunkProviderServer(WorldServer world) {
        this.world = world;
    }

    public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType type, BlockPos pos) {
        return this.world.func_180494_b(pos).func_76747_a(type);
    }
}
