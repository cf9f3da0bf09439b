// Stand-in for Minecraft's Item: the few items of the stand-in game.
package net.minecraft;

public enum class_1792 { COAL, OAK_PLANKS, RAW_IRON, IRON_INGOT, COBBLESTONE, STONE, DIAMOND }
