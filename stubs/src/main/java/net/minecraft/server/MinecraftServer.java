// Stand-in for Minecraft's integrated server: one world, its players and the tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_1937 world = new class_1937();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    public void execute(Runnable task) { task.run(); }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(world, name);
        playerManager.method_14571().add(player);
        return player;
    }

    public void tick() {
        for (class_3222 player : playerManager.method_14571()) {
            if (!player.currentScreenHandler.method_7597(player)) player.closeHandledScreen();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
