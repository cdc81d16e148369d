// Stand-in for Forge (Minecraft 1.12.2): the events posted while a chunk is populated.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
    private final World world;
    private final int chunkX;
    private final int chunkZ;

    public PopulateChunkEvent(World world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public World getWorld() {
        return this.world;
    }

    public int getChunkX() {
        return this.chunkX;
    }

    public int getChunkZ() {
        return this.chunkZ;
    }

    public static class Pre extends PopulateChunkEvent {
        public Pre(World world, int chunkX, int chunkZ) {
            super(world, chunkX, chunkZ);
        }
    }

    public static class Populate extends PopulateChunkEvent {
        private final EventType type;

        public Populate(World world, int chunkX, int chunkZ, EventType type) {
            super(world, chunkX, chunkZ);
            this.type = type;
        }

        public EventType getType() {
            return this.type;
        }

        /**
         * Forge lists many more types, such as ICE, LAVA and ANIMALS; this stub has only these
         * two.
         */
        public enum EventType {
            DUNGEON, LAKE
        }
    }
}
