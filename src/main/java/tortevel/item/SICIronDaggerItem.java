/*
 * Defines the sword item registered as sic_iron_dagger and queues it, through a supplier, in the
 * mod's element list. Its inline tier returns 100, 0, 1, 0 and 14 plus a one-item ingredient.
 * Unlike the other daggers, its anonymous subclass adds a line of text.
 */
package tortevel.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import tortevel.SicbarbariansModElements;

@SicbarbariansModElements.ModElement.Tag
public class SICIronDaggerItem extends SicbarbariansModElements.ModElement {

	// The instance of the item
	@ObjectHolder("sicbarbarians:sic_iron_dagger")
	public static final Item item = null;

	public SICIronDaggerItem(SicbarbariansModElements instance) {
		// Passes 2, the lowest element number among the daggers.
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			// The base method fills the list first, so the fixed sentence always lands after its
			// lines; it is added for every stack, with no check of the flag.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The weapon most used by bandits"));
			}
		}.setRegistryName("sic_iron_dagger"));
	}

}
