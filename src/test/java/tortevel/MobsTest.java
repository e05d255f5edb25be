/*
 * Checks the mod's three mobs. The shared mob() helper covers each mob's spawn egg, biome spawn
 * entry, spawn placement, attributes, experience and target goal. The tests then check ranged
 * shots, sounds, drops, damage immunity and renderers. JUnit makes a new instance for each test,
 * so each one gets a fresh server World, while ModLoader.load() runs only once for the class.
 */
package tortevel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Collectors;

import org.junit.jupiter.api.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.registries.ForgeRegistries;
import tortevel.entity.*;
import tortevel.item.SICStunSpellItem;

class MobsTest {

	/**
	 * Goals, as Class=priority, that all three mobs' goal selectors share; the two ranged mobs add
	 * RangedAttackGoal=1 after them.
	 */
	static final String GOALS = "MeleeAttackGoal=1, RandomWalkingGoal=2, ReturnToVillageGoal=4, OpenDoorGoal=5, OpenDoorGoal=6, LookRandomlyGoal=7, SwimGoal=8";

	World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Shared checks for one mob type, returning a new instance in this test's world. spawn has the
	 * form name*(min-max):weight; for example, the bandit's (20, 1, 4) entry prints as
	 * "sicbarbarians:sic_bandit*(1-4):20".
	 */
	MobEntity mob(EntityType<?> type, String egg, String spawn, double health, double armor, double attack, int experience) {
		assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("sicbarbarians:" + egg))).type);
		assertTrue(ModLoader.biome.getSpawns().getSpawner(EntityClassification.MONSTER).toString().contains(spawn));
		EntitySpawnPlacementRegistry.Entry placement = EntitySpawnPlacementRegistry.REGISTRY.get(type);
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, placement.placement);
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, placement.heightmap);
		// A peaceful world must make the placement predicate refuse the spawn; peaceful is
		// switched back off before the mob is created.
		world.peaceful = true;
		assertFalse(((EntitySpawnPlacementRegistry.IPlacementPredicate) placement.predicate).test(type, world));
		world.peaceful = false;
		MobEntity mob = (MobEntity) type.create(world);
		assertEquals(health, mob.health);
		assertEquals(armor, mob.getAttributeValue(Attributes.field_233826_i_));
		assertEquals(0.25, mob.getAttributeValue(Attributes.field_233821_d_));
		assertEquals(attack, mob.getAttributeValue(Attributes.field_233823_f_));
		assertEquals(experience, mob.field_70728_aV);
		assertEquals("HurtByTargetGoal=3", goals(mob.field_70715_bh));
		return mob;
	}

	static String goals(GoalSelector selector) {
		// A goal added as an anonymous subclass is reported under its superclass's simple name,
		// because an anonymous class has an empty simple name.
		return selector.goals.entrySet().stream().map(goal -> (goal.getKey().getClass().isAnonymousClass() ? goal.getKey().getClass().getSuperclass() : goal.getKey().getClass())
				.getSimpleName() + "=" + goal.getValue()).collect(Collectors.joining(", "));
	}

	MobEntity target() {
		MobEntity target = (MobEntity) SICBanditEntity.entity.create(world);
		// With the shooter at the origin, this position gives x/z = 3/4 = 0.75, which
		// shootsAtTarget expects to see in the projectile's motion.
		target.setPosition(3, 0, 4);
		return target;
	}

	/**
	 * Fires at a new target with distance factor 1 and expects the projectile to be entity 0 in
	 * the world. speed is the length of the motion vector, for example 1.6 for the barbarian and 2
	 * for the wizard.
	 */
	AbstractArrowEntity shootsAtTarget(MobEntity mob, double speed) {
		((IRangedAttackMob) mob).func_82196_d(target(), 1);
		AbstractArrowEntity arrow = (AbstractArrowEntity) world.entities.get(0);
		assertSame(mob, arrow.func_234616_v_());
		Vector3d motion = arrow.motion;
		assertEquals(speed, Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c), 1e-6);
		assertEquals(0.75, motion.field_72450_a / motion.field_72449_c, 1e-9);
		return arrow;
	}

	void soundsAndDrop(MobEntity mob, String sounds, SoundEvent ambient, SoundEvent hurt, SoundEvent death, Item drop) {
		assertEquals(sounds, ambient.getRegistryName() + " " + hurt.getRegistryName() + " " + death.getRegistryName());
		// Damage equal to full health kills the mob. Its drop must be entity 1, because the shot
		// fired earlier in the same test is entity 0.
		mob.func_70097_a(new DamageSource("generic", null), mob.health);
		assertSame(drop, ((ItemEntity) world.entities.get(1)).stack.getItem());
	}

	@Test
	void barbarian() {
		// Barbarian: 40 health, 3 armour, attack 1, experience 5, spawning in groups of 1 to 10 at
		// weight 20.
		SICBarbariansEntity.CustomEntity barbarian = (SICBarbariansEntity.CustomEntity) mob(SICBarbariansEntity.entity, "tortevel_spawn_egg", "sicbarbarians:tortevel*(1-10):20", 40, 3, 1, 5);
		assertEquals(GOALS + ", RangedAttackGoal=1", goals(barbarian.field_70714_bg));
		assertSame(CreatureAttribute.field_223225_d_, barbarian.func_70668_bt());
		assertTrue(SICBarbariansEntity.entity.immuneToFire);
		AbstractArrowEntity arrow = shootsAtTarget(barbarian, 1.6);
		assertEquals("sicbarbarians:entitybulletsic_barbarians", arrow.type.getRegistryName().toString());
		assertSame(Items.field_151110_aK, ((IRendersAsItem) arrow).func_184543_l().getItem());
		soundsAndDrop(barbarian, "minecraft:entity.villager.ambient minecraft:entity.villager.hurt minecraft:entity.villager.death",
				barbarian.func_184639_G(), barbarian.func_184601_bQ(null), barbarian.func_184615_bR(), Items.field_151166_bC);
	}

	@Test
	void blackWizard() {
		SICBlackWizardEntity.CustomEntity wizard = (SICBlackWizardEntity.CustomEntity) mob(SICBlackWizardEntity.entity, "sic_black_wizard_spawn_egg", "sicbarbarians:sic_black_wizard*(1-5):5", 80, 8, 1, 25);
		assertEquals(GOALS + ", RangedAttackGoal=1", goals(wizard.field_70714_bg));
		SICStunSpellItem.ArrowCustomEntity spell = (SICStunSpellItem.ArrowCustomEntity) shootsAtTarget(wizard, 2);
		assertTrue(spell.damage == 10 && spell.knockback == 1);
		assertEquals("minecraft:block.bamboo.break", world.sounds.get(0).split(" ")[0]);
		soundsAndDrop(wizard, "minecraft:entity.vindicator.ambient minecraft:entity.vindicator.hurt minecraft:entity.vindicator.death",
				wizard.func_184639_G(), wizard.func_184601_bQ(null), wizard.func_184615_bR(), SICStunSpellItem.item);
	}

	@Test
	void blackWizardTakesNoArrowTridentOrWitherDamage() {
		SICBlackWizardEntity.CustomEntity wizard = (SICBlackWizardEntity.CustomEntity) SICBlackWizardEntity.entity.create(world);
		// A plain arrow, a trident, wither and a wither skull are each refused (false) and leave
		// health at 80, while an arrow source that is the stun spell hurts: 80 - 5 = 75.
		assertFalse(wizard.func_70097_a(new DamageSource("arrow", new ArrowEntity(world, target())), 5));
		assertFalse(wizard.func_70097_a(new DamageSource("trident", null), 5));
		assertFalse(wizard.func_70097_a(DamageSource.field_82727_n, 5));
		assertFalse(wizard.func_70097_a(new DamageSource("witherSkull", null), 5));
		assertEquals(80, wizard.health);
		assertTrue(wizard.func_70097_a(new DamageSource("arrow", SICStunSpellItem.shoot(target(), wizard)), 5));
		assertEquals(75, wizard.health);
	}

	@Test
	void bandit() {
		// Bandit: 20 health, 0 armour, attack 3, the values SICBanditEntity's attribute handler
		// sets, and no ranged goal or ranged interface.
		MobEntity bandit = mob(SICBanditEntity.entity, "sic_bandit_spawn_egg", "sicbarbarians:sic_bandit*(1-4):20", 20, 0, 3, 5);
		assertEquals(GOALS, goals(bandit.field_70714_bg));
		assertFalse(bandit instanceof IRangedAttackMob);
	}

	@Test
	void renderers() {
		EntityType<?>[] mobs = {SICBarbariansEntity.entity, SICBlackWizardEntity.entity, SICBanditEntity.entity};
		String[] textures = {"barbarian.png", "mage.png", "bandit.png"};
		for (int i = 0; i < mobs.length; i++) {
			// Each render factory is called with a null manager.
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) ((IRenderFactory<?>) RenderingRegistry.RENDERERS.get(mobs[i])).createRenderFor(null);
			assertTrue(renderer.model instanceof VillagerModel);
			assertEquals("sicbarbarians:textures/" + textures[i], renderer.func_110775_a(null).toString());
			// The texture path must also exist as a resource on the test classpath, not just be
			// named.
			assertNotNull(getClass().getResource("/assets/sicbarbarians/textures/" + textures[i]));
		}
		assertTrue(((IRenderFactory<?>) RenderingRegistry.RENDERERS.get(SICBarbariansEntity.arrow)).createRenderFor(null) instanceof SpriteRenderer);
		assertTrue(((IRenderFactory<?>) RenderingRegistry.RENDERERS.get(SICStunSpellItem.arrow)).createRenderFor(null) instanceof SpriteRenderer);
		// Three mobs plus two projectiles gives exactly five renderers, so no other type may have
		// one.
		assertEquals(5, RenderingRegistry.RENDERERS.size());
	}

}
