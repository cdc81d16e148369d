// Stand-in for Minecraft 1.12.2: a player, which a world counts for spawner range.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public EntityPlayer(World world) {
        super(world);
    }
}
