// Forge stand-in: loads the mod on the class path as Forge does in the game.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Iterator;
import java.util.regex.*;
import java.util.stream.Stream;

import org.objectweb.asm.*;

import net.minecraft.entity.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.*;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.*;

public class ModLoader {
	public static String modId;
	public static BiomeLoadingEvent biome;

	public static synchronized void load() throws Exception {
		if (modId != null)
			return;
		Path toml = Paths.get(ModLoader.class.getResource("/META-INF/mods.toml").toURI());
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
		// Only the first modId is read, while Forge loads every mod that the file declares.
		id.find();
		modId = id.group(1);
		ModFileScanData scan = scan(toml.getParent().getParent());
		ModList.get().files.put(modId, new ModFileInfo(new ModFile(scan)));
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		FMLJavaModLoadingContext.namespace = modId;
		for (AnnotationData data : scan.getAnnotations()) {
			Class<?> type = Class.forName(data.getClassType().getClassName(), false, ModLoader.class.getClassLoader());
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && type.getAnnotation(Mod.class).value().equals(modId))
				type.getConstructor().newInstance();
		}
		// Only items and entities get a registration event here, while Forge fires one for every
		// registry, blocks and sounds included.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		// Holders are filled once, after both events, while Forge refreshes them after each
		// registry's event.
		for (String type : scan.getAnnotations().stream().map(data -> data.getClassType().getClassName()).distinct().toArray(String[]::new))
			for (Field field : Class.forName(type, false, ModLoader.class.getClassLoader()).getDeclaredFields())
				if (field.isAnnotationPresent(ObjectHolder.class))
					fillObjectHolder(field);
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		// Only one biome, plains, is loaded here, while Forge posts this event for each biome.
		MinecraftForge.EVENT_BUS.post(biome = new BiomeLoadingEvent(new ResourceLocation("plains")));
		FMLJavaModLoadingContext.namespace = "minecraft";
	}

	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext();) {
				ClassReader reader = new ClassReader(Files.readAllBytes(it.next()));
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					// Only class annotations are recorded, while Forge's scan also records those
					// on fields and methods.
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						scan.getAnnotations().add(new AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return scan;
	}

	// A static final field: Forge sets it through Unsafe after the class is initialised.
	private static void fillObjectHolder(Field field) throws Exception {
		ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
		Object value = Stream.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS)
				.filter(registry -> registry.type.isAssignableFrom(field.getType())).findFirst().map(registry -> registry.getValue(name)).orElse(null);
		Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		Object offset = unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeType.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Entity types:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("  " + type.getRegistryName() + (type.attributes == null ? "" : " " + type.attributes.values));
		System.out.println("Monster spawns in " + biome.getName() + ": " + biome.getSpawns().getSpawner(EntityClassification.MONSTER));
		System.out.println("Renderers:");
		RenderingRegistry.RENDERERS.forEach((type, factory) -> {
			ResourceLocation texture = ((IRenderFactory) factory).createRenderFor(null).func_110775_a(null);
			boolean found = ModLoader.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
			System.out.println("  " + type.getRegistryName() + " draws " + texture + (found ? " (found)" : texture.getNamespace().equals(modId) ? " (MISSING)" : " (the game's)"));
		});
	}
}
