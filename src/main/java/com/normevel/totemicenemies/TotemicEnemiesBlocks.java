/*
 * Registers the mod's single totem block, its item form and its tile entity with Forge. The block
 * instance is built once in a static field with its registry name, and the nested handler hands
 * that same instance to the block registry event. When the item registry event fires, the handler
 * wraps the block in an ItemBlock that copies the block's registry name and records it in a set.
 * It then registers the tile entity class. Registering the item this way needs the block's
 * registry name to be set already, which the static initializer does.
 */
package com.normevel.totemicenemies;

import com.google.common.base.Preconditions;
import com.normevel.totemicenemies.block.BlockTotem;
import com.normevel.totemicenemies.tileentity.TileEntityTotem;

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

@GameRegistry.ObjectHolder("totemicenemies")
public class TotemicEnemiesBlocks {
	/**
	 * Built eagerly so both registry events share one instance; the registry name
	 * "totemicenemies:totem" is set here and copied later by the ItemBlock.
	 */
	public static final BlockTotem TOTEM = (BlockTotem)(new BlockTotem()).setRegistryName("totemicenemies", "totem").func_149663_c("totem");
	
	@Mod.EventBusSubscriber(modid = "totemicenemies")
	public static class RegistrationHandler {
		/**
		 * Collects every ItemBlock created during item registration; each Item registry event adds
		 * one more entry.
		 */
		public static final Set<ItemBlock> ITEM_BLOCKS = new HashSet<>();
		
		@SubscribeEvent
		public static void registerBlocks(RegistryEvent.Register<Block> event) {
			final IForgeRegistry<Block> registry = event.getRegistry();
			registry.register(TotemicEnemiesBlocks.TOTEM);
		}
		
		@SubscribeEvent
		public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
			final IForgeRegistry<Item> registry = event.getRegistry();
			
			final ItemBlock totemIB = new ItemBlock(TotemicEnemiesBlocks.TOTEM);
			// Throws a NullPointerException with the formatted message if the block has no
			// registry name, instead of registering an item with a null name.
			final ResourceLocation totemRegName = Preconditions.checkNotNull(TotemicEnemiesBlocks.TOTEM.getRegistryName(), "Block %s has null registry name", TotemicEnemiesBlocks.TOTEM);
			registry.register(totemIB.setRegistryName(totemRegName));
			RegistrationHandler.ITEM_BLOCKS.add(totemIB);
			// Tile entities are registered from the item event, so this happens each time that
			// event reaches this handler.
			registerTileEntities();
		}
	}
	
	private static void registerTileEntities() {
		registerTileEntity(TileEntityTotem.class, "TileEntityTotem");
	}

    private static void registerTileEntity(Class<? extends TileEntity> cls, String name) {
        // The key is namespaced by hand, e.g. "TileEntityTotem" becomes
        // "totemicenemies:TileEntityTotem".
        GameRegistry.registerTileEntity(cls, "totemicenemies:" + name);
    }

}
