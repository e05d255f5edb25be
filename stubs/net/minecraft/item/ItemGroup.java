// Minecraft stand-in: the misc, combat and brewing tabs.
package net.minecraft.item;

/**
 * An enum here; Minecraft's ItemGroup is an abstract class.
 */
public enum ItemGroup { field_78026_f, field_78037_j, field_78038_k }
