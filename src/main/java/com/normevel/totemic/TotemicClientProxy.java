/*
 * Client proxy that stores the client Minecraft instance in a static field and binds a
 * TileEntityTotemRenderer to TileEntityTotem, so that renderer draws placed totems.
 */
package com.normevel.totemic;

import com.normevel.totemic.renderer.TileEntityTotemRenderer;
import com.normevel.totemic.tileentity.TileEntityTotem;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * @see TotemicCommonProxy
 */
public class TotemicClientProxy extends TotemicCommonProxy {
    public static Minecraft mc;
    @Override
    public void registerRenderInformation() {
        mc = Minecraft.func_71410_x();

        mc.func_175599_af();

        TileEntityTotemRenderer totemRenderer = new TileEntityTotemRenderer();
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTotem.class, totemRenderer);
    }
}
