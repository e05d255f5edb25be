// Minecraft stand-in: keeps the entities added and the sounds played.
package net.minecraft.world;

import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;

public class World {
	public final boolean field_72995_K;
	public boolean peaceful;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public World(boolean remote) { field_72995_K = remote; }

	public boolean func_217376_c(Entity entity) { return entities.add(entity); }

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// The player, volume and pitch are ignored.
		sounds.add(sound.getRegistryName() + " " + category + " " + x + " " + y + " " + z);
	}
}
