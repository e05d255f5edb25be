// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
	public final Item item;

	public Block(String name) { item = new Item(new Item.Properties()).setRegistryName("minecraft:" + name); }
}
