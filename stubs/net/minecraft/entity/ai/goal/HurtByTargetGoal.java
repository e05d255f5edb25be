// Minecraft stand-in: goals are kept, not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
	public Class<?>[] callsForHelp;

	/**
	 * The excluded classes are dropped here; Minecraft keeps them.
	 */
	public HurtByTargetGoal(MobEntity mob, Class<?>... excluded) {}

	public HurtByTargetGoal func_220794_a(Class<?>... classes) {
		callsForHelp = classes;
		return this;
	}
}
