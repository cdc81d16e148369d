// Stand-in for Minecraft 1.12.2 (with Forge's update event): a living entity with ground navigation.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLiving extends Entity {
    private final PathNavigate navigator = new PathNavigateGround();
    private boolean persistenceRequired;

    public EntityLiving(World world) {
        super(world);
    }

    /** The mob's own spawn check: it stands on a block that blocks movement. */
    public boolean func_70058_J() {
        return this.field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_185904_a().func_76230_c();
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    public boolean func_104002_bU() {
        return this.persistenceRequired;
    }

    public PathNavigate func_70661_as() {
        return this.navigator;
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingData) {
        return livingData;
    }

    /**
     * Empty here; Minecraft spawns explosion particles on the client.
     */
    public void func_70656_aK() {
    }

    @Override
    public void func_70071_h_() {
        // Only posts Forge's update event; no movement, AI or other living logic runs, unlike
        // Minecraft.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }

    public enum SpawnPlacementType {
        ON_GROUND, IN_WATER
    }
}
