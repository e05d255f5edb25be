// Minecraft stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public abstract class MonsterEntity extends MobEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) { super(type, world); }

	/**
	 * Only peaceful decides here; Minecraft also checks the spawn spot.
	 */
	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, World world) { return !world.peaceful; }
}
