// Minecraft stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Abstract here; Minecraft's WitchEntity is a concrete class.
 */
public abstract class WitchEntity extends MonsterEntity implements IRangedAttackMob {
	protected WitchEntity(EntityType<? extends WitchEntity> type, World world) { super(type, world); }
}
