package com.normevel.totemicenemies.config;

import net.minecraftforge.common.config.Config;

/**
 * Settings of both mods, kept in the "totemicenemies" settings file.
 */
@Config(modid = "totemicenemies")
public class TotemicConfig {

    // Half-width of the totem-free area round the world spawn point, in steps of 8 blocks
    public static int safeSpawnArea = 4;

    // Chance that one depth attempt (layer) of a chunk places a totem
    public static float spawnerChance = 0.1F;

    // Blocks between two scanned layers, and the furthest a scan goes down for ground
    public static int verticalScanDiff = 24;

    // A totem is active while a player is within this many blocks
    public static int activatingRangeFromPlayer = 16;

    // Spawn attempts per cycle
    public static int spawnCount = 4;

    // Monsters spawn up to this many blocks from the totem on x and z
    public static int spawnRange = 4;

    // Monsters counted toward maxNearbyEntities are those within this many blocks of the totem
    public static int entityCheckRange = 8;

    /**
     * A spawn attempt is dropped, and the delay restarts, once this many monsters are within
     * entityCheckRange.
     */
    public static int maxNearbyEntities = 6;

    // Ticks between two spawn cycles: at least min, below max
    public static int minSpawnDelay = 200;

    /**
     * If max is not above min, every delay is exactly minSpawnDelay.
     */
    public static int maxSpawnDelay = 800;

    // Dimensions where neither totems nor the monster rules apply
    public static int[] dimensionBlacklist = {};

    /**
     * This returns the live array, so changes to its elements change the blacklist.
     */
    public static int[] getDimensionBlacklist() {
        return dimensionBlacklist;
    }
}
