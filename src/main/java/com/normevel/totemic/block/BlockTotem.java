/*
 * A block derived from BlockMobSpawner with a horizontal FACING property, an INVISIBLE render type
 * and a new TileEntityTotem for each placed block. The tile entity renderer bound in the client
 * proxy therefore does all the drawing. FACING is stored as an int through the EnumFacing index
 * and picks one of the fixed boxes, which both box methods return.
 */
package com.normevel.totemic.block;

import com.normevel.totemic.tileentity.TileEntityTotem;

import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTotem extends BlockMobSpawner {

    /**
     * Limited to the horizontal plane, so a state can hold only NORTH, SOUTH, WEST or EAST.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    /**
     * The box is 1.2 wide on x (-0.1 to 1.1), 0.625 deep on z (0.1875 to 0.8125) and 1.325 tall.
     * It sticks out 0.1 past both side edges and 0.325 above the block.
     */
    protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(-0.1D, 0F, 0.1875F, 1.1D, 1.325D, 0.8125F);
    protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(-0.1D, 0F, 0.1875F, 1.1D, 1.325D, 0.8125F);
    /**
     * Same sizes as the north box with x and z swapped: 0.625 on x and 1.2 on z.
     */
    protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.1875F, 0F, -0.1D, 0.8125F, 1.325D, 1.1D);
    protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.1875F, 0F, -0.1D, 0.8125F, 1.325D, 1.1D);
    /**
     * Returned only if the facing matches none of the four checks; with FACING limited to
     * horizontal values, that case does not occur.
     */
    protected static final AxisAlignedBB DEFAULT_AABB = new AxisAlignedBB(0.1875F, 0F, -0.1D, 0.8125F, 1.325D, 1.1D);

    public BlockTotem() {

        this.func_149672_a(SoundType.field_185848_a);
        // The default state faces NORTH, and the constructor sets the harvest level on this state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_149711_c(6F);
        // The axe harvest level is set only on the default state, which is why isToolEffective
        // looks the tool up there.
        this.setHarvestLevel("axe", 0, this.func_176223_P());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_190946_v(IBlockState state) {

        return true;
    }

    public boolean isToolEffective(String type, IBlockState state) {

        // Every facing answers the same because the default state is used instead of the passed
        // one. A null type returns false.
        return type != null && type.equals(this.getHarvestTool(this.func_176223_P()));
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {

        // Returns a one-item stack of the item tied to this block, whatever the state or target.
        return new ItemStack(Item.func_150898_a(this));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {

        // Delegates so that both box methods give the same facing-based box.
        return this.func_180646_a(state, source, pos);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {

        EnumFacing face = blockState.func_177229_b(FACING);

        if (face == EnumFacing.NORTH) {

            return NORTH_AABB;
        }

        if (face == EnumFacing.SOUTH) {

            return SOUTH_AABB;
        }

        if (face == EnumFacing.WEST) {

            return WEST_AABB;
        }

        if (face == EnumFacing.EAST) {

            return EAST_AABB;
        }

        return DEFAULT_AABB;
    }


    @Override
    public boolean func_149686_d(IBlockState state) {

        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {

        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {

        // Nothing is drawn from the block model. TileEntityTotemRenderer draws the visible totem.
        return EnumBlockRenderType.INVISIBLE;
    }

    public Material func_149688_o(IBlockState state) {

        return Material.field_76233_E;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {

        // The meta value is ignored, and every placement gets a fresh TileEntityTotem.
        return new TileEntityTotem();
    }

    public IBlockState func_176203_a(int meta) {

        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        // Turning an int into a facing can give UP or DOWN, which FACING cannot hold, so those
        // become NORTH.
        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {

            enumfacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    public int func_176201_c(IBlockState state) {

        // The reverse of the int-to-state method: it stores the facing's EnumFacing index, so only
        // the four horizontal indices are ever written.
        return state.func_177229_b(FACING).func_176745_a();
    }

    protected BlockStateContainer func_180661_e() {

        // FACING is the only property, so the block has exactly four states.
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
}
