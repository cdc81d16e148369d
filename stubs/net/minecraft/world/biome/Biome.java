// Stand-in for Minecraft 1.12.2 (with Forge's newInstance): the stand-in's biomes and their monster spawns.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;

/**
 * Plains list only zombies and skeletons, a subset of Minecraft's plains monsters.
 */
public class Biome {
    /** Plains, where zombies and skeletons spawn, and a mushroom island, where no monster does. */
    public static final List<Biome> field_185377_q = Arrays.asList(
            new Biome("plains", new SpawnListEntry(EntityZombie.class, 95), new SpawnListEntry(EntitySkeleton.class, 100)),
            new Biome("mushroom_island"));
    protected final List<SpawnListEntry> field_76761_J;
    private final String name;

    public Biome(String name, SpawnListEntry... monsters) {
        this.name = name;
        this.field_76761_J = new ArrayList<>(Arrays.asList(monsters));
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        // Other types get a new empty list each call, so additions are lost; Forge keeps one list
        // per type.
        return type == EnumCreatureType.MONSTER ? this.field_76761_J : new ArrayList<>();
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static class SpawnListEntry extends WeightedRandom.Item {
        public final Class<? extends EntityLiving> field_76300_b;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight) {
            super(weight);
            this.field_76300_b = entityClass;
        }

        public EntityLiving newInstance(World world) throws Exception {
            return this.field_76300_b.getConstructor(World.class).newInstance(world);
        }
    }
}
