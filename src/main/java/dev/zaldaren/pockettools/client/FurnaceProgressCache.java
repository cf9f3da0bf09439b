/*
 * Client-side holder for the last furnace values the server sent. update copies all six fields of
 * one payload, and the HUD reads them back through the static getters.
 */
package dev.zaldaren.pockettools.client;

import dev.zaldaren.pockettools.network.FurnaceSyncPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class FurnaceProgressCache {
    /**
     * Each field is volatile on its own, so a reader sees the latest write of that field, but the
     * six are written one after another rather than as a unit.
     */
    private static volatile int fuelTime = 0;
    private static volatile int fuelTimeTotal = 0;
    private static volatile int cookTime = 0;
    /**
     * Starts at 200 to match the server's default cook time until the first payload arrives.
     */
    private static volatile int cookTimeTotal = 200;
    private static volatile int fuelCount = 0;
    private static volatile int smeltableCount = 0;

    private FurnaceProgressCache() {
    }

    public static void update(FurnaceSyncPayload payload) {
        fuelTime = payload.fuelTime();
        fuelTimeTotal = payload.fuelTimeTotal();
        cookTime = payload.cookTime();
        cookTimeTotal = payload.cookTimeTotal();
        fuelCount = payload.fuelCount();
        smeltableCount = payload.smeltableCount();
    }

    public static int getFuelTime() { return fuelTime; }

    public static int getFuelTimeTotal() { return fuelTimeTotal; }

    public static int getCookTime() { return cookTime; }

    public static int getCookTimeTotal() { return cookTimeTotal; }

    public static int getFuelCount() { return fuelCount; }

    public static int getSmeltableCount() { return smeltableCount; }
}
