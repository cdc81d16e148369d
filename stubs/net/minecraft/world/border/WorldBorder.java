// Stand-in for Minecraft 1.12.2: the world border, 60,000,000 blocks wide round the origin.
package net.minecraft.world.border;

import net.minecraft.util.math.BlockPos;

public class WorldBorder {
    /**
     * Fixed size and centre; Minecraft's border can move and resize.
     */
    private final double radius = 3.0E7D;

    public boolean func_177746_a(BlockPos pos) {
        return pos.func_177958_n() + 1 > -this.radius && pos.func_177958_n() < this.radius
                && pos.func_177952_p() + 1 > -this.radius && pos.func_177952_p() < this.radius;
    }
}
