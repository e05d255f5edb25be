// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	public final Item item;

	/**
	 * Unlike Minecraft's Block, this block creates its own plain item.
	 */
	public Block(String name) { item = new Item(new Item.Properties()).setRegistryName("minecraft:" + name); }
}
