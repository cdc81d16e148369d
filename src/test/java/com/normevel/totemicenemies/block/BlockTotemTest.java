/*
 * Runs the base mod's shared totem check on this mod's totem block, giving it the facing property,
 * the tile entity class and the four facing boxes. Then reads the packaged assets as text. The
 * blockstate file must map each horizontal facing to this mod's totem model, the block model must
 * name the totem texture, and the texture file must be on the classpath.
 */
package com.normevel.totemicenemies.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.normevel.totemicenemies.TotemicEnemiesBlocks;
import com.normevel.totemicenemies.tileentity.TileEntityTotem;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.util.EnumBlockRenderType;
import org.junit.BeforeClass;
import org.junit.Test;
import start.Start;

public class BlockTotemTest {

    @BeforeClass
    public static void load() throws Exception {
        Start.loadMods();
    }

    @Test
    public void theTotemFacesHorizontallyHasABoxPerFacingAndRendersAsItsModel() {
        com.normevel.totemic.block.BlockTotemTest.checkTotemBlock(TotemicEnemiesBlocks.TOTEM, BlockTotem.FACING, TileEntityTotem.class,
                BlockTotem.NORTH_AABB, BlockTotem.SOUTH_AABB, BlockTotem.WEST_AABB, BlockTotem.EAST_AABB);
        assertEquals(EnumBlockRenderType.MODEL, TotemicEnemiesBlocks.TOTEM.func_149645_b(TotemicEnemiesBlocks.TOTEM.func_176223_P()));
        String blockstate = resource("blockstates/totem.json");
        for (String facing : new String[] {"north", "east", "south", "west"}) {
            // This is a plain substring match, so the blockstate JSON must keep exactly this
            // spacing and key order for each of the four facings.
            assertTrue(blockstate.contains("\"facing=" + facing + "\": { \"model\": \"totemicenemies:totem\""));
        }
        assertTrue(resource("models/block/totem.json").contains("\"totemicenemies:blocks/totem\""));
        assertNotNull(getClass().getResource("/assets/totemicenemies/textures/blocks/totem.png"));
    }

    private static String resource(String path) {
        // Paths are resolved under the mod's asset folder, and a missing file fails the assert
        // with the path as its message.
        InputStream in = BlockTotemTest.class.getResourceAsStream("/assets/totemicenemies/" + path);
        assertNotNull(path, in);
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole stream a single token. An empty file would make
            // next throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
