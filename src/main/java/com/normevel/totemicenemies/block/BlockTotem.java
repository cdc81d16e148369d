/*
 * Defines the totem block as a mob-spawner subclass whose only state is a horizontal facing. The
 * facing is stored in metadata, decoded back from metadata, and used to pick a hit box. Each new
 * block instance gets a TileEntityTotem instead of the parent's spawner tile entity. Harvesting
 * uses the axe, tested against the default state so that every facing behaves alike.
 */
package com.normevel.totemicenemies.block;

import com.normevel.totemicenemies.tileentity.TileEntityTotem;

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
	 * Limited to horizontal values, so metadata decoding must map vertical facings onto one of
	 * them.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/**
	 * Boxes are 0.1875 to 0.8125 wide across the facing axis and 1.2 tall. North, south and the
	 * fallback narrow X; west and east narrow Z instead.
	 */
	protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.0D, 0.8125D, 1.2D, 1.0D);
	protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.0D, 0.8125D, 1.2D, 1.0D);
	protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.1875D, 1.0D, 1.2D, 0.8125D);
	protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.1875D, 1.0D, 1.2D, 0.8125D);
	protected static final AxisAlignedBB DEFAULT_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.0D, 0.8125D, 1.2D, 1.0D);
	
	public BlockTotem() {
		func_149672_a(SoundType.field_185848_a);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149711_c(6.0F);
		// The harvest tool is attached only to the default (NORTH) state, which is why
		// isToolEffective looks it up on the default state.
		this.setHarvestLevel("axe", 0, func_176223_P());
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_190946_v(IBlockState state) {
		return true;
	}
	
	@Override
	public boolean isToolEffective(String type, IBlockState state) {
		// Checks against the default state's tool, so a south-facing totem still reports "axe" as
		// effective; a null type is never effective.
		return (type != null) && type.equals(getHarvestTool(func_176223_P()));
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		// Returns the item made from this block rather than an item from the parent spawner class.
		return new ItemStack(Item.func_150898_a(this));
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Delegates to the facing-based box below, so both box overrides return the same shape.
		return func_180646_a(state, source, pos);
	}
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		EnumFacing face = blockState.func_177229_b(FACING);
		if (face == EnumFacing.NORTH)
			return NORTH_AABB;
		if (face == EnumFacing.SOUTH)
			return SOUTH_AABB;
		if (face == EnumFacing.WEST)
			return WEST_AABB;
		if (face == EnumFacing.EAST) {
			return EAST_AABB;
		}
		// Reached only if FACING holds a value other than the four horizontal ones.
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
	public Material func_149688_o(IBlockState state) {
		return Material.field_76233_E;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// The meta argument is ignored; every totem gets the same kind of tile entity regardless
		// of facing.
		return new TileEntityTotem();
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// A vertical facing decoded from the number is replaced by NORTH, because FACING rejects
		// non-horizontal values.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);
		if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
			enumfacing = EnumFacing.NORTH;
		}
		return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// Encodes the facing's index as the metadata, the inverse of the decoding above for
		// horizontal facings.
		return state.func_177229_b(FACING).func_176745_a();
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
}
