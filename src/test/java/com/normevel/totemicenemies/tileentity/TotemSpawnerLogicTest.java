/*
 * Exercises the totem's spawner logic in small built worlds, where each totem is set through its
 * block, given a nearby player and then ticked. It checks that an empty list is filled from the
 * biome's monsters on the first spawn. It checks how the nearby cap and a failed placement each
 * stop spawning and what they leave in the delay. It checks that a tag without spawn potentials
 * clears the list and that the returned list can be edited in place.
 */
package com.normevel.totemicenemies.tileentity;

import static com.normevel.totemic.tileentity.TileEntityTotemTest.delay;
import static com.normevel.totemic.tileentity.TileEntityTotemTest.monsters;
import static com.normevel.totemic.tileentity.TileEntityTotemTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normevel.totemic.TotemicModTest;
import com.normevel.totemicenemies.TotemicEnemiesBlocks;
import com.normevel.totemicenemies.TotemicEnemiesMod;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class TotemSpawnerLogicTest {

    private static final BlockPos POS = new BlockPos(5, 63, 5);
    /**
     * This is captured per test instance, because one test overwrites the static minimum and the
     * After method must put it back.
     */
    private final int minSpawnDelay = TotemicConfig.minSpawnDelay;

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    @After
    public void restore() {
        TotemicConfig.minSpawnDelay = this.minSpawnDelay;
    }

    /** A totem at pos with a player beside it. */
    private static TileEntityTotem totem(World world, BlockPos pos) {
        // Setting the block makes it create the tile entity that the cast below reads back. The
        // player goes 2 blocks along x so the spawner has a player next to it.
        world.func_180501_a(pos, TotemicEnemiesBlocks.TOTEM.func_176223_P(), 3);
        Start.addPlayer(world, pos.func_177982_a(2, 0, 0));
        return (TileEntityTotem) world.func_175625_s(pos);
    }

    @Test
    public void anEmptyListIsFilledFromTheBiomeWhenTheTotemFirstSpawns_aBiomeWithoutMonstersSpawnsNothing() {
        WorldServer world = Start.build(new WorldServer(4L), 1);
        TileEntityTotem totem = totem(world, POS);
        tick(world, 21);
        // After 21 ticks the totem's list must equal the biome's monster list as converted by the
        // mod's helper. The two are compared through their text descriptions.
        assertEquals(TotemicModTest.describe(TotemicEnemiesMod.getWSEListFromBiomeSLEList(world.biome.func_76747_a(EnumCreatureType.MONSTER))),
                TotemicModTest.describe(totem.getSpawnerBaseLogic().getPotentialSpawns()));
        assertFalse(monsters(world).isEmpty());

        WorldServer bare = Start.build(new WorldServer(4L), 1);
        // The test relies on the biome with id 1 listing no monsters, so the totem's list stays
        // empty and no monster appears.
        bare.biome = Biome.field_185377_q.get(1);
        TileEntityTotem empty = totem(bare, POS);
        tick(bare, 21);
        assertFalse(empty.getSpawnerBaseLogic().hasPotentialSpawns());
        assertTrue(monsters(bare).isEmpty());
    }

    @Test
    public void theNearbyCapAFailedOwnCheckAMinimumNotBelowTheMaximumAndATagWithoutSpawnPotentials() {
        WorldServer world = Start.build(new WorldServer(4L), 1);
        TileEntityTotem totem = totem(world, POS);
        for (int i = 0; i < TotemicConfig.maxNearbyEntities; i++) {
            EntityZombie zombie = new EntityZombie(world);
            // The zombies are placed 2 blocks west of the totem in a row along z, starting 3
            // blocks north, one for each allowed nearby entity. For example, with a cap of 6 they
            // fill z 2 to 7, so the cap is full before ticking.
            zombie.func_70012_b(POS.func_177958_n() - 2D, POS.func_177956_o(), POS.func_177952_p() + i - 3D, 0F, 0F);
            world.func_72838_d(zombie);
        }
        // With the minimum equal to the maximum, the reset delay can only be the maximum, which
        // makes the delay check below exact.
        TotemicConfig.minSpawnDelay = TotemicConfig.maxSpawnDelay;
        tick(world, 21);
        assertEquals(TotemicConfig.maxNearbyEntities, monsters(world).size());
        assertEquals(TotemicConfig.maxSpawnDelay, delay(totem));

        TileEntityTotem floating = totem(world, new BlockPos(-20, 100, -20));
        tick(world, 21);
        // The raised totem keeps a delay of 0 and the monster count is unchanged. So this totem's
        // own check fails without resetting the delay, unlike the cap case.
        assertEquals(0, delay(floating));
        assertEquals(TotemicConfig.maxNearbyEntities, monsters(world).size());

        // Reading an empty tag, which carries no spawn potentials, leaves the totem with no
        // entries at all.
        totem.func_145839_a(new NBTTagCompound());
        assertFalse(totem.getSpawnerBaseLogic().hasPotentialSpawns());
    }

    @Test
    public void aCallerCanSetAddAndRemoveEntriesOfTheLiveList() {
        // A tile entity created outside any world starts with no entries.
        TotemSpawnerLogic logic = new TileEntityTotem().getSpawnerBaseLogic();
        List<WeightedSpawnerEntity> biome = TotemicEnemiesMod.getWSEListFromBiomeSLEList(Biome.field_185377_q.get(0).func_76747_a(EnumCreatureType.MONSTER));
        WeightedSpawnerEntity zombie = biome.get(0);
        WeightedSpawnerEntity skeleton = biome.get(1);
        assertFalse(logic.hasPotentialSpawns());
        logic.setPotentialSpawns(Arrays.asList(skeleton));
        logic.addPotentialSpawns(Arrays.asList(zombie, zombie));
        // Adding appends after the entries that were set, and it keeps duplicates.
        assertEquals(Arrays.asList(skeleton, zombie, zombie), logic.getPotentialSpawns());
        // The list is skeleton, zombie, zombie. Removing by id takes out one zombie, and removing
        // the skeleton entry leaves the single zombie, so each call drops exactly one entry.
        logic.removePotentialSpawn("minecraft:zombie");
        logic.removePotentialSpawn(skeleton);
        assertEquals(Arrays.asList(zombie), logic.getPotentialSpawns());
        logic.addPotentialSpawn(new WeightedSpawnerEntity(1, zombie.func_185277_b()));
        logic.addPotentialSpawn(skeleton);
        // Removing through the returned list edits the totem's own list. Starting from one zombie,
        // the added entry built from zombie's tag, the added skeleton and this one removal must
        // together leave only the skeleton.
        logic.getPotentialSpawns().remove(zombie);
        assertEquals(Arrays.asList(skeleton), logic.getPotentialSpawns());
    }
}
