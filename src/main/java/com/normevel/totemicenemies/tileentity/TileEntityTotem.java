/*
 * A tile entity for the totem spawner that hands all spawning to an anonymous TotemSpawnerLogic
 * bound to this tile's world and position. Each tick runs the logic's update. Reading and writing
 * NBT run the superclass first and then the logic. The same write path builds the network update
 * tag and packet, and the client applies that packet through the same read. Block events go to the
 * logic first and reach the superclass only when the logic does not handle them.
 */
package com.normevel.totemicenemies.tileentity;

import com.normevel.totemicenemies.TotemicEnemiesBlocks;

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
	 * The logic reads the enclosing tile's world and position fields on every call rather than
	 * keeping its own copies.
	 */
	private final TotemSpawnerLogic spawnerLogic = new TotemSpawnerLogic() {
		public void func_98267_a(int id) {
			// Passes the event id to the world along with the totem block and this position;
			// resetTimer sends id 1 this way, and it comes back through func_145842_c to the
			// logic.
			TileEntityTotem.this.field_145850_b.func_175641_c(TileEntityTotem.this.field_174879_c, TotemicEnemiesBlocks.TOTEM, id, 0);
		}

		public World func_98271_a() {
			return TileEntityTotem.this.field_145850_b;
		}

		public BlockPos func_177221_b() {
			return TileEntityTotem.this.field_174879_c;
		}

		public void func_184993_a(WeightedSpawnerEntity spawnEntity) {
			super.func_184993_a(spawnEntity);

			// Skipped while the tile has no world yet; otherwise marks the block for update with
			// the same state before and after.
			if (this.func_98271_a() != null) {
				IBlockState state = this.func_98271_a().func_180495_p(this.func_177221_b());
				this.func_98271_a().func_184138_a(TileEntityTotem.this.field_174879_c, state, state, 4);
			}
		}
	};

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// The logic's read clears and rebuilds its spawn list from the compound.
		this.spawnerLogic.func_98270_a(compound);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// The logic adds its Delay and SpawnPotentials keys to the compound the superclass has
		// just filled.
		this.spawnerLogic.func_189530_b(compound);
		return compound;
	}

	public void func_73660_a(){
		this.spawnerLogic.func_98278_g();
	}

	@SideOnly(Side.CLIENT)
	/**
	 * Returns the square of the max distance this tile entity is rendered
	 * from the player (256 blocks).
	 */
	public double func_145833_n(){
		return 65536.0D;
	}

	@Override
	/**
	 * Receives a block event; the spawner logic handles id 1, anything
	 * else goes to the superclass.
	 * 
	 * @param id the event id
	 * @param type the event parameter
	 */
	public boolean func_145842_c(int id, int type){
		return this.spawnerLogic.func_98268_b(id) ? true : super.func_145842_c(id, type);
	}

	public TotemSpawnerLogic getSpawnerBaseLogic(){
		return spawnerLogic;
	}

	public SPacketUpdateTileEntity func_189518_D_(){
		// The packet carries the full tag from func_189517_E_.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	public NBTTagCompound func_189517_E_(){
		// A fresh compound sent through the save path, so clients get the same Delay and
		// SpawnPotentials as saved data.
		return this.func_189515_b(new NBTTagCompound());
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		NBTTagCompound nbt = pkt.func_148857_g();
		// The client reuses the full NBT read, so its spawn list is replaced by the server's.
		this.func_145839_a(nbt);
	}

	/**
	 * Hands out the totem logic in place of the superclass's own.
	 */
	public MobSpawnerBaseLogic func_145881_a() {
		return this.getSpawnerBaseLogic();
	}
}
