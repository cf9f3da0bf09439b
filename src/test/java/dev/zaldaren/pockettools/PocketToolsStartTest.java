/*
 * Checks that starting the client also starts the mod. The furnace open request reaches the
 * server, and a furnace sync payload reaches the client cache. The furnace HUD element is
 * registered under its id, and the player inventory handler gains FurnaceProgressAccess.
 */
package dev.zaldaren.pockettools;

import static org.junit.jupiter.api.Assertions.*;

import dev.zaldaren.pockettools.client.FurnaceProgressCache;
import dev.zaldaren.pockettools.furnace.FurnaceProgressAccess;
import dev.zaldaren.pockettools.network.FurnaceSyncPayload;
import dev.zaldaren.pockettools.network.OpenPocketScreenPayload;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3858;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PocketToolsStartTest {
    @Test
    void startRegistersPayloadsReceiversHudAndPlayerHandlerMixin() {
        class_310 client = class_310.method_1551();
        // Getting the client instance starts the mods, so registration has already run here.
        client.join(new MinecraftServer(), "Starter");

        ClientPlayNetworking.send(new OpenPocketScreenPayload(OpenPocketScreenPayload.FURNACE));
        assertInstanceOf(class_3858.class, client.serverPlayer.currentScreenHandler);

        ServerPlayNetworking.send(client.serverPlayer, new FurnaceSyncPayload(1, 2, 3, 4, 5, 300));
        // Each of the six values comes back unchanged and in payload order.
        assertEquals(List.of(1, 2, 3, 4, 5, 300), List.of(FurnaceProgressCache.getFuelTime(), FurnaceProgressCache.getFuelTimeTotal(),
                FurnaceProgressCache.getCookTime(), FurnaceProgressCache.getCookTimeTotal(),
                FurnaceProgressCache.getFuelCount(), FurnaceProgressCache.getSmeltableCount()));

        assertTrue(HudElementRegistry.ELEMENTS.containsKey(class_2960.method_60655("pockettools", "pocket_furnace_overlay")));
        // A freshly built player handler implements the interface, though the stub class does not
        // declare it, so a mixin must have added it.
        assertInstanceOf(FurnaceProgressAccess.class, new class_1723(new class_1661(), false, client.field_1724));
    }
}
