/*
 * Declares the totemicenemies mod to Forge. Forge, or Start outside a game, fills the static proxy
 * and instance fields first, then calls preInit so the proxy registers its render information,
 * then init, which subscribes this mod's event handler to the event bus.
 * getWSEListFromBiomeSLEList is a static helper that turns biome spawn entries into spawner
 * entries.
 */
package com.normevel.totemicenemies;

import com.normevel.totemic.TotemicCommonProxy;
import com.normevel.totemicenemies.handler.TotemicEventHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = TotemicEnemiesMod.MODID, version = TotemicEnemiesMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class TotemicEnemiesMod {

    /**
     * The server side reuses the totemic mod's common proxy, whose type this field has, so one
     * proxy base serves both mods.
     */
    @SidedProxy(clientSide = "com.normevel.totemicenemies.TotemicEnemiesClientProxy", serverSide = "com.normevel.totemic.TotemicCommonProxy")
    public static TotemicCommonProxy proxy;

    public static final String MODID = "totemicenemies";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static TotemicEnemiesMod instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.registerRenderInformation();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new TotemicEventHandler());
    }

    /**
     * Turns a biome's spawn entries into spawner entries: the entity's registry id, with the
     * biome's weight.
     */
    public static List<WeightedSpawnerEntity> getWSEListFromBiomeSLEList(List<Biome.SpawnListEntry> list) {

        List<WeightedSpawnerEntity> potential = new ArrayList<>();

        for (Biome.SpawnListEntry e : list) {
            // An exception while building one entry is printed and that entry is skipped, so the
            // result can be shorter than the input; an empty input gives an empty list.
            try {
                EntityLiving ent = e.newInstance(null);
                NBTTagCompound nbt = new NBTTagCompound();
                // The entity is created only to look up its registry name; the tag holds nothing
                // but that id.
                nbt.func_74778_a("id", EntityList.func_191301_a(ent).toString());
                // The entry's weight carries over unchanged, e.g. 95 for the zombie entry in the
                // test biome.
                WeightedSpawnerEntity wse = new WeightedSpawnerEntity(e.field_76292_a, nbt);
                potential.add(wse);
                ent.field_70128_L = true;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return potential;
    }
}
