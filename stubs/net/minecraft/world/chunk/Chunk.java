// Stand-in for Minecraft 1.12.2: a 16x256x16 column of block states in sixteen 16-high sections; air where none is set.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class Chunk {
    private final IBlockState[][] sections = new IBlockState[16][];

    public IBlockState func_177435_g(BlockPos pos) {
        int y = pos.func_177956_o();
        IBlockState[] section = y >= 0 && y < 256 ? this.sections[y >> 4] : null;
        IBlockState state = section == null ? null : section[index(pos)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public IBlockState func_177436_a(BlockPos pos, IBlockState state) {
        IBlockState old = this.func_177435_g(pos);
        int y = pos.func_177956_o();
        if (y >= 0 && y < 256) {
            if (this.sections[y >> 4] == null) {
                this.sections[y >> 4] = new IBlockState[4096];
            }
            this.sections[y >> 4][index(pos)] = state;
        }
        // The old state comes back even when unchanged; Minecraft returns null then and also
        // updates height, light and tile entities.
        return old;
    }

    public int func_76625_h() {
        for (int i = this.sections.length - 1; i >= 0; i--) {
            for (int j = 0; this.sections[i] != null && j < this.sections[i].length; j++) {
                if (this.sections[i][j] != null && this.sections[i][j].func_177230_c() != Blocks.field_150350_a) {
                    return i << 4;
                }
            }
        }
        return 0;
    }

    private static int index(BlockPos pos) {
        return (pos.func_177956_o() & 15) << 8 | (pos.func_177952_p() & 15) << 4 | pos.func_177958_n() & 15;
    }
}
