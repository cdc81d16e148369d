// Stand-in for Minecraft 1.12.2: an item, and the item of each block that has one.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    public static Item func_150898_a(Block block) {
        // Null here, air in Minecraft.
        return BLOCK_TO_ITEM.get(block);
    }
}
