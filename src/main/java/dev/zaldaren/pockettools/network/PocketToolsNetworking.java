/*
 * Registers the pocket payload types and a server receiver that turns an open-screen request into
 * a furnace or crafting screen for the sending player. registerCommon must run before these
 * payloads are sent or received, and openScreen is reached only through that receiver.
 */
package dev.zaldaren.pockettools.network;

import dev.zaldaren.pockettools.furnace.PocketFurnaceData;
import dev.zaldaren.pockettools.furnace.PocketFurnaceInventory;
import dev.zaldaren.pockettools.furnace.PocketFurnaceManager;
import dev.zaldaren.pockettools.furnace.PocketFurnacePropertyDelegate;
import dev.zaldaren.pockettools.screen.PocketCraftingScreenHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3858;
import net.minecraft.class_3914;
import net.minecraft.class_747;

public final class PocketToolsNetworking {

	private PocketToolsNetworking() {}

	public static void registerCommon() {
		PayloadTypeRegistry.playC2S().register(OpenPocketScreenPayload.ID, OpenPocketScreenPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(FurnaceSyncPayload.ID, FurnaceSyncPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(OpenPocketScreenPayload.ID,
				(payload, context) -> {
					class_3222 player = context.player();
					// The player is taken from the context when the payload arrives, and opening
					// the screen is handed to the server's executor instead of being done inside
					// the callback.
					context.server().execute(() -> openScreen(player, payload.kind()));
				});
	}

	private static void openScreen(class_3222 player, String kind) {
		// Only an exact FURNACE match opens the furnace, so crafting, unknown or empty kinds all
		// fall through to crafting. The furnace handler is built over the same PocketFurnaceData
		// object from PocketFurnaceManager.get that the player's inventory furnace slots use.
		if (OpenPocketScreenPayload.FURNACE.equals(kind)) {
			PocketFurnaceData data = PocketFurnaceManager.get(player);
			player.method_17355(new class_747(
					(syncId, inventory, playerEntity) -> new class_3858(syncId, inventory,
							new PocketFurnaceInventory(data.slots), new PocketFurnacePropertyDelegate(data)),
					class_2561.method_43471("pockettools.tab.furnace")));
		} else {
			// The crafting handler receives a class_3914 context built from the player's
			// method_51469 and method_24515 values.
			player.method_17355(new class_747(
					(syncId, inventory, playerEntity) -> new PocketCraftingScreenHandler(syncId, inventory,
							class_3914.method_17392(player.method_51469(), player.method_24515())),
					class_2561.method_43471("pockettools.tab.crafting")));
		}
	}
}
