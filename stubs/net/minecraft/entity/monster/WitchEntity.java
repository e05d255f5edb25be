// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.world.World;

public abstract class WitchEntity extends MonsterEntity implements IRangedAttackMob {
	protected WitchEntity(EntityType<? extends WitchEntity> type, World world) { super(type, world); }
}
