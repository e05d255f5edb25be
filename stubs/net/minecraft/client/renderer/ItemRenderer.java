// Minecraft stand-in: renders nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
