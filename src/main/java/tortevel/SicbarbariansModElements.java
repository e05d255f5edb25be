/*
 * Finds every class in the mod's file that carries ModElement.Tag and creates each one through a
 * constructor taking this object. It then sorts the elements by sortid and calls initElements on
 * each, which fills the shared item and entity supplier lists. The mod class later reads those
 * lists during registry events and calls init on every element at common setup, so this
 * constructor must finish before any of those events.
 */
package tortevel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class SicbarbariansModElements {

	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public SicbarbariansModElements() {
		ModFileScanData modFileInfo = ModList.get().getModFileById("sicbarbarians").getFile().getScanResult();
		for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
			if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				try {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class with no public constructor taking SicbarbariansModElements
					// fails here as IllegalStateException; one that is not a ModElement throws
					// ClassCastException from the cast.
					elements.add((ModElement) clazz.getConstructor(SicbarbariansModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Sorting before initElements makes the item and entity lists, and so registry order,
		// follow sortid rather than scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SicbarbariansModElements elements;
		protected final int sortid;

		public ModElement(SicbarbariansModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Gives ascending sortid order. Equal ids compare as 0, and Collections.sort is
			// stable, so such elements keep their scan order.
			return this.sortid - other.sortid;
		}

	}

}
