package dev.zaldaren.pockettools;

import static org.junit.jupiter.api.Assertions.*;

import dev.zaldaren.pockettools.furnace.FurnaceProgressAccess;
import dev.zaldaren.pockettools.furnace.PocketFurnaceData;
import dev.zaldaren.pockettools.furnace.PocketFurnaceInventory;
import dev.zaldaren.pockettools.furnace.PocketFurnaceManager;
import java.util.List;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PlayerPocketSlotsTest {
    @Test
    void inventoryHandlerGetsCraftingGridAndFurnaceSlots() {
        class_310 client = class_310.method_1551();
        client.join(new MinecraftServer(), "Pocket");
        class_3222 player = client.serverPlayer;
        class_1723 handler = player.playerScreenHandler;
        // Pins slot order and screen positions: nine grid slots, one more at 250,36, then indexes
        // 10 to 12; the fuel slot used below is index 10 and the output is index 12.
        assertEquals(List.of("184,18", "202,18", "220,18", "184,36", "202,36", "220,36", "184,54", "202,54", "220,54", "250,36",
                "184,108", "184,72", "232,90"), handler.slots.stream().map(slot -> slot.x + "," + slot.y).toList());

        PocketFurnaceData data = PocketFurnaceManager.get(player);
        class_1735 fuel = handler.slots.get(10), output = handler.slots.get(12);
        class_1799 coal = new class_1799(class_1792.COAL, 4);
        fuel.inventory.method_5447(fuel.index, coal);
        // Writing through the slot must store the very same stack object in the player's furnace
        // data, not a copy.
        assertSame(coal, data.slots.get(PocketFurnaceData.SLOT_FUEL));
        assertTrue(fuel.method_7680(coal));
        assertFalse(fuel.method_7680(new class_1799(class_1792.RAW_IRON, 1)));
        // The output slot refuses even the smelting result, so players cannot put items into it.
        assertFalse(output.method_7680(new class_1799(class_1792.IRON_INGOT, 1)));

        data.fuelTime = 120;
        data.fuelTimeTotal = 1600;
        data.cookTime = 30;
        FurnaceProgressAccess access = (FurnaceProgressAccess) handler;
        // Cook total reads 200 though nothing here sets it; the other three must equal the values
        // just written.
        assertEquals(List.of(120, 1600, 30, 200), List.of(access.pockettools$getFuelTime(), access.pockettools$getFuelTimeTotal(),
                access.pockettools$getCookTime(), access.pockettools$getCookTimeTotal()));

        class_1735 clientFuel = client.field_1724.playerScreenHandler.slots.get(10);
        // The client player's handler must hold its own stack objects, not the server player's.
        assertNotSame(fuel.inventory.method_5438(1), clientFuel.inventory.method_5438(1));

        class_1799 left = new class_1799(class_1792.DIAMOND, 2);
        handler.slots.get(4).inventory.method_5447(4, left);
        // Closing the handler while grid index 4 holds diamonds moves them into the main inventory
        // and empties that grid slot.
        handler.method_7595(player);
        assertEquals(List.of(left), player.inventory.main);
        assertTrue(handler.slots.get(4).stack().method_7960());
    }

    @Test
    void furnaceInventoryRemovesCapsAndClears() {
        class_2371<class_1799> slots = class_2371.method_10213(3, class_1799.field_8037);
        PocketFurnaceInventory inventory = new PocketFurnaceInventory(slots);
        inventory.method_5447(0, new class_1799(class_1792.COAL, 120));
        // 120 is cut to 99, the inventory's maximum per stack.
        assertEquals(99, slots.get(0).method_7947());

        // Splitting 40 from 99 leaves 59; removing the slot then returns all 59 and leaves the
        // inventory empty.
        assertEquals(40, inventory.method_5434(0, 40).method_7947());
        assertEquals(59, slots.get(0).method_7947());
        assertEquals(59, inventory.method_5441(0).method_7947());
        assertTrue(inventory.method_5442());

        inventory.method_5447(1, new class_1799(class_1792.COAL, 1));
        inventory.method_5447(2, new class_1799(class_1792.STONE, 1));
        // Clearing must empty every slot, including ones holding different items.
        inventory.method_5448();
        assertTrue(inventory.method_5442());
    }
}
