/*
 * Spawns hostile mobs around a block position while the world reports a player within the
 * configured activation range. potentialSpawns is a weighted candidate list. It is filled from
 * NBT, by callers, or on demand on the server from the MONSTER spawn list at the position.
 * spawnData holds the entry picked for the next attempt. On the client each active tick shows
 * particles and counts the delay down. On the server, once the delay is spent, it tries up to
 * spawnCount spawns and then resets the timer, which picks the next entry and sends event 1 so
 * clients set their delay too.
 */
package com.normevel.totemicenemies.tileentity;

import com.google.common.collect.Lists;
import com.normevel.totemicenemies.TotemicEnemiesMod;
import com.normevel.totemicenemies.config.TotemicConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class TotemSpawnerLogic extends MobSpawnerBaseLogic {
	/**
	 * Ticks left before the server's next spawn attempt; -1 makes the server reset the timer on
	 * its next tick, and the value is saved as a short under "Delay".
	 */
	private int spawnDelay = 20;
	private final List<WeightedSpawnerEntity> potentialSpawns = Lists.<WeightedSpawnerEntity>newArrayList();
    /**
     * The entry used by the next spawn attempt; it is not saved, so after loading it stays null
     * until the next pick.
     */
    private WeightedSpawnerEntity spawnData = null;

    public boolean hasPotentialSpawns() {
		return !this.potentialSpawns.isEmpty();
	}

    /**
     * Replaces the contents in place, so a list obtained earlier from getPotentialSpawns stays
     * current.
     */
    public void setPotentialSpawns(List<WeightedSpawnerEntity> newList) {
		this.potentialSpawns.clear();
		this.potentialSpawns.addAll(newList);
	}

    /**
     * Appends without the id check that addPotentialSpawn makes, so duplicate ids can end up in
     * the list.
     */
    public void addPotentialSpawns(List<WeightedSpawnerEntity> newList) {
    	this.potentialSpawns.addAll(newList);
    }

    /**
     * Returns the live list, so caller changes take effect on the next weighted pick.
     */
    public List<WeightedSpawnerEntity> getPotentialSpawns() {
    	return this.potentialSpawns;
    }

	public void addPotentialSpawn(WeightedSpawnerEntity wse) {
		if (wse != null) {
			boolean matched = false;
			for (WeightedSpawnerEntity w : this.potentialSpawns) {
				// Entries match on the "id" string of their NBT alone, so a second entry with the
				// same id but a different weight is dropped and the first weight is kept.
				if (w.func_185277_b().func_74779_i("id").equals(wse.func_185277_b().func_74779_i("id"))) {
					matched = true;
					break;
				}
			}
			if (!matched) {
				this.potentialSpawns.add(wse);
			}
		}
	}

	public void removePotentialSpawn(WeightedSpawnerEntity wse) {
		if (wse != null) {
			this.potentialSpawns.remove(wse);
		}
	}

	public void removePotentialSpawn(String id) {
		if (id != null) {
			WeightedSpawnerEntity wse = null;
			for (WeightedSpawnerEntity w : this.potentialSpawns) {
				if (w.func_185277_b().func_74779_i("id").equals(id)) {
					wse = w;
					break;
				}
			}
			// Only the first entry with that id is removed, even though addPotentialSpawns can add
			// more than one.
			this.potentialSpawns.remove(wse);
		}
	}

	private boolean isActivated(){
		BlockPos pos = this.func_177221_b();
		// Checks from the centre of the block, each coordinate plus 0.5, using the configured
		// activatingRangeFromPlayer.
		return this.func_98271_a().func_175636_b(
				pos.func_177958_n() + 0.5d, pos.func_177956_o() + 0.5d, pos.func_177952_p() + 0.5d,
				TotemicConfig.activatingRangeFromPlayer);
	}

	public void func_98278_g(){
		if(this.isActivated()){
			BlockPos pos = this.func_177221_b();

			if(this.func_98271_a().field_72995_K){
				// Each offset is in [0, 1), so the smoke and flame appear inside the block's own
				// cell.
				double particleX = pos.func_177958_n() + this.func_98271_a().field_73012_v.nextFloat();
				double particleY = pos.func_177956_o() + this.func_98271_a().field_73012_v.nextFloat();
				double particleZ = pos.func_177952_p() + this.func_98271_a().field_73012_v.nextFloat();
				this.func_98271_a().func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
				this.func_98271_a().func_175688_a(EnumParticleTypes.FLAME, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);

				if(this.spawnDelay > 0){
					--this.spawnDelay;
				}
			}
			else{
				// -1 is only reached by assignment from outside this shown flow; resetting here
				// picks a fresh delay and entry.
				if(this.spawnDelay == -1){
					this.resetTimer();
				}

				// For example, with a delay of 5 this returns on five ticks and the attempt runs
				// on the sixth.
				if(this.spawnDelay > 0){
					--this.spawnDelay;
					return;
				}

				boolean spawned = false;
				for(int i = 0; i < TotemicConfig.spawnCount; ++i){
					// A fresh weighted pick is made for every attempt, so one tick can spawn mixed
					// types.
					this.setNextSpawnUsingPotential();
					// A biome without monsters leaves nothing to pick, and the server tries again
					// next tick.
					if(this.spawnData == null){
						return;
					}
					NBTTagCompound nbt = this.spawnData.func_185277_b();
					World world = this.func_98271_a();
					// (r1 - r2) lies in (-1, 1), so with spawnRange 4 the x coordinate falls
					// between pos - 3.5 and pos + 4.5; the y coordinate is pos - 1, pos or pos +
					// 1.
					double spawnX = pos.func_177958_n() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * TotemicConfig.spawnRange + 0.5d;
		            double spawnY = pos.func_177956_o() + world.field_73012_v.nextInt(3) - 1;
		            double spawnZ = pos.func_177952_p() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * TotemicConfig.spawnRange + 0.5d;
					Entity entity = AnvilChunkLoader.func_186054_a(nbt, world, spawnX, spawnY, spawnZ, false);

					// Returns at once without resetting the timer, so the delay stays at 0 and the
					// server tries again next tick.
					if(entity == null){
						return;
					}

					AxisAlignedBB aabb = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
					// The search box is the block cell grown by entityCheckRange on every side,
					// and only living entities that are IMob count, including any spawned earlier
					// in this loop; reaching maxNearbyEntities resets the timer and ends the tick.
					List<EntityLiving> entityList = world.func_72872_a(EntityLiving.class, aabb.func_186662_g(TotemicConfig.entityCheckRange));
					List<EntityLiving> removes = new ArrayList<EntityLiving>();
					for (int j = 0; j < entityList.size(); j++){
						if(!(entityList.get(j) instanceof IMob)){
							removes.add(entityList.get(j));
						}
					}
					entityList.removeAll(removes);
					int nearbyCount = entityList.size();
					if(nearbyCount >= TotemicConfig.maxNearbyEntities){
						this.resetTimer();
						return;
					}

					EntityLiving livingEntity = entity instanceof EntityLiving ? (EntityLiving)entity : null;
					// Keeps the position and gives a random yaw in [0, 360) with pitch 0.
					entity.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, world.field_73012_v.nextFloat() * 360.0F, 0.0F);

					// Entities that are not living skip the Forge spawn check and are added
					// directly.
					if(livingEntity == null || ForgeEventFactory.canEntitySpawnSpawner(livingEntity, this.func_98271_a(), (float)entity.field_70165_t, (float)entity.field_70163_u, (float)entity.field_70161_v)) {
						// Fresh setup runs only when the entry's NBT holds just the "id" string
						// and Forge's special-spawn event does not take over, so entries with
						// extra stored data keep that data.
						if(this.spawnData.func_185277_b().func_186856_d() == 1 && this.spawnData.func_185277_b().func_150297_b("id", 8) && entity instanceof EntityLiving && !ForgeEventFactory.doSpecialSpawn(livingEntity, this.func_98271_a(), (float)entity.field_70165_t, (float)entity.field_70163_u, (float)entity.field_70161_v)){
							livingEntity.func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
						}

						AnvilChunkLoader.func_186052_a(entity, world);
						world.func_175718_b(2004, pos, 0);

						if(livingEntity != null){
			                livingEntity.func_70656_aK();
						}

						spawned = true;
					}
				}

				// If nothing spawned, the delay stays at 0 and the next tick tries again.
				if (spawned) {
					this.resetTimer();
				}
			}
		}
	}

	private void setNextSpawnUsingPotential() {
		if (this.hasPotentialSpawns()) {
			this.func_184993_a(WeightedRandom.func_76271_a(this.func_98271_a().field_73012_v, this.potentialSpawns));
		}
		else {
			// On the server an empty list is refilled from the chunk provider's MONSTER entries at
			// this position, converted by a TotemicEnemiesMod helper.
			if (this.func_98271_a() instanceof WorldServer) {
				ChunkProviderServer prov = ((WorldServer) this.func_98271_a()).func_72863_F();
				this.setPotentialSpawns(TotemicEnemiesMod.getWSEListFromBiomeSLEList(prov.func_177458_a(EnumCreatureType.MONSTER, this.func_177221_b())));
			}
			else {
				System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHH");
			}
			// If the refill is still empty, spawnData becomes null, which stops the spawn loop.
			this.func_184993_a(this.hasPotentialSpawns() ? WeightedRandom.func_76271_a(this.func_98271_a().field_73012_v, this.potentialSpawns) : null);
		}
	}

	private void resetTimer(){
		// When max is not above min, the delay is fixed at min; this also keeps nextInt from
		// getting a zero or negative bound.
		if(TotemicConfig.maxSpawnDelay <= TotemicConfig.minSpawnDelay){
			this.spawnDelay = TotemicConfig.minSpawnDelay;
		}
		else{
			int range = TotemicConfig.maxSpawnDelay - TotemicConfig.minSpawnDelay;
			// The result lies in [min, max - 1]; for example, min 200 and max 800 give 200 to 799.
			this.spawnDelay = TotemicConfig.minSpawnDelay + this.func_98271_a().field_73012_v.nextInt(range);
		}

		this.setNextSpawnUsingPotential();
		// Sends event 1, on which clients set their delay to minSpawnDelay rather than to this
		// random value.
		this.func_98267_a(1);
	}

	/**
	 * Reads a mob spawner from NBT.
	 *
	 * @param nbt NBT Data
	 */
	public void func_98270_a(NBTTagCompound nbt){
		this.spawnDelay = nbt.func_74765_d("Delay");
		// Cleared before reading, so a tag without SpawnPotentials leaves the list empty, and the
		// server refills it from the biome on its next pick.
		this.potentialSpawns.clear();

		// Reads only when the key is a list (type 9), taking its elements as compounds (type 10).
		if(nbt.func_150297_b("SpawnPotentials", 9)){
			NBTTagList spawnList = nbt.func_150295_c("SpawnPotentials", 10);

			for(int i = 0; i < spawnList.func_74745_c(); ++i){
				this.potentialSpawns.add(new WeightedSpawnerEntity(spawnList.func_150305_b(i)));
			}
		}

	}

	/**
	 * Writes a mob spawner to NBT.
	 *
	 * @param compound The NBT Tag to write to.
	 * @return The NBT Tag.
	 */
	public NBTTagCompound func_189530_b(NBTTagCompound compound){
		// Stored as a short, so the delay is truncated to 16 bits.
		compound.func_74777_a("Delay", (short)this.spawnDelay);
		NBTTagList spawnList = new NBTTagList();

		if(this.hasPotentialSpawns()){
			for(WeightedSpawnerEntity entry : this.potentialSpawns){
				spawnList.func_74742_a(entry.func_185278_a());
			}
		}
		// The key is always written, even when the list is empty.
		compound.func_74782_a("SpawnPotentials", spawnList);

		return compound;
	}

	/**
	 * Handles a block event. On the client, id 1 resets the spawn delay
	 * to the configured minimum.
	 * Returns true if the event was handled.
	 *
	 * @param id the event id
	 * @return whether the event was handled
	 */
	public boolean func_98268_b(int id){
		// Only the client handles id 1; the server returns false, so TileEntityTotem falls back to
		// the superclass.
		if(id == 1 && this.func_98271_a().field_72995_K){
			this.spawnDelay = TotemicConfig.minSpawnDelay;
			return true;
		}

		return false;
	}

	public void func_184993_a(WeightedSpawnerEntity spawnEntity) {
		this.spawnData = spawnEntity;
	}

	@SideOnly(Side.CLIENT)
	public Entity func_184994_d(){
		// Always returns null instead of building an entity from spawnData.
		return null;
	}
}
