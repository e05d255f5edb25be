// Minecraft stand-in: goals are kept, not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class ReturnToVillageGoal extends Goal {
	public ReturnToVillageGoal(MobEntity mob, double speed, boolean checkNight) {}
}
