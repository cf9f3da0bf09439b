// Stand-in for Minecraft's client: one instance, whose start starts the mods, playing as one player of an integrated server.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_1041 window = new class_1041();
    public MinecraftServer server;
    public class_3222 serverPlayer;

    public static synchronized class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
            // Unlike Minecraft, the first instance call also starts the mods.
            ModClassLoader.startMods();
        }
        return instance;
    }

    public class_1041 method_22683() { return window; }

    public void execute(Runnable task) { task.run(); }

    public void join(MinecraftServer server, String name) {
        if (this.server != null) this.server.stop();
        this.server = server;
        this.serverPlayer = server.join(name);
        this.field_1724 = new class_1657(new class_1937(), name);
    }

    public void setScreen(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, window.scaledWidth, window.scaledHeight);
    }

    public class_332 renderHud() {
        class_332 context = new class_332();
        HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(context, new class_9779()));
        return context;
    }
}
