// Minecraft stand-in: renders nothing.
package net.minecraft.client.renderer.entity.model;

public class VillagerModel<T> {
	public VillagerModel(float scale) {}
}
