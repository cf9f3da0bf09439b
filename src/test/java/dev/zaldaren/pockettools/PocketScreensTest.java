/*
 * Checks the client side of the pocket tools. The two tab buttons are added to the player
 * inventory screen, and the first opens a crafting handler on the server. The HUD draws the
 * furnace panel from FurnaceProgressCache, and draws nothing in three cases.
 */
package dev.zaldaren.pockettools;

import static org.junit.jupiter.api.Assertions.*;

import dev.zaldaren.pockettools.client.FurnaceProgressCache;
import dev.zaldaren.pockettools.network.FurnaceSyncPayload;
import dev.zaldaren.pockettools.screen.PocketCraftingScreenHandler;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PocketScreensTest {
    private final class_310 client = class_310.method_1551();

    @Test
    void inventoryTabsOpenAPocketCraftingTableThatStaysOpen() {
        client.join(new MinecraftServer(), "Crafter");
        client.setScreen(new class_490());
        // Both buttons sit at x 305 and are 64 by 20, the furnace one 24 pixels below the crafting
        // one.
        assertEquals("[\"Crafting\" at 305,41 64x20, \"Furnace\" at 305,65 64x20]", client.field_1755.children.toString());

        ((class_4185) client.field_1755.children.get(0)).press();
        // Twenty server ticks pass before the checks, so the handler must not be closed during
        // ticks.
        for (int i = 0; i < 20; i++) client.server.tick();

        assertInstanceOf(PocketCraftingScreenHandler.class, client.serverPlayer.currentScreenHandler);
        assertEquals("Crafting", client.serverPlayer.screenTitle.getString());
    }

    @Test
    void hudDrawsTheFurnacePanelAtTheRightEdge() {
        client.join(new MinecraftServer(), "Watcher");
        client.setScreen(null);
        FurnaceProgressCache.update(new FurnaceSyncPayload(800, 1600, 50, 200, 2, 9));
        // With a 427-wide window the panel ends at 423. Each bar is 84 wide from 335: fuel
        // 800/1600 fills 42, to 377, and cook 50/200 fills 21, to 356.
        assertEquals(List.of(
                "fill 331,4 423,70 90000000",
                "text \"Pocket Furnace\" 335,12 FFFFFFFF",
                "fill 335,24 419,30 80000000",
                "fill 335,24 377,30 FFFF5A00",
                "fill 335,32 419,38 80000000",
                "fill 335,32 356,38 FF54D65B",
                "text \"Fuel: 2\" 335,44 FFFFFFFF",
                "text \"Smeltable: 9\" 335,55 FFFFFFFF"), client.renderHud().drawn);
    }

    @Test
    void hudDrawsNothingWithoutPlayerBehindAHandledScreenOrWithNothingToShow() {
        client.join(new MinecraftServer(), "Hidden");
        FurnaceProgressCache.update(new FurnaceSyncPayload(800, 1600, 50, 200, 2, 9));
        // An open handled screen hides the panel.
        client.setScreen(new class_490());
        assertEquals(List.of(), client.renderHud().drawn);

        client.setScreen(null);
        class_1657 player = client.field_1724;
        // So does a missing client player.
        client.field_1724 = null;
        assertEquals(List.of(), client.renderHud().drawn);

        client.field_1724 = player;
        // Zero fuel and cook time, with nothing counted, leaves nothing to show.
        FurnaceProgressCache.update(new FurnaceSyncPayload(0, 1600, 0, 200, 0, 0));
        assertEquals(List.of(), client.renderHud().drawn);
    }
}
