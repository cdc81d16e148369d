// Stand-in for Minecraft 1.12.2: makes an entity from a tag at a place, and adds it to a world.
package net.minecraft.world.chunk.storage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class AnvilChunkLoader {
    public static Entity func_186054_a(NBTTagCompound compound, World world, double x, double y, double z, boolean attemptSpawn) {
        Entity entity = EntityList.func_75615_a(compound, world);
        if (entity == null) {
            return null;
        }
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        // Passengers are ignored here; Minecraft spawns them too.
        return attemptSpawn && !world.func_72838_d(entity) ? null : entity;
    }

    public static void func_186052_a(Entity entity, World world) {
        world.func_72838_d(entity);
    }
}
