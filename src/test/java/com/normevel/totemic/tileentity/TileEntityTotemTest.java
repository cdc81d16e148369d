/*
 * Tests the totemic totem's spawn cycle on a server world and its sync to a client world. totem()
 * builds ground, places the block, takes the tile entity the placement created and gives it its
 * biome's list. tick steps a world, delay reads the saved Delay, and monsters lists every
 * EntityMob within 64 blocks of the origin on x and z. On the server a totem counts down only with
 * a player near; on the client, after taking the server's tag, it shows particles and treats event
 * 1 as a reset to the minimum delay.
 */
package com.normevel.totemic.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normevel.totemic.TotemicBlocks;
import com.normevel.totemic.TotemicModTest;
import com.normevel.totemic.handler.TotemicEventHandler;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class TileEntityTotemTest {

    /**
     * build fills stone only up to y 62, so y 63 is the first air block, on the ground inside
     * chunk 0,0.
     */
    private static final BlockPos POS = new BlockPos(5, 63, 5);

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    /** A totem on the ground of a built world, with its biome's monster list. */
    private static TileEntityTotem totem(World world) {
        Start.build(world, 1).func_180501_a(POS, TotemicBlocks.TOTEM.func_176223_P(), 2);
        TileEntityTotem totem = (TileEntityTotem) world.func_175625_s(POS);
        // No populate event runs here, so the list the DUNGEON pass would give the totem is set by
        // hand.
        totem.getSpawnerBaseLogic().setPotentialSpawns(TotemicEventHandler.potentialSpawns.get(world.biome));
        return totem;
    }

    public static int delay(net.minecraft.tileentity.TileEntity totem) {
        return totem.func_189515_b(new NBTTagCompound()).func_74765_d("Delay");
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72939_s();
        }
    }

    public static List<EntityMob> monsters(World world) {
        // Covers x and z from -64 to 64 at every height, far wider than a spawnRange of 4 round
        // POS.
        return world.func_72872_a(EntityMob.class, new AxisAlignedBB(-64D, 0D, -64D, 64D, 256D, 64D));
    }

    @Test
    public void withAPlayerNearItCountsDownSpawnsResetsTheDelayAndBroadcastsEvent1_withoutOneNothingHappens() {
        List<Integer> events = new ArrayList<>();
        WorldServer world = new WorldServer(3L) {
            @Override
            public void func_175641_c(BlockPos pos, Block block, int id, int param) {
                events.add(id);
                super.func_175641_c(pos, block, id, param);
            }
        };
        TileEntityTotem totem = totem(world);
        // Forty steps without a player spawn nothing and leave the delay at its starting 20.
        tick(world, 40);
        assertTrue(monsters(world).isEmpty());
        assertEquals(20, delay(totem));

        Start.addPlayer(world, POS.func_177982_a(2, 0, 0));
        // With the player 2 blocks away, 20 steps still spawn nothing; the 21st spawns, one past
        // the delay of 20.
        tick(world, 20);
        assertTrue(monsters(world).isEmpty());
        tick(world, 1);
        int spawned = monsters(world).size();
        assertTrue(spawned >= 1 && spawned <= TotemicConfig.spawnCount);
        // The new delay lies in [minSpawnDelay, maxSpawnDelay), 200 to 799 with the defaults.
        assertTrue(delay(totem) >= TotemicConfig.minSpawnDelay && delay(totem) < TotemicConfig.maxSpawnDelay);
        // Exactly one block event, id 1, across all 61 steps.
        assertEquals(Collections.singletonList(1), events);
    }

    @Test
    public void itsTagReachesTheClientWhichShowsParticlesAndTakesEvent1AsTheMinimumDelay() {
        TileEntityTotem server = totem(new WorldServer(3L));
        World world = new World(3L, true);
        world.func_180501_a(POS, TotemicBlocks.TOTEM.func_176223_P(), 2);
        TileEntityTotem client = (TileEntityTotem) world.func_175625_s(POS);
        // The client totem takes the server totem's tag as a data packet, with null where the
        // connection goes; the two spawn lists must then describe alike.
        client.onDataPacket(null, server.func_189518_D_());
        assertEquals(TotemicModTest.describe(server.getSpawnerBaseLogic().getPotentialSpawns()), TotemicModTest.describe(client.getSpawnerBaseLogic().getPotentialSpawns()));

        Start.addPlayer(world, POS);
        tick(world, 1);
        assertEquals(Arrays.asList(EnumParticleTypes.SMOKE_NORMAL, EnumParticleTypes.FLAME), world.particles);
        // One step with a player near takes the client's delay from the server's 20 to 19 without
        // a spawn.
        assertEquals(19, delay(client));
        // Event 1 returns false on the server totem; the client one accepts it and sets its delay
        // to minSpawnDelay.
        assertFalse(server.func_145842_c(1, 0));
        assertTrue(client.func_145842_c(1, 0));
        assertEquals(TotemicConfig.minSpawnDelay, delay(client));
    }
}
