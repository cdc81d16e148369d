/*
 * Drives the mod's event handler in freshly built worlds. Chunk-populate events are posted on the
 * Forge bus, and the totems that then exist in that chunk are counted. Spawn, despawn and update
 * events go straight to the handler's methods. The tests change static config, so the values are
 * copied before each test and put back after it.
 */
package com.normevel.totemicenemies.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normevel.totemicenemies.config.TotemicConfig;
import com.normevel.totemicenemies.tileentity.TileEntityTotem;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class TotemicEventHandlerTest {

    /**
     * JUnit builds a new instance for every test method, so these fields hold the config as it was
     * before that test began.
     */
    private final float spawnerChance = TotemicConfig.spawnerChance;
    private final int[] dimensionBlacklist = TotemicConfig.dimensionBlacklist;

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    @After
    public void restore() {
        TotemicConfig.spawnerChance = this.spawnerChance;
        TotemicConfig.dimensionBlacklist = this.dimensionBlacklist;
    }

    /**
     * Posting on the global bus reaches the handler only if loading the mods registered it. The
     * count comes from the base mod's helper for this one chunk.
     */
    private static long placed(World world, int chunkX, int chunkZ) {
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(world, chunkX, chunkZ));
        return com.normevel.totemic.handler.TotemicEventHandlerTest.totemsIn(world, TileEntityTotem.class, chunkX, chunkZ);
    }

    @Test
    public void preparingAChunkPlacesAtMostOneTotemALayerOnGroundWithAnEmptyList() {
        TotemicConfig.spawnerChance = 1F;
        WorldServer world = Start.build(new WorldServer(9L), 3);
        // The top filled section starts at y 48, so the layers are y 50 and 26: only the first
        // reaches ground, the cave floor at y 30.
        assertEquals(1, placed(world, 2, 2));
        TileEntityTotem totem = Start.totems(world, TileEntityTotem.class).get(0);
        assertEquals(30, totem.func_174877_v().func_177956_o());
        assertEquals(Blocks.field_150348_b, world.func_180495_p(totem.func_174877_v().func_177977_b()).func_177230_c());
        // The totem begins with no monster entries. The spawner test shows such an empty list
        // being filled from the biome on the first spawn.
        assertTrue(totem.getSpawnerBaseLogic().getPotentialSpawns().isEmpty());
    }

    @Test
    public void noTotemInABlacklistedDimensionTheSafeAreaOrWhenTheChanceFails() {
        TotemicConfig.spawnerChance = 1F;
        WorldServer world = Start.build(new WorldServer(9L), 3);
        // A chance of 1 means the roll cannot fail, and the default blacklist is still in place,
        // yet chunk (1, -2) gets no totem.
        assertEquals(0, placed(world, 1, -2));
        TotemicConfig.dimensionBlacklist = new int[] {-1, 0};
        // Chunk (2, 2) gets a totem in the first test, which uses the same seed. Here the only
        // change is that the blacklist now names dimensions -1 and 0.
        assertEquals(0, placed(world, 2, 2));
        TotemicConfig.dimensionBlacklist = new int[0];
        // With the blacklist emptied, the zero chance is the only setting left that can refuse
        // chunk (-3, 2).
        TotemicConfig.spawnerChance = 0F;
        assertEquals(0, placed(world, -3, 2));
    }

    @Test
    public void monstersComeOnlyFromSpawnersAndStayButInBlacklistedDimensions() {
        TotemicEventHandler handler = new TotemicEventHandler();
        // The three handler methods are handed to the base mod's shared monster checks as method
        // references. The world those checks used is returned and reused below.
        World world = com.normevel.totemic.handler.TotemicEventHandlerTest.checkMonsterRules(
                handler::onClassicLivingSpawn, handler::onLivingDespawn, handler::onLivingUpdate);

        TotemicConfig.dimensionBlacklist = new int[] {0};
        EntityZombie zombie = new EntityZombie(world);
        LivingSpawnEvent.CheckSpawn spawn = new LivingSpawnEvent.CheckSpawn(zombie, world, false);
        handler.onClassicLivingSpawn(spawn);
        LivingSpawnEvent.AllowDespawn despawn = new LivingSpawnEvent.AllowDespawn(zombie);
        handler.onLivingDespawn(despawn);
        // Five seconds becomes 100 ticks of fire. A handler that put the fire out during the
        // update would fail the check below.
        zombie.func_70015_d(5);
        handler.onLivingUpdate(new LivingEvent.LivingUpdateEvent(zombie));
        // With dimension 0 blacklisted, both spawn and despawn results must stay DEFAULT, meaning
        // the handler decided nothing.
        assertEquals(Event.Result.DEFAULT, spawn.getResult());
        assertEquals(Event.Result.DEFAULT, despawn.getResult());
        assertTrue(zombie.func_70027_ad() && !zombie.func_104002_bU());
    }
}
