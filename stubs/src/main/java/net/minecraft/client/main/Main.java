// Stand-in game main: starts the client (and so the mods) and an integrated server, plays the mod's steps and prints what it did.
package net.minecraft.client.main;

import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * Runs one fixed scripted session and exits, instead of parsing launch arguments and starting
     * the game loop as Minecraft's client main does.
     */
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        MinecraftServer server = new MinecraftServer();
        client.join(server, "Steve");
        class_3222 player = client.serverPlayer;
        System.out.println("Inventory handler of " + player.method_5477() + ": " + player.playerScreenHandler
                + ", properties: " + player.playerScreenHandler.properties.size());

        client.setScreen(new class_490());
        System.out.println("Inventory screen buttons: " + client.field_1755.children);
        press(client, 1);
        class_1703 furnace = player.currentScreenHandler;
        System.out.println("Furnace tab opened: " + furnace + " titled \"" + player.screenTitle + "\"");
        furnace.slots.get(1).inventory.method_5447(1, new class_1799(class_1792.COAL, 1));
        furnace.slots.get(0).inventory.method_5447(0, new class_1799(class_1792.RAW_IRON, 3));
        int ticks = 0;
        while (furnace.slots.get(2).stack().method_7947() < 3 && ticks < 2000) {
            server.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks the furnace holds " + furnace.slots
                + ", fuel time " + furnace.properties.get(0).method_17390(0) + ", sounds played: " + server.world.sounds);

        player.closeHandledScreen();
        client.setScreen(null);
        System.out.println("HUD: " + client.renderHud().drawn);

        client.setScreen(new class_490());
        press(client, 0);
        System.out.println("Crafting tab opened: " + player.currentScreenHandler + " titled \"" + player.screenTitle + "\"");
        for (int i = 0; i < 20; i++) server.tick();
        System.out.println("Player's handler after 20 more ticks: " + player.currentScreenHandler);
    }

    private static void press(class_310 client, int button) {
        class_4185 tab = (class_4185) client.field_1755.children.get(button);
        System.out.println("Pressing " + tab);
        tab.press();
    }
}
