/*
 * Runs the pocket furnace tick by tick and checks smelting results, when fuel is and is not burnt,
 * how cook progress falls back without fuel, and the progress synced to the client's
 * FurnaceProgressCache. The furnace helper joins a new server and fills the player's input, fuel
 * and output directly, and tick advances that server. The last test also checks that a data reload
 * changes fuel burn times and that a left world can be garbage-collected.
 */
package dev.zaldaren.pockettools;

import static org.junit.jupiter.api.Assertions.*;

import dev.zaldaren.pockettools.client.FurnaceProgressCache;
import dev.zaldaren.pockettools.furnace.PocketFurnaceData;
import dev.zaldaren.pockettools.furnace.PocketFurnaceManager;
import dev.zaldaren.pockettools.network.OpenPocketScreenPayload;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3858;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PocketFurnaceTest {
    /**
     * The client is one shared instance; each join stops the previous server, so every scenario
     * starts on a new server and player.
     */
    private final class_310 client = class_310.method_1551();

    /** A new server with one player whose pocket furnace holds input, fuel and output. */
    private PocketFurnaceData furnace(String player, class_1799 input, class_1799 fuel, class_1799 output) {
        client.join(new MinecraftServer(), player);
        PocketFurnaceData data = PocketFurnaceManager.get(client.serverPlayer);
        data.slots.set(PocketFurnaceData.SLOT_INPUT, input);
        data.slots.set(PocketFurnaceData.SLOT_FUEL, fuel);
        data.slots.set(PocketFurnaceData.SLOT_OUTPUT, output);
        return data;
    }

    private void tick(int times) {
        // Each call of server.tick is one game tick.
        for (int i = 0; i < times; i++) client.server.tick();
    }

    private static class_1799 stack(class_1792 item, int count) { return new class_1799(item, count); }

    @Test
    void furnaceTabOpensThePlayersFurnaceWhichSmeltsEveryTickAndSyncs() {
        client.join(new MinecraftServer(), "Smelter");
        // The open request goes through the stub's client-to-server path and must leave a furnace
        // handler open on the server.
        ClientPlayNetworking.send(new OpenPocketScreenPayload(OpenPocketScreenPayload.FURNACE));
        class_1703 handler = client.serverPlayer.currentScreenHandler;
        assertInstanceOf(class_3858.class, handler);
        class_1799 coal = stack(class_1792.COAL, 1), iron = stack(class_1792.RAW_IRON, 3);
        // In this furnace handler slot 1 is fuel and slot 0 is input; writes through them must
        // land the same stacks in the player's furnace data.
        handler.slots.get(1).inventory.method_5447(1, coal);
        handler.slots.get(0).inventory.method_5447(0, iron);
        PocketFurnaceData data = PocketFurnaceManager.get(client.serverPlayer);
        assertSame(coal, data.slots.get(PocketFurnaceData.SLOT_FUEL));
        assertSame(iron, data.slots.get(PocketFurnaceData.SLOT_INPUT));

        // 650 ticks cover three 200-tick smelts with 50 ticks to spare, all on the one coal.
        tick(650);

        assertEquals("3 IRON_INGOT", data.slots.get(PocketFurnaceData.SLOT_OUTPUT).toString());
        assertTrue(data.slots.get(PocketFurnaceData.SLOT_INPUT).method_7960());
        assertTrue(data.slots.get(PocketFurnaceData.SLOT_FUEL).method_7960());
        // 951 = 1600 - 649 burn ticks left of the coal's 1600.
        assertEquals(1600 - 649, data.fuelTime);
        assertEquals(1600, data.fuelTimeTotal);
        // Three sounds, matching the three smelts.
        assertEquals(3, client.server.world.sounds.size());
        // The client cache must hold the synced values: nothing cooking, no fuel items left, and
        // the stated cook total and smeltable count.
        assertEquals(List.of(951, 1600, 0, 200, 0, 5), List.of(FurnaceProgressCache.getFuelTime(), FurnaceProgressCache.getFuelTimeTotal(),
                FurnaceProgressCache.getCookTime(), FurnaceProgressCache.getCookTimeTotal(),
                FurnaceProgressCache.getFuelCount(), FurnaceProgressCache.getSmeltableCount()));
    }

    @Test
    void noFuelIsBurntWithoutARecipeOrRoomInTheOutput() {
        // Diamonds have no smelting recipe, so the coal must stay unburnt and fuelTime at 0.
        PocketFurnaceData noRecipe = furnace("Diamonds", stack(class_1792.DIAMOND, 1), stack(class_1792.COAL, 1), class_1799.field_8037);
        tick(5);
        assertEquals(1, noRecipe.slots.get(PocketFurnaceData.SLOT_FUEL).method_7947());
        assertEquals(0, noRecipe.fuelTime);

        // Stone in the output does not match the iron ingot result, so again nothing is burnt.
        PocketFurnaceData otherOutput = furnace("Blocked", stack(class_1792.RAW_IRON, 1), stack(class_1792.COAL, 1), stack(class_1792.STONE, 1));
        tick(5);
        assertEquals(1, otherOutput.slots.get(PocketFurnaceData.SLOT_FUEL).method_7947());
        assertEquals(0, otherOutput.fuelTime);
    }

    @Test
    void outputOfTheSameItemGrowsByOnePerSmelt() {
        // One 200-tick smelt turns one of the two cobblestone into stone, growing the matching
        // output from 5 to 6.
        PocketFurnaceData data = furnace("Stacker", stack(class_1792.COBBLESTONE, 2), stack(class_1792.COAL, 1), stack(class_1792.STONE, 5));
        tick(200);
        assertEquals(6, data.slots.get(PocketFurnaceData.SLOT_OUTPUT).method_7947());
        assertEquals(1, data.slots.get(PocketFurnaceData.SLOT_INPUT).method_7947());
    }

    @Test
    void cookTimeFallsBackByTwoATickWhenTheFuelIsGone() {
        PocketFurnaceData data = furnace("Cooling", stack(class_1792.RAW_IRON, 1), class_1799.field_8037, class_1799.field_8037);
        // With no fuel, 3 ticks take 50 down to 50 - 3 x 2 = 44.
        data.cookTime = 50;
        tick(3);
        assertEquals(44, data.cookTime);
    }

    @Test
    void smeltableCountIsFuelTicksOverCookTimeLessWhatWasSmelted() {
        furnace("Planks", stack(class_1792.COBBLESTONE, 5), stack(class_1792.OAK_PLANKS, 2), class_1799.field_8037);
        tick(1);
        assertEquals(3, FurnaceProgressCache.getSmeltableCount()); // (300 + 1 x 300) / 200
        // By tick 200 one cobblestone has been smelted and the count must fall to 2.
        tick(199);
        assertEquals(2, FurnaceProgressCache.getSmeltableCount());

        furnace("NoFuel", stack(class_1792.COBBLESTONE, 5), class_1799.field_8037, class_1799.field_8037);
        tick(1);
        // With no fuel at all the count is 0.
        assertEquals(0, FurnaceProgressCache.getSmeltableCount());
    }

    @Test
    void fuelRegistryFollowsADataReloadAndLetsTheLeftWorldGo() {
        PocketFurnaceData data = furnace("Reloader", stack(class_1792.COBBLESTONE, 5), stack(class_1792.OAK_PLANKS, 2), class_1799.field_8037);
        tick(1);
        // Planks now burn 100 ticks. The plank lit on the first tick keeps its old 300-tick total;
        // within the next 300 ticks it burns out and the second plank is lit at the new value, so
        // fuelTimeTotal reads 100.
        client.server.reloadResources(Map.of(class_1792.OAK_PLANKS, 100));
        tick(300);
        assertEquals(100, data.fuelTimeTotal);

        // Joining a new server stops the old one; if anything, such as the fuel registry, still
        // held the old world, the weak reference would stay set after the collection.
        WeakReference<class_1937> leftWorld = new WeakReference<>(client.server.world);
        client.join(new MinecraftServer(), "Reloader");
        System.gc();
        assertNull(leftWorld.get());
    }
}
