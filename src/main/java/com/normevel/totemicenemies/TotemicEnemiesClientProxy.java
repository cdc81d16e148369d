/*
 * Client proxy that stores the client game instance in a static field when render setup runs.
 */
package com.normevel.totemicenemies;

import com.normevel.totemic.TotemicCommonProxy;

import net.minecraft.client.Minecraft;

public class TotemicEnemiesClientProxy extends TotemicCommonProxy {
	public static Minecraft mc;
	
	@Override
    public void registerRenderInformation() {
		mc = Minecraft.func_71410_x();
		// The return value of this call is discarded.
		mc.func_175599_af();
    }
}
