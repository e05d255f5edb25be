// Stand-in for Minecraft 1.16.5: ILLAGER.
package net.minecraft.entity;

public enum CreatureAttribute { field_223225_d_ }
