/*
 * Mod entry point that wires the server side together. It registers the shared network payloads,
 * advances every online player's pocket furnace at the end of each server tick, and empties the
 * per-world fuel registry cache after a data pack reload and again when the server stops.
 */
package dev.zaldaren.pockettools;

import dev.zaldaren.pockettools.furnace.PocketFurnaceManager;
import dev.zaldaren.pockettools.network.PocketToolsNetworking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PocketTools implements ModInitializer {
    public static final String MOD_ID = "pockettools";
    public static final Logger LOGGER = LoggerFactory.getLogger("Pocket Tools (ExampleDev)");

    @Override
    public void onInitialize() {
        LOGGER.info("Pocket Tools を初期化しています... (by ExampleDev)");

        PocketToolsNetworking.registerCommon();

        ServerTickEvents.END_SERVER_TICK.register(PocketFurnaceManager::tickAll);
        // The reload callback ignores its success flag, so the cache is cleared even when the
        // reload failed.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> PocketFurnaceManager.clearFuelRegistryCache());
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> PocketFurnaceManager.clearFuelRegistryCache());
    }
}
