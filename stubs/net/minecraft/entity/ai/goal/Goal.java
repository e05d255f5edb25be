// Minecraft stand-in: goals are kept, not run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/**
	 * Always false here; in Minecraft this method is abstract.
	 */
	public boolean func_75250_a() { return false; }
}
