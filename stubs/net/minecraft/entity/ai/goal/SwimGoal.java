// Minecraft stand-in: goals are kept, not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	/**
	 * Does nothing; Minecraft's also lets the mob's navigator swim.
	 */
	public SwimGoal(MobEntity mob) {}
}
