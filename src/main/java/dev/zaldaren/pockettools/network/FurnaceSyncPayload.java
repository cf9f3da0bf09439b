/*
 * Carries six furnace counters from server to client and is registered for that direction in
 * PocketToolsNetworking.
 */
package dev.zaldaren.pockettools.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record FurnaceSyncPayload(int fuelTime, int fuelTimeTotal, int cookTime, int cookTimeTotal,
								 int fuelCount, int smeltableCount) implements class_8710 {

	public static final class_8710.class_9154<FurnaceSyncPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655("pockettools", "furnace_sync"));

	/**
	 * The writer and reader must keep one field order. The six method_10816 reads fill the
	 * constructor left to right, matching the six method_10804 writes, so reordering the record
	 * needs both sides changed.
	 */
	public static final class_9139<class_9129, FurnaceSyncPayload> CODEC =
			class_9139.method_56438((value, buf) -> {
				buf.method_10804(value.fuelTime());
				buf.method_10804(value.fuelTimeTotal());
				buf.method_10804(value.cookTime());
				buf.method_10804(value.cookTimeTotal());
				buf.method_10804(value.fuelCount());
				buf.method_10804(value.smeltableCount());
			}, buf -> new FurnaceSyncPayload(
					buf.method_10816(), buf.method_10816(), buf.method_10816(),
					buf.method_10816(), buf.method_10816(), buf.method_10816()));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
