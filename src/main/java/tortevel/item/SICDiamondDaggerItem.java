/*
 * Defines the sword item registered as sic_diamond_dagger and queues it for registration in the
 * mod's element list. Its inline tier returns 500, 0, 2.5, 0 and 10 and a one-item ingredient. The
 * sword arguments 3 and -1f match every other dagger, so the daggers differ only in their tier
 * numbers.
 */
package tortevel.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import tortevel.SicbarbariansModElements;

@SicbarbariansModElements.ModElement.Tag
public class SICDiamondDaggerItem extends SicbarbariansModElements.ModElement {

	// The instance of the item
	@ObjectHolder("sicbarbarians:sic_diamond_dagger")
	public static final Item item = null;

	public SICDiamondDaggerItem(SicbarbariansModElements instance) {
		// Passes 10 as this element's number; the other daggers pass 2, 4, 6 and 8.
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The supplier defers building the sword until the element list is consumed.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 2.5f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151045_i, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("sic_diamond_dagger"));
	}

}
