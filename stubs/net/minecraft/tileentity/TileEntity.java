// Stand-in for Minecraft 1.12.2: a block's tile entity; its saved tag carries its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    public static final Map<Class<? extends TileEntity>, String> REGISTRY = new HashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public World func_145831_w() {
        return this.field_145850_b;
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return this.field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos;
    }

    /**
     * Reads nothing; Minecraft reads the position from the tag.
     */
    public void func_145839_a(NBTTagCompound compound) {
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        String id = REGISTRY.get(this.getClass());
        if (id == null) {
            throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        }
        // Only the id is written; Minecraft also writes x, y and z.
        compound.func_74778_a("id", id);
        return compound;
    }

    public boolean func_145842_c(int id, int type) {
        return false;
    }
}
