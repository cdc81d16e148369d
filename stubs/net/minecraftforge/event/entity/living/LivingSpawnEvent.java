// Stand-in for Forge (Minecraft 1.12.2): the spawn check (natural or a spawner's), the special spawn and the despawn check.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Forge's event also carries the spawn position's x, y and z; this stub keeps only the entity and
 * world.
 */
public class LivingSpawnEvent extends LivingEvent {
    private final World world;

    public LivingSpawnEvent(EntityLiving entity, World world) {
        super(entity);
        this.world = world;
    }

    public World getWorld() {
        return this.world;
    }

    public static class CheckSpawn extends LivingSpawnEvent {
        private final boolean isSpawner;

        public CheckSpawn(EntityLiving entity, World world, boolean isSpawner) {
            super(entity, world);
            this.isSpawner = isSpawner;
        }

        public boolean isSpawner() {
            return this.isSpawner;
        }
    }

    public static class SpecialSpawn extends LivingSpawnEvent {
        public SpecialSpawn(EntityLiving entity, World world) {
            super(entity, world);
        }
    }

    public static class AllowDespawn extends LivingSpawnEvent {
        public AllowDespawn(EntityLiving entity) {
            super(entity, entity.field_70170_p);
        }
    }
}
