// Minecraft stand-in: a position and a look direction, no physics.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class Entity {
	public final EntityType<?> type;
	public World field_70170_p;
	private double x, y, z;
	public Vector3d look = new Vector3d(0, 0, 1);
	public boolean removed, silent;
	public int fire;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() { return x; }
	public double func_226278_cu_() { return y; }
	public double func_226281_cx_() { return z; }
	public float func_70047_e() { return type.height * 0.85F; }
	public Vector3d func_70040_Z() { return look; }
	public void func_70106_y() { removed = true; }
	/**
	 * Does nothing here, whereas Minecraft's tick runs the entity's fire, water and movement
	 * updates.
	 */
	public void func_70071_h_() {}
	public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
	public void func_174810_b(boolean silent) { this.silent = silent; }
	/**
	 * Always overwrites the fire ticks, whereas Minecraft keeps the larger value and lets fire
	 * protection shorten it for living entities.
	 */
	public void func_70015_d(int seconds) { fire = seconds * 20; }

	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity drop = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(drop);
		return drop;
	}
}
