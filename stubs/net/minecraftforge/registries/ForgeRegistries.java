// Forge stand-in: the sounds registry holds the vanilla sounds that the mod names.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.*;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

	static {
		for (String name : new String[] {"entity.villager.ambient", "entity.villager.hurt", "entity.villager.death", "entity.vindicator.ambient",
				"entity.vindicator.hurt", "entity.vindicator.death", "block.bamboo.break"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)));
	}
}
