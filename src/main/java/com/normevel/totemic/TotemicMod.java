/*
 * Mod entry point. preInit passes render setup to the sided proxy. init registers event handlers
 * and fills TotemicEventHandler.potentialSpawns with a weighted spawn list for each biome that has
 * monster entries. Totem placement later reads that map during chunk population.
 */
package com.normevel.totemic;

import com.normevel.totemic.handler.TotemicEventHandler;
import com.normevel.totemicenemies.TotemicEnemiesMod;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid =TotemicMod.MODID, version = TotemicMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class TotemicMod {

    /**
     * Forge injects one of these classes by its fully qualified name, so the strings must match
     * the proxy classes exactly.
     */
    @SidedProxy(clientSide = "com.normevel.totemic.TotemicClientProxy", serverSide = "com.normevel.totemic.TotemicCommonProxy")
    public static TotemicCommonProxy proxy;

    public static final String MODID = "totemic";
    public static final String VERSION = "1.0";



    @Mod.Instance(MODID)
    public static TotemicMod instance;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new TotemicEventHandler());
        // A separate handler instance goes on the terrain-generation bus. Each instance has its
        // own Random field, and both share the static potentialSpawns map.
        MinecraftForge.TERRAIN_GEN_BUS.register(new TotemicEventHandler());
        for (Biome biome : Biome.field_185377_q) {

            List<Biome.SpawnListEntry> list = biome.func_76747_a(EnumCreatureType.MONSTER);

            // Biomes with no MONSTER entries get no map key, and totem placement then uses an
            // empty list for them.
            if (!list.isEmpty()) {

                // The biome's spawn entries are converted into the weighted spawner-entity form
                // that the totem spawner logic accepts.
                List<WeightedSpawnerEntity> potential = TotemicEnemiesMod.getWSEListFromBiomeSLEList(list);

                TotemicEventHandler.potentialSpawns.put(biome, potential);
            }
        }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        proxy.registerRenderInformation();
    }
}
