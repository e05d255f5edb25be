/*
 * Checks that one ModLoader.load() registers the mod's items and entities in the elements' sortid
 * order. It also checks that looking up the spell by name returns the same object as
 * SICStunSpellItem.item.
 */
package tortevel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import tortevel.item.SICStunSpellItem;

class LoadTest {

	@Test
	void loadingRegistersTheElementsInSortIdOrder() throws Exception {
		ModLoader.load();
		// The keys print in registration order, so this exact string fixes the element sort as
		// well as the set of names.
		assertEquals("[sicbarbarians:tortevel_spawn_egg, sicbarbarians:sic_iron_dagger, sicbarbarians:sic_wood_dagger, sicbarbarians:sic_stone_dagger, "
				+ "sicbarbarians:sic_gold_dagger, sicbarbarians:sic_diamond_dagger, sicbarbarians:sic_bandit_spawn_egg, sicbarbarians:sic_black_wizard_spawn_egg, "
				+ "sicbarbarians:sic_stun_spell]", ForgeRegistries.ITEMS.getKeys().toString());
		assertEquals("[sicbarbarians:tortevel, sicbarbarians:entitybulletsic_barbarians, sicbarbarians:sic_bandit, sicbarbarians:sic_black_wizard, "
				+ "sicbarbarians:entitybulletsic_stun_spell]", ForgeRegistries.ENTITIES.getKeys().toString());
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("sicbarbarians:sic_stun_spell")), SICStunSpellItem.item);
	}

}
