// Minecraft stand-in.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_82727_n = new DamageSource("wither", null);
	private final String type;
	private final Entity immediateSource;

	/**
	 * Minecraft's plain DamageSource takes only the type name.
	 */
	public DamageSource(String type, Entity immediateSource) {
		this.type = type;
		this.immediateSource = immediateSource;
	}

	public Entity func_76364_f() { return immediateSource; }
	public String func_76355_l() { return type; }
}
