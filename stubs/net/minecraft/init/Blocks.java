// Stand-in for Minecraft 1.12.2: the blocks the project and the stand-in world use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft", "air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("minecraft", "stone");
    public static final Block field_150357_h = new Block(Material.field_151576_e).setRegistryName("minecraft", "bedrock");
    /**
     * Same material as stone here; Minecraft's barrier has its own.
     */
    public static final Block field_180401_cv = new Block(Material.field_151576_e).setRegistryName("minecraft", "barrier");
}
