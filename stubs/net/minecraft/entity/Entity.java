// Stand-in for Minecraft 1.12.2: an entity with a world, a position, a facing, fire and a dead flag.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70128_L;
    private int fire;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public void func_70015_d(int seconds) {
        // This always overwrites the fire time. Minecraft keeps a longer burn that is already set
        // and lets fire protection shorten the new one.
        this.fire = seconds * 20;
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    public void func_70071_h_() {
    }
}
