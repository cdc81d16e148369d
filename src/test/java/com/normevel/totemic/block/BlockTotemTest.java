/*
 * Checks the totemic totem block against the rules both mods' totem blocks share, and that it
 * renders INVISIBLE so that only its tile entity renderer draws it. checkTotemBlock is public
 * static; it takes the block, its facing property, the expected tile entity class and four boxes
 * given in north, south, west, east order.
 */
package com.normevel.totemic.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.normevel.totemic.TotemicBlocks;
import com.normevel.totemic.tileentity.TileEntityTotem;

import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class BlockTotemTest {

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    /**
     * What both mods' totem blocks share: metadata to facing and back (up and down fall back to
     * north), the box of each facing, not a full or opaque cube, axe effective, pick gives the
     * block's item, makes the given tile entity.
     */
    public static void checkTotemBlock(BlockMobSpawner block, PropertyDirection facing, Class<?> tileEntity, AxisAlignedBB... northSouthWestEast) {
        for (int meta = 0; meta < 6; meta++) {
            // Metadata 0 and 1 read as NORTH and write back as 2, so the round trip changes only
            // those two; 2 to 5 map to the facing at that index and come back unchanged.
            assertEquals(meta < 2 ? EnumFacing.NORTH : EnumFacing.func_82600_a(meta), block.func_176203_a(meta).func_177229_b(facing));
            assertEquals(meta < 2 ? 2 : meta, block.func_176201_c(block.func_176203_a(meta)));
        }
        EnumFacing[] facings = {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST};
        for (int i = 0; i < facings.length; i++) {
            IBlockState state = block.func_176223_P().func_177226_a(facing, facings[i]);
            // The world is null and the box object must be the same one each time, so each
            // facing's box must come from the state alone.
            assertSame(northSouthWestEast[i], block.func_185496_a(state, null, new BlockPos(0, 0, 0)));
            assertSame(northSouthWestEast[i], block.func_180646_a(state, null, new BlockPos(0, 0, 0)));
        }
        IBlockState state = block.func_176223_P();
        // Neither a full cube nor opaque, so neighbouring faces stay drawn round it.
        assertFalse(block.func_149686_d(state) || block.func_149662_c(state));
        assertTrue(block.isToolEffective("axe", state));
        // A null tool must give false rather than throw.
        assertFalse(block.isToolEffective("pickaxe", state) || block.isToolEffective(null, state));
        assertNotNull(Item.func_150898_a(block));
        // Every argument but the state is null, so the picked item must come from the block alone.
        assertSame(Item.func_150898_a(block), block.getPickBlock(state, null, null, null, null).func_77973_b());
        // The class must match exactly, not a subclass, with a null world and 0 passed in.
        assertSame(tileEntity, block.func_149915_a(null, 0).getClass());
    }

    @Test
    public void theTotemFacesHorizontallyHasABoxPerFacingAndIsDrawnOnlyByItsRenderer() {
        checkTotemBlock(TotemicBlocks.TOTEM, BlockTotem.FACING, TileEntityTotem.class,
                BlockTotem.NORTH_AABB, BlockTotem.SOUTH_AABB, BlockTotem.WEST_AABB, BlockTotem.EAST_AABB);
        assertEquals(EnumBlockRenderType.INVISIBLE, TotemicBlocks.TOTEM.func_149645_b(TotemicBlocks.TOTEM.func_176223_P()));
    }
}
