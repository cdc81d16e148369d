package com.normevel.totemic;

import com.normevel.totemic.handler.TotemicEventHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid =TotemicMod.MODID, version = TotemicMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class TotemicMod {

    @SidedProxy(clientSide = "com.normevel.totemic.TotemicClientProxy", serverSide = "com.normevel.totemic.TotemicCommonProxy")
    public static com.normevel.totemic.TotemicCommonProxy proxy;

    public static final String MODID = "totemic";
    public static final String VERSION = "1.0";



    @Mod.Instance(MODID)
    public static TotemicMod instance;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Two separate handler instances are registered, so each bus gets its own lazily seeded
        // rand field. The shared static potentialSpawns map is filled further down in this method.
        MinecraftForge.EVENT_BUS.register(new TotemicEventHandler());
        MinecraftForge.TERRAIN_GEN_BUS.register(new TotemicEventHandler());
        // Builds a spawner entry list per biome from its natural MONSTER spawns, so placed totems
        // spawn mobs that suit the biome.
        for (Biome biome : Biome.field_185377_q) {

            List<Biome.SpawnListEntry> list = biome.func_76747_a(EnumCreatureType.MONSTER);

            // Biomes with no monster entries get no map key, so potentialSpawns.get returns null
            // for them.
            if (!list.isEmpty()) {

                List<WeightedSpawnerEntity> potential = new ArrayList<>();

                for (Biome.SpawnListEntry e : list) {
                    try {
                        // A throwaway instance is created only to look up the entity's registry
                        // id, and it is marked dead right after. Entries that fail to instantiate
                        // are logged and skipped rather than aborting the whole biome.
                        EntityLiving ent = e.newInstance(null);
                        NBTTagCompound nbt = new NBTTagCompound();
                        nbt.func_74778_a("id", EntityList.func_191301_a(ent).toString());
                        // Keeps the biome's original spawn weight so the relative odds match
                        // natural spawning.
                        WeightedSpawnerEntity wse = new WeightedSpawnerEntity(e.field_76292_a, nbt);
                        potential.add(wse);
                        ent.field_70128_L = true;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                TotemicEventHandler.potentialSpawns.put(biome, potential);
            }
        }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // Renderer binding happens in preInit through the sided proxy; on a server,
        // TotemicCommonProxy's version runs instead.
        proxy.registerRenderInformation();
    }
}
