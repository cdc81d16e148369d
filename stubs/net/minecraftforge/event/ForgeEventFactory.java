// Stand-in for Forge (Minecraft 1.12.2): the spawner's spawn check and special spawn, as events.
package net.minecraftforge.event;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ForgeEventFactory {
    /** ALLOW spawns, DENY does not, DEFAULT leaves it to the mob's own check. */
    public static boolean canEntitySpawnSpawner(EntityLiving entity, World world, float x, float y, float z) {
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(entity, world, true);
        MinecraftForge.EVENT_BUS.post(event);
        // DEFAULT asks only func_70058_J; Forge also needs isNotColliding.
        return event.getResult() == Event.Result.DEFAULT ? entity.func_70058_J() : event.getResult() == Event.Result.ALLOW;
    }

    public static boolean doSpecialSpawn(EntityLiving entity, World world, float x, float y, float z) {
        return MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(entity, world));
    }
}
