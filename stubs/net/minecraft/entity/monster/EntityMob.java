// Stand-in for Minecraft 1.12.2: a monster.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * No light or difficulty spawn check here, unlike Minecraft.
 */
public abstract class EntityMob extends EntityLiving implements IMob {
    public EntityMob(World world) {
        super(world);
    }
}
