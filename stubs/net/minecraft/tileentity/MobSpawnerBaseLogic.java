// Stand-in for Minecraft 1.12.2: a spawner's logic, told its world, its position and how to broadcast an event.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MobSpawnerBaseLogic {
    public abstract void func_98267_a(int id);

    public abstract World func_98271_a();

    public abstract BlockPos func_177221_b();
}
