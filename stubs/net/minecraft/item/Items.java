// Minecraft stand-in.
package net.minecraft.item;

public class Items {
	public static final Item field_151166_bC = item("emerald"), field_151110_aK = item("egg"), field_151045_i = item("diamond"),
			field_151043_k = item("gold_ingot"), field_151042_j = item("iron_ingot"), field_151055_y = item("stick");

	private static Item item(String name) { return new Item(new Item.Properties()).setRegistryName("minecraft:" + name); }
}
