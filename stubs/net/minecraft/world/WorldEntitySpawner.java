// Stand-in for Minecraft 1.12.2: whether a mob may stand in a block.
package net.minecraft.world;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public final class WorldEntitySpawner {
    public static boolean func_185331_a(IBlockState state) {
        // Minecraft also refuses power sources, every liquid and rails.
        return !state.func_185915_l() && state.func_185904_a() != Material.field_151586_h;
    }
}
