// Stand-in for Minecraft 1.12.2: the entity ids of the stand-in's monsters, and entities made from a tag's "id".
package net.minecraft.entity;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    private static final BiMap<ResourceLocation, Class<? extends Entity>> REGISTRY = ImmutableBiMap.of(
            new ResourceLocation("zombie"), EntityZombie.class, new ResourceLocation("skeleton"), EntitySkeleton.class);

    public static ResourceLocation func_191301_a(Entity entity) {
        return REGISTRY.inverse().get(entity.getClass());
    }

    public static Entity func_75615_a(NBTTagCompound nbt, World world) {
        Class<? extends Entity> cls = REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
        try {
            // This only constructs the entity. Minecraft's version also reads the tag into the
            // entity and returns null on failure.
            return cls == null ? null : cls.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
