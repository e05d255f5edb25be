// Minecraft stand-in: ILLAGER.
package net.minecraft.entity;

public enum CreatureAttribute { field_223225_d_ }
