/*
 * Loads the mods once for the class. Checks that startup chose the client proxy and that the proxy
 * holds the same client instance the game returns. Then passes the totem, its item blocks and a
 * fresh totem tile entity to the base mod's shared registration check.
 */
package com.normevel.totemicenemies;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.normevel.totemic.TotemicModTest;
import com.normevel.totemicenemies.tileentity.TileEntityTotem;

import net.minecraft.client.Minecraft;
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
        TotemicModTest.checkRegistration(TotemicEnemiesMod.MODID, TotemicEnemiesBlocks.TOTEM, TotemicEnemiesBlocks.RegistrationHandler.ITEM_BLOCKS, new TileEntityTotem());
    }
}
