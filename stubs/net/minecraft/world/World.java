// Stand-in for Minecraft 1.12.2: a world of one biome that keeps blocks in chunks, tile entities, entities and players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    /** The particles shown so far. */
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    public Biome biome = Biome.field_185377_q.get(0);
    private final long seed;
    private final BlockPos spawnPoint = new BlockPos(0, 64, 0);
    private final WorldBorder worldBorder = new WorldBorder();
    private final Map<Long, Chunk> chunks = new HashMap<>();

    public World(long seed, boolean client) {
        this.seed = seed;
        // Seeded with the world seed, so runs repeat; Minecraft's world random is not seeded from
        // the world seed.
        this.field_73012_v = new Random(seed);
        this.field_72995_K = client;
    }

    public long func_72905_C() {
        return this.seed;
    }

    public BlockPos func_175694_M() {
        return this.spawnPoint;
    }

    public WorldBorder func_175723_af() {
        return this.worldBorder;
    }

    /**
     * One biome for every position, unlike Minecraft.
     */
    public Biome func_180494_b(BlockPos pos) {
        return this.biome;
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        // An empty all-air chunk is made on first use; nothing is loaded or generated.
        return this.chunks.computeIfAbsent((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL, key -> new Chunk());
    }

    public Chunk func_175726_f(BlockPos pos) {
        return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return this.func_175726_f(pos).func_177435_g(pos);
    }

    /** Sets a state; a block that provides a tile entity gets a new one there. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // Flags are ignored and nothing is notified; unlike Minecraft, this always returns true
        // and replaces the tile entity even when the same state is set again.
        this.func_175726_f(pos).func_177436_a(pos, state);
        this.tileEntities.remove(pos);
        Block block = state.func_177230_c();
        if (block instanceof ITileEntityProvider) {
            TileEntity tileEntity = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
            tileEntity.func_145834_a(this);
            tileEntity.func_174878_a(pos);
            this.tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return this.tileEntities.get(pos);
    }

    /** The position above the column's highest block that blocks movement or is liquid. */
    public BlockPos func_175725_q(BlockPos pos) {
        Chunk chunk = this.func_175726_f(pos);
        int y = 255;
        for (Material material; y >= 0; y--) {
            material = chunk.func_177435_g(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a();
            if (material.func_76230_c() || material == Material.field_151586_h) {
                break;
            }
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    /**
     * Never refuses, unlike Minecraft, where Forge's join event can cancel the spawn.
     */
    public boolean func_72838_d(Entity entity) {
        this.field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            this.field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    public boolean func_175636_b(double x, double y, double z, double range) {
        for (EntityPlayer player : this.field_73010_i) {
            double dx = player.field_70165_t - x;
            double dy = player.field_70163_u - y;
            double dz = player.field_70161_v - z;
            // Spectators count too; Minecraft skips them.
            if (range < 0D || dx * dx + dy * dy + dz * dz < range * range) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : this.field_72996_f) {
            // Tests the entity's position, not its bounding box as Minecraft does.
            if (cls.isInstance(entity) && !entity.field_70128_L
                    && entity.field_70165_t >= box.field_72340_a && entity.field_70165_t < box.field_72336_d
                    && entity.field_70163_u >= box.field_72338_b && entity.field_70163_u < box.field_72337_e
                    && entity.field_70161_v >= box.field_72339_c && entity.field_70161_v < box.field_72334_f) {
                found.add((T) entity);
            }
        }
        return found;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    /** A block event reaches the tile entity at pos while the block there is still the one named. */
    public void func_175641_c(BlockPos pos, Block block, int id, int param) {
        // Runs at once even in a WorldServer, which in Minecraft queues block events until the end
        // of the tick.
        TileEntity tileEntity = this.func_175625_s(pos);
        if (tileEntity != null && this.func_180495_p(pos).func_177230_c() == block) {
            tileEntity.func_145842_c(id, param);
        }
    }

    /** Update notices go to clients, and this world has none. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    /** Effects are sounds and particles for clients, and this world has none. */
    public void func_175718_b(int type, BlockPos pos, int data) {
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        this.particles.add(type);
    }

    /** One tick of every entity and every tickable tile entity. */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<>(this.field_72996_f)) {
            entity.func_70071_h_();
        }
        for (TileEntity tileEntity : new ArrayList<>(this.tileEntities.values())) {
            if (tileEntity instanceof ITickable) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
    }
}
