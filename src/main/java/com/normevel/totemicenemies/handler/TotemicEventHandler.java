/*
 * Makes hostile mobs in non-blacklisted dimensions come only from spawners and keeps them alive,
 * then scatters totem blocks through newly populated chunks. Spawn and despawn events are answered
 * with DENY/ALLOW results, and each update of a hostile mob reapplies per-tick changes to it.
 * Chunk population picks heights from the top of the chunk downward, rolls a configured chance at
 * each one, and tries up to eight random columns per successful roll. Each column is dropped to
 * the ground by a bounded downward scan and accepted only if ground-spawn rules pass. Every
 * handler first consults the dimension blacklist from TotemicConfig.
 */
package com.normevel.totemicenemies.handler;

import com.normevel.totemicenemies.TotemicEnemiesBlocks;
import com.normevel.totemicenemies.block.BlockTotem;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.EnumFacing;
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
     * Created lazily on the first populated chunk and shared by all later chunks, so placement
     * depends on the order chunks are generated.
     */
    private Random rand;

    @SubscribeEvent
    public void onClassicLivingSpawn(LivingSpawnEvent.CheckSpawn event) {

        if (isDimensionBlacklisted(event.getWorld().field_73011_w.getDimension())) {
            return;
        }

        if (event.getEntityLiving() instanceof IMob) {
            EntityLiving mob = (EntityLiving) event.getEntityLiving();
            // Natural hostile spawns are always denied; spawner spawns are allowed only when the
            // mob's own check passes, otherwise the result is left unchanged.
            if (!event.isSpawner())
                event.setResult(Event.Result.DENY);
            else if (mob.func_70058_J())
                event.setResult(Event.Result.ALLOW);
        }

    }

    @SubscribeEvent
    public void onLivingDespawn(LivingSpawnEvent.AllowDespawn event) {

        if (isDimensionBlacklisted(event.getWorld().field_73011_w.getDimension())) {
            return;
        }

        // Hostile mobs are never allowed to despawn outside blacklisted dimensions.
        if (event.getEntityLiving() instanceof IMob)
            event.setResult(Event.Result.DENY);


    }

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {

        if (isDimensionBlacklisted(event.getEntityLiving().func_130014_f_().field_73011_w.getDimension())) {
            return;
        }

        if (event.getEntityLiving() instanceof IMob) {
            EntityLiving mob = (EntityLiving) event.getEntityLiving();
            // Runs on every update tick, so these calls are reapplied continually rather than once
            // at spawn.
            mob.func_70066_B();
            mob.func_110163_bv();

            // Only ground navigators have this setting; other navigators are left untouched.
            if (mob.func_70661_as() instanceof PathNavigateGround) {
                ((PathNavigateGround)mob.func_70661_as()).func_179685_e(false);
            }
        }



    }



    @SubscribeEvent
    public void onChunkGenerate(PopulateChunkEvent.Pre event) {

        if (isDimensionBlacklisted(event.getWorld().field_73011_w.getDimension())) {
            return;
        }

        World world = event.getWorld();

        Chunk chunk = event.getWorld().func_72964_e(event.getChunkX(), event.getChunkZ());

        // Converts chunk coordinates to the chunk's corner block, e.g. chunk (2, -3) starts at
        // block (32, -48).
        int blockX = event.getChunkX() * 16;
        int blockZ = event.getChunkZ() * 16;

        BlockPos blockpos = new BlockPos(blockX, chunk.func_76625_h(), blockZ);
        // The biome is sampled 16 blocks along both X and Z from the corner, at the next chunk
        // diagonally.
        Biome biome = world.func_180494_b(blockpos.func_177982_a(16, 0, 16));

        if (rand == null) {
            // Seeded once from the world; later chunks keep drawing from the same sequence.
            rand = new Random(event.getWorld().func_72905_C());
        }

        // No totems inside the safe area around the world spawn point
        AxisAlignedBB bb = new AxisAlignedBB(event.getWorld().func_175694_M().func_177982_a(-TotemicConfig.safeSpawnArea * 8, 0, -TotemicConfig.safeSpawnArea * 8), event.getWorld().func_175694_M().func_177982_a(TotemicConfig.safeSpawnArea * 8, 0, TotemicConfig.safeSpawnArea * 8));

        // The chunk column is tested from y 0 to 256, so only horizontal overlap with the safe
        // square matters; with safeSpawnArea 4 that square spans 32 blocks each way from spawn.
        if (bb.func_186668_a(blockpos.func_177958_n(), 0, blockpos.func_177952_p(), blockpos.func_177958_n() + 16, 256, blockpos.func_177952_p() + 16)) {
            return;
        }

        // Starts 2 above the top filled section and steps down by verticalScanDiff while above 16;
        // with a top of 64 and a step of 16 the heights are 66, 50, 34 and 18. The step must be
        // positive or the loop never ends.
        for (BlockPos posSurface = blockpos.func_177982_a(0, 2, 0); posSurface.func_177956_o() > 16; posSurface = posSurface.func_177982_a(0, -TotemicConfig.verticalScanDiff, 0)) {

            // Each height rolls independently, so one chunk can receive several totems.
            if (rand.nextFloat() < TotemicConfig.spawnerChance) {
                performTotemSpawning(event.getWorld(), biome, posSurface, rand);
            }

        }


    }

    public static boolean isDimensionBlacklisted(int dimensionId) {
        int[] blacklisted = TotemicConfig.getDimensionBlacklist();
        // Linear scan of the configured list; an empty list blacklists nothing.
        for (int i = 0; i < blacklisted.length; i++) {
            if (blacklisted[i] == dimensionId)
                return true;
        }
        return false;
    }

    public static void performTotemSpawning(World world, Biome biome, BlockPos blockpos, Random rand) {

        // Up to eight attempts; the first accepted location gets the totem and the loop stops.
        for (int i = 0; i < 8; ++i) {

            // Offsets of 1 to 15 keep the column inside the chunk and never on its corner row or
            // column.
            BlockPos randpos = blockpos.func_177982_a(1 + rand.nextInt(15), 0, 1 + rand.nextInt(15));
            randpos = getFirstSolidBeneath(world, randpos);

            if (!canCreatureTypeSpawnAtLocation(EntityLiving.SpawnPlacementType.ON_GROUND, world, randpos)) {
                continue;
            }

            // The facing comes from a random index into EnumFacing's array, and flag value 3 is
            // passed with the placement.
            world.func_180501_a(randpos, TotemicEnemiesBlocks.TOTEM.func_176223_P()
                    .func_177226_a(BlockTotem.FACING, EnumFacing.func_176731_b(rand.nextInt(EnumFacing.field_176754_o.length))), 3);
            break;

        }

    }

    public static BlockPos getFirstSolidBeneath(World world, BlockPos pos) {
        // Reading through the starting chunk is valid because the scan keeps the same X and Z.
        Chunk chunk = world.func_175726_f(pos);
        BlockPos upperPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

        // Checks at most verticalScanDiff + 1 pairs; with a step of 16 from y 70 it tests 70 down
        // to 54 and returns 53 if nothing matched.
        while (pos.func_177956_o() - upperPos.func_177956_o() <= TotemicConfig.verticalScanDiff) {
            final BlockPos lowerPos = upperPos.func_177977_b();

            IBlockState upperState = chunk.func_177435_g(upperPos);
            IBlockState lowerState = chunk.func_177435_g(lowerPos);

            // Stops where the upper block's material fails the material check and the lower one
            // passes, so leaves and foliage are not treated as ground.
            if (!upperState.func_185904_a().func_76230_c() && lowerState.func_185904_a().func_76230_c() && !lowerState.func_177230_c().isLeaves(lowerState, world, lowerPos) && !lowerState.func_177230_c().isFoliage(world, lowerPos)) {
                break;
            } else {
                upperPos = lowerPos;
            }
        }

        return upperPos;
    }

    public static boolean canCreatureTypeSpawnAtLocation(EntityLiving.SpawnPlacementType spawnPlacementTypeIn, World worldIn, BlockPos pos) {

        // Positions outside the world border are rejected before any block is read.
        if (!worldIn.func_175723_af().func_177746_a(pos)) {
            return false;
        }

        IBlockState stateAtPos = worldIn.func_180495_p(pos);
        // Not reached from this file, which only passes ON_GROUND.
        if (spawnPlacementTypeIn == EntityLiving.SpawnPlacementType.IN_WATER) {
            return stateAtPos.func_185904_a() == Material.field_151586_h && worldIn.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151586_h && !worldIn.func_180495_p(pos.func_177984_a()).func_185915_l();
        } else {
            BlockPos blockpos = pos.func_177977_b();

            IBlockState state = worldIn.func_180495_p(blockpos);
            if (!state.func_177230_c().canCreatureSpawn(state, worldIn, blockpos, spawnPlacementTypeIn)) {
                return false;
            } else {
                Block block = worldIn.func_180495_p(blockpos).func_177230_c();
                // The ground block may not be either of these two vanilla blocks, even when it
                // allows creature spawning.
                boolean flag = block != Blocks.field_150357_h && block != Blocks.field_180401_cv;
                // Both the position and the block above it must pass the spawner's check, giving a
                // two-block-tall opening.
                return flag && WorldEntitySpawner.func_185331_a(stateAtPos) && WorldEntitySpawner.func_185331_a(worldIn.func_180495_p(pos.func_177984_a()));
            }
        }
    }


}
