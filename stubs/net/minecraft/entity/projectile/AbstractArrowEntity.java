// Minecraft stand-in: no flight; onEntityHit stands for the arrow reaching a living entity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.ALLOWED;
	public boolean field_70254_i, critical;
	public double damage = 2;
	public int knockback;
	public Vector3d motion;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
	}

	/**
	 * Ignores inaccuracy and sets no rotation; Minecraft's adds random spread scaled by it.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double scale = velocity / Math.sqrt(x * x + y * y + z * z);
		motion = new Vector3d(x * scale, y * scale, z * scale);
	}

	public Entity func_234616_v_() { return shooter; }
	public void func_70239_b(double damage) { this.damage = damage; }
	public void func_70240_a(int knockback) { this.knockback = knockback; }
	public void func_70243_d(boolean critical) { this.critical = critical; }

	public void onEntityHit(LivingEntity target) {
		// Damage is used unscaled, with no critical bonus or knockback; Minecraft's scales it by
		// arrow speed.
		if (target.func_70097_a(new DamageSource("arrow", this), (float) damage)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			func_184548_a(target);
		}
	}

	protected void func_184548_a(LivingEntity living) {}
	protected abstract ItemStack func_184550_j();

	public enum PickupStatus { DISALLOWED, ALLOWED }
}
