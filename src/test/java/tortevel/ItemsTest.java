/*
 * Checks the mod's items after a single load: the five daggers' registry names, group, damage,
 * speed, durability, tier and tooltips, then the stun spell's use, release and projectile.
 * ModLoader.load() runs once before all tests. After that, each item class's static item field
 * holds the registered instance.
 */
package tortevel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import tortevel.entity.SICBanditEntity;
import tortevel.item.*;

class ItemsTest {

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Calls addInformation with a null world and flag, and returns only the first tooltip line, or
	 * "" when the item adds none.
	 */
	static String tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), null, lines, null);
		return lines.isEmpty() ? "" : lines.get(0).getString();
	}

	@Test
	void daggersAreSwordsOfTheirTiers() {
		// The arrays are parallel and indexed by dagger. For example, index 2 is iron: 100 uses,
		// enchantability 14, attack damage 3 + 1 = 4, repaired by iron, and it is the only dagger
		// with a tooltip.
		Item[] daggers = {SICWoodDaggerItem.item, SICStoneDaggerItem.item, SICIronDaggerItem.item, SICGoldDaggerItem.item, SICDiamondDaggerItem.item};
		String[] names = {"wood", "stone", "iron", "gold", "diamond"};
		int[] uses = {70, 110, 100, 40, 500}, enchantability = {15, 5, 14, 22, 10};
		float[] bonus = {-1, 0.5F, 1, -0.5F, 2.5F};
		Item[] repair = {Items.field_151055_y, Item.func_150898_a(Blocks.field_150347_e), Items.field_151042_j, Items.field_151043_k, Items.field_151045_i};
		for (int i = 0; i < daggers.length; i++) {
			SwordItem dagger = (SwordItem) daggers[i];
			assertEquals("sicbarbarians:sic_" + names[i] + "_dagger", dagger.getRegistryName().toString());
			assertSame(ItemGroup.field_78037_j, dagger.group);
			assertEquals(3 + bonus[i], dagger.attackDamage);
			assertEquals(-1, dagger.attackSpeed);
			assertEquals(uses[i], dagger.maxDamage);
			assertEquals(enchantability[i], dagger.tier.func_200927_e());
			// The tier's repair ingredient must accept one stack of the listed item, such as
			// cobblestone's block item for stone.
			assertTrue(dagger.tier.func_200924_f().test(new ItemStack(repair[i])));
			assertEquals(i == 2 ? "The weapon most used by bandits" : "", tooltip(dagger));
		}
	}

	@Test
	void releasingTheStunSpellShootsIt() {
		// false gives a server world, which the spell needs before it will shoot.
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.setPosition(1, 2, 3);
		// (0, 0.6, 0.8) is a unit vector, so at shot speed 2 the arrow's motion below must be (0,
		// 1.2, 1.6).
		player.look = new Vector3d(0, 0.6, 0.8);
		Item spell = SICStunSpellItem.item;
		ItemStack stack = new ItemStack(spell);
		player.setHeldItem(Hand.MAIN_HAND, stack);
		assertSame(ItemGroup.field_78038_k, spell.group);
		assertEquals("It is a powerful spell that deals very high damage.", tooltip(spell));
		assertEquals(UseAction.SPEAR, spell.func_77661_b(stack));
		// 72000 ticks, so the spell can be held until the player releases it.
		assertEquals(72000, spell.func_77626_a(stack));
		ActionResult<ItemStack> result = spell.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(ActionResultType.SUCCESS, result.type);
		assertSame(stack, result.result);
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());

		// The last argument is the ticks left out of 72000 when the player lets go.
		spell.func_77615_a(stack, world, player, 71000);
		assertEquals(1, world.entities.size());
		SICStunSpellItem.ArrowCustomEntity arrow = (SICStunSpellItem.ArrowCustomEntity) world.entities.get(0);
		assertEquals(1.2, arrow.motion.field_72448_b, 1e-9);
		assertEquals(1.6, arrow.motion.field_72449_c, 1e-9);
		assertEquals(10, arrow.damage);
		assertEquals(1, arrow.knockback);
		assertTrue(arrow.critical && arrow.silent);
		// 100 seconds of fire, which Entity stores as 100 * 20 ticks.
		assertEquals(100 * 20, arrow.fire);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, arrow.field_70251_a);
		assertSame(player, arrow.func_234616_v_());
		assertSame(spell, arrow.func_184543_l().getItem());
		// The sound is logged with its category and the shooter's position (1, 2, 3).
		assertEquals("[minecraft:block.bamboo.break PLAYERS 1.0 2.0 3.0]", world.sounds.toString());
		// One release uses up the single spell in the stack and reports the main hand as broken.
		assertEquals(0, stack.getCount());
		assertEquals(Hand.MAIN_HAND, player.brokenHand);
	}

	@Test
	void theStunSpellShootsOnlyForAServerPlayerInAServerWorld() {
		ItemStack stack = new ItemStack(SICStunSpellItem.item);
		World client = new World(true);
		// Neither a client world nor a non-player shooter (a bandit) may spawn a projectile, play
		// a sound, shrink the stack or damage it.
		stack.getItem().func_77615_a(stack, client, new ServerPlayerEntity(client), 0);
		World server = new World(false);
		stack.getItem().func_77615_a(stack, server, (LivingEntity) SICBanditEntity.entity.create(server), 0);
		assertTrue(client.entities.isEmpty() && server.entities.isEmpty() && server.sounds.isEmpty());
		assertEquals(1, stack.getCount());
		assertEquals(0, stack.getDamage());
	}

	@Test
	void theStunSpellHurtsWithoutStayingStuckAndVanishesInTheGround() {
		World world = new World(false);
		MobEntity target = (MobEntity) SICBanditEntity.entity.create(world);
		target.func_85034_r(2);
		SICStunSpellItem.ArrowCustomEntity arrow = SICStunSpellItem.shoot(world, new ServerPlayerEntity(world), new Random(), 1, 10, 1);
		// The hit takes 10 from the bandit's 20 health and leaves its stuck-arrow count at the 2
		// set above, so the spell does not lodge in the target.
		arrow.onEntityHit(target);
		assertEquals(10, target.health);
		assertEquals(2, target.func_85035_bI());
		arrow.func_70071_h_();
		assertFalse(arrow.removed);
		// field_70254_i marks the arrow as in the ground. A tick in the air must keep the arrow,
		// and the next tick in the ground must remove it.
		arrow.field_70254_i = true;
		arrow.func_70071_h_();
		assertTrue(arrow.removed);
	}

}
