/*
 * Governs EntityMob spawning and behaviour, and places totems during world generation. Spawn
 * checks deny every non-spawner mob spawn, despawning is always denied, and each update tick calls
 * three methods on the mob. On DUNGEON populate events outside the spawn-area box, it steps down
 * through the chunk's column and may place a totem near each step. Each placed totem's spawner is
 * loaded with the biome's list from potentialSpawns, which TotemicMod.init fills.
 */
package com.normevel.totemic.handler;

import com.normevel.totemic.TotemicBlocks;
import com.normevel.totemic.block.BlockTotem;
import com.normevel.totemic.tileentity.TileEntityTotem;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldEntitySpawner;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TotemicEventHandler {
    /**
     * Stays null until the first populate event, then is seeded once from the world and kept for
     * the handler's lifetime.
     */
    private Random rand ;

    /**
     * Static, so both handler instances share it. Keys are only biomes that had monster entries at
     * init.
     */
    public static Map<Biome, List<WeightedSpawnerEntity>> potentialSpawns = new HashMap<>();
    // Monster may not spawn naturally
    @SubscribeEvent
    public void onClassicLivingSpawn(LivingSpawnEvent.CheckSpawn event) {
        // Only EntityMob instances are affected; other living entities keep the default result.
        if (event.getEntityLiving() instanceof EntityMob) {
            EntityMob mob = (EntityMob) event.getEntityLiving();
            if (!event.isSpawner()) {
                event.setResult(Event.Result.DENY);
            } else if (mob.func_70058_J()) {
                event.setResult(Event.Result.ALLOW);
            }
        }
    }
    @SubscribeEvent
    public void onLivingDespawn(LivingSpawnEvent.AllowDespawn event) {
        if (event.getEntityLiving() instanceof EntityMob) {
            event.setResult(Event.Result.DENY);
        }
    }
    // Keep monsters extinguished, persistent and unable to break doors
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntityLiving() instanceof EntityMob) {
            EntityMob mob = (EntityMob) event.getEntityLiving();
            mob.func_70066_B();
            mob.func_110163_bv();
            if (mob.func_70661_as() instanceof PathNavigateGround) {
                ((PathNavigateGround) mob.func_70661_as()).func_179685_e(false);
            }
        }
    }

    @SubscribeEvent
    public void onChunkPopulate(PopulateChunkEvent.Populate event) {
        World world = event.getWorld();
        // Chunk coordinates become the chunk's minimum block corner; chunk (3, -2) gives (48, 0,
        // -32).
        int i = event.getChunkX() * 16;
        int j = event.getChunkZ() * 16;
        BlockPos blockpos = new BlockPos(i, 0, j);
        // The biome is read 16 blocks past the corner on x and z, which is (64, 0, -16) for that
        // chunk.
        Biome biome = world.func_180494_b(blockpos.func_177982_a(16, 0, 16));
        if (this.rand== null) {
            this.rand =new Random(world.func_72905_C());
        }
        //Skip safe world area
        AxisAlignedBB bb = new AxisAlignedBB(world.func_175694_M().func_177982_a(-TotemicConfig.safeSpawnArea*8, 0, -TotemicConfig.safeSpawnArea*8), world.func_175694_M().func_177982_a(TotemicConfig.safeSpawnArea*8, 0, TotemicConfig.safeSpawnArea*8));
        // The box reaches safeSpawnArea*8 blocks each way on x and z from the spawn point; with
        // safeSpawnArea 4 that is ±32. A chunk column (16 by 16, y 0 to 256) that passes the test
        // is skipped.
        if (bb.func_186668_a(blockpos.func_177958_n(), 0, blockpos.func_177952_p(), blockpos.func_177958_n() + 16, 256, blockpos.func_177952_p() + 16))
            return;

        // The walk starts 2 blocks above the func_175725_q position and drops 24 to 39 blocks per
        // step while y stays above 16. A start at y 70 with drops of 30 and 25 tries y 70 and 40,
        // then stops at 15. Step sizes are drawn even for events that are not DUNGEON.
        for (BlockPos posSurface = world.func_175725_q(blockpos).func_177982_a(0, 2, 0); posSurface.func_177956_o() > 16; posSurface = posSurface.func_177982_a(0, -(24 + this.rand.nextInt(16)), 0)){
            if (event.getType() == PopulateChunkEvent.Populate.EventType.DUNGEON) {
                // The draw lies in [0, 1), so a spawnerChance of 0 never places a totem and 1 or
                // more always tries.
                if (this.rand.nextFloat() < TotemicConfig.spawnerChance) {
                    performTotemSpawning(world, biome, posSurface, this.rand);
                }
            }
        }
    }

    /**
     * Tries up to 8 random columns near blockpos and places at most one totem, at the first
     * location that passes the ON_GROUND check. If all 8 fail, nothing is placed.
     */
    public static void performTotemSpawning(World world, Biome biome, BlockPos blockpos, Random rand) {
        for (int i = 0; i < 8; i++) {
            // nextInt(15) gives 0 to 14, so offsets fall between 1 and 15 blocks on x and z.
            BlockPos randpos = blockpos.func_177982_a(1 + rand.nextInt(15), 0, 1 + rand.nextInt(15));

            randpos = getFirstSolidBeneath(world, randpos);

            if (!canCreatureTypeSpawnAtLocation(EntityLiving.SpawnPlacementType.ON_GROUND, world, randpos)) {
                continue;
            }

            // Placed with flag 2 and a random horizontal FACING, so any of the four facings can
            // appear.
            world.func_180501_a(randpos, TotemicBlocks.TOTEM.func_176223_P().func_177226_a(BlockTotem.FACING, EnumFacing.func_176731_b(rand.nextInt(EnumFacing.field_176754_o.length))), 2);
            TileEntity tileentity = world.func_175625_s(randpos);

            if (tileentity instanceof TileEntityTotem) {
                TileEntityTotem tot = (TileEntityTotem) tileentity;
                // A biome with no monster list gives an empty list, which the totem fills from the
                // biome when it first spawns.
                tot.getSpawnerBaseLogic().setPotentialSpawns(potentialSpawns.getOrDefault(biome, Collections.<WeightedSpawnerEntity>emptyList()));
            }
            // The loop ends after the first placement, even if the tile entity found is not a
            // TileEntityTotem.
            break;
        }
    }

    /**
     * Walks down the column from pos, returning the upper position of the first pair where the
     * upper material fails func_76230_c and the lower passes it and is neither leaves nor foliage.
     * After 24 failed steps it returns the position 24 below: from y 50 it checks 50 down to 27
     * and otherwise returns 26.
     */
    public static BlockPos getFirstSolidBeneath(World world, BlockPos pos) {
        Chunk chunk = world.func_175726_f(pos);
        BlockPos upperPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

        while (pos.func_177956_o()-upperPos.func_177956_o() < 24){
            BlockPos lowerPos = upperPos.func_177977_b();
            IBlockState state = chunk.func_177435_g(upperPos);
            IBlockState state1 = chunk.func_177435_g(lowerPos);
            if (!state.func_185904_a().func_76230_c() && (state1.func_185904_a().func_76230_c() && !state1.func_177230_c().isLeaves(state1, world, lowerPos) && !state1.func_177230_c().isFoliage(world, lowerPos))) {
                break;
            }
            upperPos = lowerPos;
        }

        return upperPos;
    }

    public static boolean canCreatureTypeSpawnAtLocation(EntityLiving.SpawnPlacementType spawnPlacementTypeIn, World worldIn, BlockPos pos) {
        // Any position that fails the func_175723_af check is rejected before block states are
        // read.
        if (!worldIn.func_175723_af().func_177746_a(pos)) {
            return false;
        } else {
            IBlockState iblockstate = worldIn.func_180495_p(pos);

            if (spawnPlacementTypeIn == EntityLiving.SpawnPlacementType.IN_WATER) {
                return iblockstate.func_185904_a() == Material.field_151586_h && worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151586_h && !worldIn.func_180495_p(pos.func_177984_a()).func_185915_l();
            } else {
                BlockPos blockpos = pos.func_177977_b();
                IBlockState state = worldIn.func_180495_p(blockpos);

                if (!state.func_177230_c().canCreatureSpawn(state, worldIn, blockpos, spawnPlacementTypeIn)) {
                    return false;
                } else {
                    Block block = worldIn.func_180495_p(blockpos).func_177230_c();
                    boolean flag = block != Blocks.field_150357_h && block != Blocks.field_180401_cv;
                    return flag && WorldEntitySpawner.func_185331_a(iblockstate) && WorldEntitySpawner.func_185331_a(worldIn.func_180495_p(pos.func_177984_a()));
                }
            }
        }
    }
}
