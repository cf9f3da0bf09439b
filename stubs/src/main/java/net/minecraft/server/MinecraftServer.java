// Stand-in for Minecraft's integrated server: one world, its players, the tick, a data reload and the stop.
package net.minecraft.server;

import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_1937 world = new class_1937();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    /**
     * Runs the task at once, unlike Minecraft, which queues it when called off the server thread.
     */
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

    public void reloadResources(Map<class_1792, Integer> fuels) {
        world.fuels.clear();
        world.fuels.putAll(fuels);
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, true);
    }

    public void stop() { ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this); }
}
