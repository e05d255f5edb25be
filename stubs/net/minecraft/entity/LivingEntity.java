// Minecraft stand-in.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.ai.attributes.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	private Hand activeHand;
	public Hand brokenHand;
	private int arrowCount;
	public float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		health = (float) getAttributeValue(Attributes.field_233818_a_);
	}

	public double getAttributeValue(Attribute attribute) {
		Double value = type.attributes == null ? null : type.attributes.values.get(attribute);
		return value == null ? attribute.defaultValue : value;
	}

	/**
	 * Subtracts the full amount and always returns true, without Minecraft's armour,
	 * invulnerability-time or already-dead checks.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		health -= amount;
		if (health <= 0)
			onDeath(source);
		return true;
	}

	public void onDeath(DamageSource source) { func_213333_a(source, 0, true); }
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {}
	public void func_85034_r(int count) { arrowCount = count; }
	public int func_85035_bI() { return arrowCount; }
	public void setHeldItem(Hand hand, ItemStack stack) { held.put(hand, stack); }
	/**
	 * An empty hand gives null here, whereas Minecraft gives ItemStack.EMPTY.
	 */
	public ItemStack func_184586_b(Hand hand) { return held.get(hand); }
	public void func_184598_c(Hand hand) { activeHand = hand; }
	public Hand func_184600_cs() { return activeHand; }
	public void func_213334_d(Hand hand) { brokenHand = hand; }
}
