/*
 * Tests the totemic event handler. The DUNGEON pass places totems on stone with the biome's
 * monster list. Other passes, the safe area, solid floors of the two other blocks and a failed
 * chance place none. The shared monster rules cover spawning, despawning and updates.
 * spawnerChance is a static setting these tests change; each test instance captures it when
 * created and puts it back afterwards. totemsIn and checkMonsterRules are public static, the
 * latter taking the handler's methods as consumers, so any handler with the same three listener
 * shapes can be run through it.
 */
package com.normevel.totemic.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.normevel.totemic.tileentity.TileEntityTotem;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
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
     * JUnit makes a new instance for each test, so this captures the value before that test
     * changes it.
     */
    private final float spawnerChance = TotemicConfig.spawnerChance;

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    @After
    public void restore() {
        TotemicConfig.spawnerChance = this.spawnerChance;
    }

    /** The totems of one mod's tile entity class in a chunk. */
    public static long totemsIn(World world, Class<? extends TileEntity> cls, int chunkX, int chunkZ) {
        // >> 4 divides a block coordinate by 16 rounding down, so x -1 falls in chunk -1 and x 32
        // in chunk 2.
        return Start.totems(world, cls).stream().filter(totem -> totem.func_174877_v().func_177958_n() >> 4 == chunkX
                && totem.func_174877_v().func_177952_p() >> 4 == chunkZ).count();
    }

    private static void populate(World world, int chunkX, int chunkZ, PopulateChunkEvent.Populate.EventType type) {
        // Posts on TERRAIN_GEN_BUS only, the bus Forge uses for chunk population.
        MinecraftForge.TERRAIN_GEN_BUS.post(new PopulateChunkEvent.Populate(world, chunkX, chunkZ, type));
    }

    @Test
    public void theDungeonPassPlacesAtMostOneTotemADepthOnGroundWithTheBiomesMonsters() {
        TotemicConfig.spawnerChance = 1F;
        WorldServer world = Start.build(new WorldServer(7L), 3);
        populate(world, 2, 2, PopulateChunkEvent.Populate.EventType.DUNGEON);
        // From two above the surface, y 65, each depth is 24 to 39 lower while above 16: three at most.
        long placed = totemsIn(world, TileEntityTotem.class, 2, 2);
        assertTrue(placed >= 1 && placed <= 3);
        for (TileEntityTotem totem : Start.totems(world, TileEntityTotem.class)) {
            // Each totem must stand on stone, the ground build lays, and carry the list mapped to
            // the world's biome.
            assertSame(Blocks.field_150348_b, world.func_180495_p(totem.func_174877_v().func_177977_b()).func_177230_c());
            assertEquals(TotemicEventHandler.potentialSpawns.get(world.biome), totem.getSpawnerBaseLogic().getPotentialSpawns());
        }
    }

    @Test
    public void noTotemOnOtherPassesInTheSafeAreaOnBedrockOrBarrierOrWhenTheChanceFails_anEmptyListWithoutMonsters() {
        TotemicConfig.spawnerChance = 1F;
        WorldServer world = Start.build(new WorldServer(7L), 3);
        // LAKE at chunk 2,2, where DUNGEON does place, then the safe-area cases, chunks 0,0 and
        // -2,1.
        populate(world, 2, 2, PopulateChunkEvent.Populate.EventType.LAKE);
        populate(world, 0, 0, PopulateChunkEvent.Populate.EventType.DUNGEON);
        populate(world, -2, 1, PopulateChunkEvent.Populate.EventType.DUNGEON);
        Block[] floors = {Blocks.field_150357_h, Blocks.field_180401_cv};
        // Chunk 2,-3 (x 32 to 47, z -48 to -33) is filled from y 0 to 62 with the first block and
        // chunk 2,-2 (z -32 to -17) with the second, so their scans find no stone ground.
        for (int i = 0; i < floors.length; i++) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    for (int y = 0; y < 63; y++) {
                        world.func_180501_a(new BlockPos(32 + x, y, -48 + z + 16 * i), floors[i].func_176223_P(), 2);
                    }
                }
            }
            populate(world, 2, i - 3, PopulateChunkEvent.Populate.EventType.DUNGEON);
        }
        // A chance of 0 fails every attempt, even at chunk -3,-3, where a chance of 1 places in
        // the mod test; the empty assert covers all six posts.
        TotemicConfig.spawnerChance = 0F;
        populate(world, -3, -3, PopulateChunkEvent.Populate.EventType.DUNGEON);
        assertTrue(Start.totems(world, TileEntityTotem.class).isEmpty());

        TotemicConfig.spawnerChance = 1F;
        // The second biome has no entry in potentialSpawns, yet a totem is still placed there,
        // holding an empty list.
        world.biome = Biome.field_185377_q.get(1);
        populate(world, -3, 2, PopulateChunkEvent.Populate.EventType.DUNGEON);
        assertFalse(Start.totems(world, TileEntityTotem.class).isEmpty());
        assertTrue(Start.totems(world, TileEntityTotem.class).get(0).getSpawnerBaseLogic().getPotentialSpawns().isEmpty());
    }

    /**
     * The monster rules both mods share: a natural spawn is denied, a spawner spawn is allowed only
     * when the mob's own check passes, no despawning, and each update extinguishes the monster,
     * makes it persistent and clears its ground navigation flag. Returns the world it checked in.
     */
    public static World checkMonsterRules(Consumer<LivingSpawnEvent.CheckSpawn> spawn, Consumer<LivingSpawnEvent.AllowDespawn> despawn,
            Consumer<LivingEvent.LivingUpdateEvent> update) {
        // Built with false and radius 1: stone reaches y 62, so the zombie at y 63 stands on
        // ground and the one at y 100 hangs in air.
        World world = Start.build(new World(1L, false), 1);
        EntityZombie onGround = new EntityZombie(world);
        onGround.func_70012_b(0.5D, 63D, 0.5D, 0F, 0F);
        EntityZombie inAir = new EntityZombie(world);
        inAir.func_70012_b(0.5D, 100D, 0.5D, 0F, 0F);
        // Each case is zombie, whether a spawner spawns it, expected result; a spawner spawn that
        // fails the mob's own check, as in the air, is left DEFAULT rather than denied.
        Object[][] cases = {{onGround, false, Event.Result.DENY}, {onGround, true, Event.Result.ALLOW}, {inAir, true, Event.Result.DEFAULT}};
        for (Object[] c : cases) {
            LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn((EntityZombie) c[0], world, (Boolean) c[1]);
            spawn.accept(event);
            assertEquals(c[2], event.getResult());
        }
        LivingSpawnEvent.AllowDespawn event = new LivingSpawnEvent.AllowDespawn(onGround);
        despawn.accept(event);
        assertEquals(Event.Result.DENY, event.getResult());
        // func_70015_d(5) runs first, so the assertFalse below shows the update undid its effect.
        onGround.func_70015_d(5);
        update.accept(new LivingEvent.LivingUpdateEvent(onGround));
        assertFalse(onGround.func_70027_ad());
        assertTrue(onGround.func_104002_bU());
        assertFalse(((PathNavigateGround) onGround.func_70661_as()).navigationFlag);
        return world;
    }

    @Test
    public void monstersComeOnlyFromSpawnersAndStay() {
        TotemicEventHandler handler = new TotemicEventHandler();
        // Method references adapt the handler's three listener methods to the consumers.
        checkMonsterRules(handler::onClassicLivingSpawn, handler::onLivingDespawn, handler::onLivingUpdate);
    }
}
