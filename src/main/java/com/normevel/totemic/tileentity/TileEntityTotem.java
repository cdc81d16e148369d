/*
 * Turns a mob spawner block entity into a totem spawner by swapping in an inner TotemSpawnerLogic
 * bound to this tile's world and position. Saving, loading and each tick are forwarded to that
 * logic. The client receives the same compound through the update packet and tag, and onDataPacket
 * feeds it back into the loading path.
 */
package com.normevel.totemic.tileentity;

import com.normevel.totemic.TotemicBlocks;
import com.normevel.totemicenemies.tileentity.TotemSpawnerLogic;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.ITickable;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityTotem extends TileEntityMobSpawner implements ITickable {

	/**
	 * Anonymous subclass so the logic can reach the outer tile's world and position; block events
	 * it raises name TotemicBlocks.TOTEM as the block.
	 */
	private final TotemSpawnerLogic spawnerLogic = new TotemSpawnerLogic() {
		public void func_98267_a(int id) {
			TileEntityTotem.this.field_145850_b.func_175641_c(TileEntityTotem.this.field_174879_c, TotemicBlocks.TOTEM, id, 0);
		}
		public World func_98271_a() {
			return TileEntityTotem.this.field_145850_b;
		}
		public BlockPos func_177221_b() {
			return TileEntityTotem.this.field_174879_c;
		}
		public void func_184993_a(WeightedSpawnerEntity spawnEntity)
		{
			super.func_184993_a(spawnEntity);

			// The world field can be null, such as before the tile is placed, so the state refresh
			// is skipped then.
			if (func_98271_a() != null)
			{
				IBlockState iblockstate = func_98271_a().func_180495_p(func_177221_b());
				func_98271_a().func_184138_a(TileEntityTotem.this.field_174879_c, iblockstate, iblockstate, 4);
			}
		}
	};
	
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		spawnerLogic.func_98270_a(compound);
	}
	
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		spawnerLogic.func_189530_b(compound);
		return compound;
	}
	
	public void func_73660_a()
	{
		spawnerLogic.func_98278_g();
	}
	
	@SideOnly(Side.CLIENT)
	public double func_145833_n() {
		return 65536.0D;
	}
	
	public boolean func_145842_c(int id, int type) {
		// Events the logic recognises end here; any others fall through to the mob spawner's own
		// handling.
		return this.spawnerLogic.func_98268_b(id) ? true : super.func_145842_c(id, type);
	}
	
	public TotemSpawnerLogic getSpawnerBaseLogic()
	{
		return spawnerLogic;
	}
	
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
	}
	
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}
	
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		NBTTagCompound nbt = pkt.func_148857_g();
		func_145839_a(nbt);
	}
	
	/**
	 * Returns the totem logic, so code that asks the base spawner for its logic gets this one.
	 */
	public MobSpawnerBaseLogic func_145881_a()
	{
		return getSpawnerBaseLogic();
	}
}
