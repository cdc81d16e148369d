/*
 * Tests that loading through Start leaves the totemic mod as a single-player client would have it.
 * The proxy is the client one and holds the game instance, and the totem renderer is bound. Each
 * biome with monsters has a spawn list, and populate events on either bus place totems. The block,
 * its item block and its tile entity share one name, and the bound renderer turns the model to the
 * block's facing. describe and checkRegistration are public static, and the tile entity tests
 * reuse describe.
 */
package com.normevel.totemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.normevel.totemic.block.BlockTotem;
import com.normevel.totemic.handler.TotemicEventHandler;
import com.normevel.totemic.renderer.TileEntityTotemRenderer;
import com.normevel.totemic.tileentity.TileEntityTotem;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class TotemicModTest {

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    /** Ids and weights of a spawn list, for comparing. */
    public static List<String> describe(List<WeightedSpawnerEntity> entries) {
        // Turns each entry into a string such as "minecraft:zombie 95", so lists built at
        // different times compare by content, not identity.
        return entries.stream().map(e -> e.func_185277_b().func_74779_i("id") + " " + e.field_76292_a).collect(Collectors.toList());
    }

    @Test
    public void startKeepsTheClientBindsTheRendererListsEachBiomesMonstersAndListensOnBothBuses() {
        assertTrue(TotemicMod.proxy instanceof TotemicClientProxy);
        assertSame(Minecraft.func_71410_x(), TotemicClientProxy.mc);
        assertTrue(ClientRegistry.RENDERERS.get(TileEntityTotem.class) instanceof TileEntityTotemRenderer);
        // The first biome's list keeps its spawn entries' order and weights: zombie 95, then
        // skeleton 100; the second biome has no entry at all.
        assertEquals("[minecraft:zombie 95, minecraft:skeleton 100]", describe(TotemicEventHandler.potentialSpawns.get(Biome.field_185377_q.get(0))).toString());
        assertFalse(TotemicEventHandler.potentialSpawns.containsKey(Biome.field_185377_q.get(1)));

        float chance = TotemicConfig.spawnerChance;
        // A chance of 1 makes every layer attempt place a totem; finally puts the setting back
        // even when an assertion fails, so later tests see the configured value.
        TotemicConfig.spawnerChance = 1F;
        try {
            WorldServer world = Start.build(new WorldServer(5L), 3);
            // The first post goes to EVENT_BUS and the second to TERRAIN_GEN_BUS for another
            // chunk; the count must grow after each, so the mod listens on both.
            MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Populate(world, 2, 2, PopulateChunkEvent.Populate.EventType.DUNGEON));
            int placed = Start.totems(world, TileEntityTotem.class).size();
            assertTrue(placed > 0);
            MinecraftForge.TERRAIN_GEN_BUS.post(new PopulateChunkEvent.Populate(world, -3, -3, PopulateChunkEvent.Populate.EventType.DUNGEON));
            assertTrue(Start.totems(world, TileEntityTotem.class).size() > placed);
        } finally {
            TotemicConfig.spawnerChance = chance;
        }
    }

    /** A mod's totem, its item block (kept in itemBlocks) under the same name, and its tile entity's id. */
    public static void checkRegistration(String modid, Block totem, Set<ItemBlock> itemBlocks, TileEntity tileEntity) {
        ResourceLocation name = new ResourceLocation(modid, "totem");
        // assertSame demands the very block object the mod holds, not just an equal one, and the
        // item is looked up under the same modid:totem name.
        assertSame(totem, ForgeRegistries.BLOCKS.getValue(name));
        Item item = ForgeRegistries.ITEMS.getValue(name);
        assertTrue(itemBlocks.contains(item));
        // The item under the shared name must also be the one Item.func_150898_a maps the block
        // to.
        assertSame(item, Item.func_150898_a(totem));
        // The saved id is the modid followed by ":TileEntityTotem", e.g. totemic:TileEntityTotem.
        assertEquals(modid + ":TileEntityTotem", tileEntity.func_189515_b(new NBTTagCompound()).func_74779_i("id"));
    }

    @Test
    public void registersTheTotemItsItemBlockAndItsTileEntity() {
        checkRegistration(TotemicMod.MODID, TotemicBlocks.TOTEM, TotemicBlocks.RegistrationHandler.ITEM_BLOCKS, new TileEntityTotem());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theBoundRendererDrawsTheModelWithItsTextureTurnedToTheFacing() {
        // Built with true, like the client worlds in the tile entity tests.
        World world = new World(1L, true);
        BlockPos pos = new BlockPos(0, 64, 0);
        // EAST's facing index is the one where the renderer's ANGLES gives 270, which the rotate
        // line below checks.
        world.func_180501_a(pos, TotemicBlocks.TOTEM.func_176223_P().func_177226_a(BlockTotem.FACING, EnumFacing.EAST), 2);
        // DRAWN builds up across renders, so it is cleared first to leave only this render's
        // lines.
        GlStateManager.DRAWN.clear();
        ((TileEntitySpecialRenderer<TileEntityTotem>) ClientRegistry.RENDERERS.get(TileEntityTotem.class))
                .func_192841_a((TileEntityTotem) world.func_175625_s(pos), 0D, 0D, 0D, 0F, -1, 1F);
        assertTrue(GlStateManager.DRAWN.contains("texture totemic:textures/blocks/totem.png 32x32"));
        assertTrue(GlStateManager.DRAWN.contains("rotate 270.0 about 0.0 1.0 0.0"));
        // Six lines starting with "box" pin the model to six drawn boxes.
        assertEquals(6, GlStateManager.DRAWN.stream().filter(line -> line.startsWith("box")).count());
    }
}
