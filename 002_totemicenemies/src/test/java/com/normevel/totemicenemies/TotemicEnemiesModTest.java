package com.normevel.totemicenemies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.normevel.totemicenemies.tileentity.TileEntityTotem;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class TotemicEnemiesModTest {

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    @Test
    public void preInitKeepsTheClient() {
        assertTrue(TotemicEnemiesMod.proxy instanceof TotemicEnemiesClientProxy);
        assertSame(Minecraft.func_71410_x(), TotemicEnemiesClientProxy.mc);
    }

    @Test
    public void registersTheTotemItsItemBlockAndItsTileEntity() {
        ResourceLocation name = new ResourceLocation("totemicenemies:totem");
        assertSame(TotemicEnemiesBlocks.TOTEM, ForgeRegistries.BLOCKS.getValue(name));
        Item item = ForgeRegistries.ITEMS.getValue(name);
        assertTrue(TotemicEnemiesBlocks.RegistrationHandler.ITEM_BLOCKS.contains(item));
        assertSame(item, Item.func_150898_a(TotemicEnemiesBlocks.TOTEM));
        assertEquals("totemicenemies:TileEntityTotem", new TileEntityTotem().func_189515_b(new NBTTagCompound()).func_74779_i("id"));
    }
}
