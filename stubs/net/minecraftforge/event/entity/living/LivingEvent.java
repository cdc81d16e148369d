// Stand-in for Forge (Minecraft 1.12.2): an event about a living entity; LivingUpdateEvent is posted on its every tick.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingEvent extends Event {
    private final EntityLiving entityLiving;

    /**
     * Takes EntityLiving; Forge's takes any EntityLivingBase.
     */
    public LivingEvent(EntityLiving entity) {
        this.entityLiving = entity;
    }

    public EntityLiving getEntityLiving() {
        return this.entityLiving;
    }

    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(EntityLiving entity) {
            super(entity);
        }
    }
}
