// Stand-in for Minecraft 1.12.2: a server world.
package net.minecraft.world;

import net.minecraft.world.gen.ChunkProviderServer;

public class WorldServer extends World {
    private final ChunkProviderServer chunkProvider = new ChunkProviderServer(this);

    public WorldServer(long seed) {
        super(seed, false);
    }

    public ChunkProviderServer func_72863_F() {
        return this.chunkProvider;
    }
}
