// Minecraft stand-in: renders nothing.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
