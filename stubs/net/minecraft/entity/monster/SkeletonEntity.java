// Minecraft stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Abstract here; Minecraft's SkeletonEntity is a concrete class.
 */
public abstract class SkeletonEntity extends MonsterEntity implements IRangedAttackMob {
	protected SkeletonEntity(EntityType<? extends SkeletonEntity> type, World world) { super(type, world); }
}
