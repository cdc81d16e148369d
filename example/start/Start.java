/*
 * Drives both mods outside a game, doing Forge's loading and the server's world work. loadMods
 * finds the classes compiled beside TotemicMod, creates each @Mod class, fills its proxy and
 * instance fields, then replays preInit, the two registry events and init in that order. The
 * shared flag makes later calls return at once, so every test class can call loadMods. build,
 * populate, addPlayer and totems are the helpers that main and the tests share: build lays ground,
 * populate posts the chunk events the mods listen for, and totems reads placed tile entities back.
 * main chains them over a 16 by 16 chunk area, steps the world, and prints totems, nearby
 * monsters, spawn and despawn results and one render's draw calls.
 */
package start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.normevel.totemic.TotemicMod;
import com.normevel.totemicenemies.config.TotemicConfig;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Does Forge's part and the server's, and no more: loads both mods as a single-player client
 * does, makes a world, populates its chunks, runs a totem of each mod and renders one. Not part of
 * the mods' jar.
 */
public final class Start {

    /**
     * Set at the start of the first loadMods call, before any mod is touched, so every later call
     * returns at once even if that first load threw; the synchronized method guards it with the
     * class lock.
     */
    private static boolean loaded;

    /**
     * Loads every @Mod class found beside the mods as Forge does: client proxies and instances
     * filled, @Mod.EventBusSubscriber classes registered, preInit, the block and item registry
     * events, then init. Runs once.
     */
    public static synchronized void loadMods() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        List<Object> mods = new ArrayList<>();
        // Classes come back uninitialized, so annotations are read before any static code runs;
        // one class may be both an event bus subscriber and a mod.
        for (Class<?> cls : modClasses()) {
            if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                // The Class object is registered, not an instance, so only its static handler
                // methods are subscribed, as Forge does for @Mod.EventBusSubscriber.
                MinecraftForge.EVENT_BUS.register(cls);
            }
            if (cls.isAnnotationPresent(Mod.class)) {
                Object mod = cls.newInstance();
                // getFields returns only public fields; set(null, ...) needs them static, as the
                // mods' proxy and instance fields are.
                for (Field field : cls.getFields()) {
                    if (field.isAnnotationPresent(SidedProxy.class)) {
                        // Only the clientSide name is used, so every proxy field gets its client
                        // proxy, as in a single-player client.
                        field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                    }
                    if (field.isAnnotationPresent(Mod.Instance.class)) {
                        field.set(null, mod);
                    }
                }
                mods.add(mod);
            }
        }
        // preInit comes first so proxies finish their setup before registration, and blocks are
        // posted before items, the order Forge uses; init runs last.
        handle(mods, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        handle(mods, new FMLInitializationEvent());
    }

    private static void handle(List<Object> mods, Object event) throws Exception {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                // An annotated method must take at least one parameter, or indexing [0] throws;
                // isInstance lets a handler declared for a supertype of the event match too.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** The classes compiled beside the mods, in name order, as Forge's scan of a mod finds them. */
    private static List<Class<?>> modClasses() throws Exception {
        // The root is wherever TotemicMod was loaded from; Files.walk expects it to be a directory
        // of class files.
        Path root = Paths.get(TotemicMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            // Relative paths such as com/normevel/totemic/TotemicMod.class are kept only when they
            // end in .class, and are sorted as strings to give the name order.
            for (String file : files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted().collect(Collectors.toList())) {
                // Dropping the six characters of ".class" and turning either separator into dots
                // gives the binary name, e.g. com.normevel.totemic.TotemicMod; false puts off
                // static initialization until the class is first used.
                classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.').replace('\\', '.'), false, Start.class.getClassLoader()));
            }
        }
        return classes;
    }

    /**
     * Lays flat ground in a world: bedrock at y 0, stone up to y 62 but for a cave from y 30 to 34,
     * air above; over chunks -radius to radius - 1 on both axes.
     */
    public static <W extends World> W build(W world, int radius) {
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        // With radius 8 the loops cover x and z from -128 to 127, 256 by 256 columns, which is
        // chunks -8 to 7.
        for (int x = -radius * 16; x < radius * 16; x++) {
            for (int z = -radius * 16; z < radius * 16; z++) {
                world.func_180501_a(new BlockPos(x, 0, z), Blocks.field_150357_h.func_176223_P(), 2);
                // y runs from 1 to 62; skipping 30 to 34 leaves a five-block gap, so each column
                // gets 57 stone blocks, and y 63 is the first air above.
                for (int y = 1; y < 63; y++) {
                    if (y < 30 || y > 34) {
                        world.func_180501_a(new BlockPos(x, y, z), stone, 2);
                    }
                }
            }
        }
        return world;
    }

    public static EntityPlayer addPlayer(World world, BlockPos pos) {
        EntityPlayer player = new EntityPlayer(world);
        // Adds 0.5 to the block's x and z to reach the middle of the block, keeping its y as the
        // feet height.
        player.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0F, 0F);
        world.func_72838_d(player);
        return player;
    }

    /** What is posted while a chunk is populated: Pre, then the DUNGEON pass and the LAKE pass. */
    public static void populate(World world, int chunkX, int chunkZ) {
        // Pre goes first, then the two Populate passes, all on EVENT_BUS; the event handler test
        // posts Populate on TERRAIN_GEN_BUS instead, and the mod answers on both.
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(world, chunkX, chunkZ));
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Populate(world, chunkX, chunkZ, PopulateChunkEvent.Populate.EventType.DUNGEON));
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Populate(world, chunkX, chunkZ, PopulateChunkEvent.Populate.EventType.LAKE));
    }

    /** The totems of one mod's tile entity class in a world, in placing order. */
    public static <T extends TileEntity> List<T> totems(World world, Class<T> cls) {
        // Filtering by class keeps the two mods' totems apart even though both tile entity classes
        // are named TileEntityTotem.
        return world.tileEntities.values().stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        // Reads each mod's totem back by its registered name, showing that loadMods filled the
        // block registry for both mods.
        System.out.println("Blocks registered: " + ForgeRegistries.BLOCKS.getValue(new ResourceLocation("totemic:totem")).getRegistryName()
                + ", " + ForgeRegistries.BLOCKS.getValue(new ResourceLocation("totemicenemies:totem")).getRegistryName());

        int radius = 8;
        // build hands back the world it was given, so it can be created and built in one
        // expression.
        WorldServer world = build(new WorldServer(1L), radius);
        // Populates every chunk that build laid ground in: 16 by 16 chunks for radius 8.
        for (int chunkX = -radius; chunkX < radius; chunkX++) {
            for (int chunkZ = -radius; chunkZ < radius; chunkZ++) {
                populate(world, chunkX, chunkZ);
            }
        }

        List<com.normevel.totemic.tileentity.TileEntityTotem> totemic = totems(world, com.normevel.totemic.tileentity.TileEntityTotem.class);
        List<com.normevel.totemicenemies.tileentity.TileEntityTotem> enemies = totems(world, com.normevel.totemicenemies.tileentity.TileEntityTotem.class);
        // Multiplication binds before string +, so this prints 256, not 16 followed by 16.
        System.out.println("Chunks populated: " + (2 * radius) * (2 * radius) + ", round the spawn point " + world.func_175694_M());
        report(world, "totemic", totemic);
        report(world, "totemicenemies", enemies);
        // safeSpawnArea counts steps of 8 blocks, so the default 4 gives 32; the check below
        // compares x and z separately with strict <, a square that ignores y.
        int safe = TotemicConfig.safeSpawnArea * 8;
        BlockPos spawn = world.func_175694_M();
        System.out.println("No totem in the safe area (" + safe + " blocks round spawn): " + world.tileEntities.keySet().stream().noneMatch(
                pos -> Math.abs(pos.func_177958_n() - spawn.func_177958_n()) < safe && Math.abs(pos.func_177952_p() - spawn.func_177952_p()) < safe));

        // get(0) throws unless population placed at least one totem of each mod.
        TileEntity[] watched = {totemic.get(0), enemies.get(0)};
        for (TileEntity totem : watched) {
            // Puts a player 2 blocks along x from each totem, well inside
            // activatingRangeFromPlayer (16 by default), so both totems run their spawn cycles.
            addPlayer(world, totem.func_174877_v().func_177982_a(2, 0, 0));
        }
        // 1700 is more than the starting delay of 20 plus twice the default maxSpawnDelay of 800,
        // so with defaults each totem's delay runs out at least three times.
        int ticks = 1700;
        for (int tick = 0; tick < ticks; tick++) {
            world.func_72939_s();
        }
        System.out.println("A player stood beside one totem of each mod for " + ticks + " ticks:");
        // After the loop this holds the last watched totem's list, the totemicenemies one, used
        // for the spawn events below.
        List<EntityMob> near = null;
        for (TileEntity totem : watched) {
            BlockPos pos = totem.func_174877_v();
            // The box is the totem's block grown by entityCheckRange (8 by default) on every side,
            // the range the config counts toward maxNearbyEntities.
            near = world.func_72872_a(EntityMob.class, new AxisAlignedBB(pos, pos.func_177982_a(1, 1, 1)).func_186662_g(TotemicConfig.entityCheckRange));
            // Written to a fresh tag to read the id, Delay and SpawnPotentials the totem would
            // save.
            NBTTagCompound saved = totem.func_189515_b(new NBTTagCompound());
            System.out.println("  " + saved.func_74779_i("id") + " at " + pos + ": " + near.size() + " monsters round it "
                    + near.stream().map(mob -> mob.getClass().getSimpleName()).collect(Collectors.toList()));
            System.out.println("    saved Delay " + saved.func_74765_d("Delay") + ", SpawnPotentials " + saved.func_150295_c("SpawnPotentials", 10));
        }

        // near.get(0) needs at least one monster round the enemies totem or it throws; false marks
        // a natural spawn, which the shared monster rules deny.
        LivingSpawnEvent.CheckSpawn natural = new LivingSpawnEvent.CheckSpawn(near.get(0), world, false);
        MinecraftForge.EVENT_BUS.post(natural);
        LivingSpawnEvent.AllowDespawn despawn = new LivingSpawnEvent.AllowDespawn(near.get(0));
        MinecraftForge.EVENT_BUS.post(despawn);
        System.out.println("A natural spawn for " + near.get(0).getClass().getSimpleName() + ": " + natural.getResult() + "; its despawn: " + despawn.getResult());

        @SuppressWarnings("unchecked")
        TileEntitySpecialRenderer<TileEntity> renderer = (TileEntitySpecialRenderer<TileEntity>) ClientRegistry.RENDERERS.get(watched[0].getClass());
        // Drawn at the origin with partial tick 0, destroy stage -1 and alpha 1, the same
        // arguments the renderer test uses.
        renderer.func_192841_a(watched[0], 0D, 0D, 0D, 0F, -1, 1F);
        System.out.println("Rendered " + world.func_180495_p(watched[0].func_174877_v()) + " at " + watched[0].func_174877_v()
                + " with " + renderer.getClass().getSimpleName() + ":");
        // DRAWN holds one text line for each recorded draw call; the renderer test matches lines
        // from it such as "rotate 270.0 about 0.0 1.0 0.0".
        GlStateManager.DRAWN.forEach(line -> System.out.println("  " + line));
    }

    private static void report(World world, String modid, List<? extends TileEntity> totems) {
        System.out.println(modid + ": " + totems.size() + " totems placed; the first three:");
        // Math.min keeps subList in range when fewer than three totems, or none, were placed.
        for (TileEntity totem : totems.subList(0, Math.min(3, totems.size()))) {
            System.out.println("  " + world.func_180495_p(totem.func_174877_v()) + " at " + totem.func_174877_v() + ", SpawnPotentials "
                    + totem.func_189515_b(new NBTTagCompound()).func_150295_c("SpawnPotentials", 10));
        }
    }
}
