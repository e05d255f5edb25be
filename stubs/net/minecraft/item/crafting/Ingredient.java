// Minecraft stand-in.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] stacks;

	private Ingredient(ItemStack[] stacks) { this.stacks = stacks; }

	public static Ingredient func_193369_a(ItemStack... stacks) { return new Ingredient(stacks); }

	/**
	 * A null stack throws here; Minecraft's returns false.
	 */
	public boolean test(ItemStack stack) {
		for (ItemStack each : stacks)
			if (each.getItem() == stack.getItem())
				return true;
		return false;
	}
}
