/*
 * Creates the single totem block and registers it, its item form and its tile entity class through
 * Forge registry events. The block event registers TOTEM. The item event wraps TOTEM in an
 * ItemBlock that reuses the block's registry name, records that ItemBlock in ITEM_BLOCKS, and then
 * registers TileEntityTotem. The item step depends on TOTEM already having a registry name, which
 * it gets when the class loads.
 */
package com.normevel.totemic;

import com.google.common.base.Preconditions;
import com.normevel.totemic.block.BlockTotem;
import com.normevel.totemic.tileentity.TileEntityTotem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Registers Totemic blocks.
 */
@GameRegistry.ObjectHolder(TotemicMod.MODID)
public class TotemicBlocks {

    /**
     * The block is built and named "totemic:totem" when the class loads, so the ItemBlock created
     * in registerItemBlocks can copy that name.
     */
    public static final BlockTotem TOTEM = (BlockTotem) new BlockTotem().setRegistryName(TotemicMod.MODID, "totem").func_149663_c("totem");
    /**
     * Handles the registration of Totemic blocks and their itemblock equivalents.
     */
    @Mod.EventBusSubscriber(modid = TotemicMod.MODID)
    public static class RegistrationHandler {

        /**
         * Holds each ItemBlock made by registerItemBlocks. Each call makes a new instance, so a
         * second item event would add a second entry.
         */
        public static final Set<ItemBlock> ITEM_BLOCKS = new HashSet<>();

        /**
         * Registers all the Totemic blocks.
         */
        @SubscribeEvent
        public static void registerBlocks(final RegistryEvent.Register<Block> event) {
            final IForgeRegistry<Block> registry = event.getRegistry();
            registry.register(TOTEM);
        }

        /**
         * Registers all the Totemic itemblocks and Tile Entities.
         */
        @SubscribeEvent
        public static void registerItemBlocks(final RegistryEvent.Register<Item> event) {
            final IForgeRegistry<Item> registry = event.getRegistry();


            final ItemBlock itemBlock = new ItemBlock(TotemicBlocks.TOTEM);
            // Throws NullPointerException, with the block in the message, if the name is missing,
            // so no item is registered without a name.
            final ResourceLocation registryName = Preconditions.checkNotNull(TotemicBlocks.TOTEM.getRegistryName(), "Block %s has null registry name", TotemicBlocks.TOTEM);
            registry.register(itemBlock.setRegistryName(registryName));
            ITEM_BLOCKS.add(itemBlock);

            // Tile entity registration runs inside the item registry event, once for each time
            // that event reaches this handler.
            registerTileEntities();

        }
    }

    private static void registerTileEntities() {
        registerTileEntity(TileEntityTotem.class, "TileEntityTotem");
    }

    private static void registerTileEntity(final Class<? extends TileEntity> tileEntityClass, final String name) {
        // The name is prefixed with the mod id, giving "totemic:TileEntityTotem".
        GameRegistry.registerTileEntity(tileEntityClass, TotemicMod.MODID + ":" + name);
    }
}
