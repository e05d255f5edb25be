// Minecraft stand-in: goals are kept, not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
	/**
	 * No check here; Minecraft throws if the mob lacks ground navigation.
	 */
	public OpenDoorGoal(MobEntity mob, boolean closeDoor) {}
}
