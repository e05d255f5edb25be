// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Concrete here and built from a world alone; Minecraft's PlayerEntity is abstract.
 */
public class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> PLAYER = EntityType.Builder.func_220322_a((EntityType.IFactory<PlayerEntity>) (type, world) -> new PlayerEntity(world),
			EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");

	public PlayerEntity(World world) { super(PLAYER, world); }
}
