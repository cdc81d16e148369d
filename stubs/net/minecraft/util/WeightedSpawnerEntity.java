// Stand-in for Minecraft 1.12.2: a spawner entry, an entity tag with a weight; saved as "Entity" and "Weight".
package net.minecraft.util;

import net.minecraft.nbt.NBTTagCompound;

public class WeightedSpawnerEntity extends WeightedRandom.Item {
    private final NBTTagCompound nbt;

    public WeightedSpawnerEntity(NBTTagCompound saved) {
        this(saved.func_150297_b("Weight", 99) ? saved.func_74762_e("Weight") : 1, saved.func_74775_l("Entity"));
    }

    public WeightedSpawnerEntity(int weight, NBTTagCompound entity) {
        super(weight);
        this.nbt = entity;
    }

    public NBTTagCompound func_185278_a() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("Entity", this.nbt);
        tag.func_74768_a("Weight", this.field_76292_a);
        return tag;
    }

    public NBTTagCompound func_185277_b() {
        return this.nbt;
    }
}
