// Stand-in for Minecraft's PlayerEntity: a named player in a world, with its inventory and screen handlers.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_1657 {
    public final class_1661 inventory = new class_1661();
    public final class_1723 playerScreenHandler;
    public class_1703 currentScreenHandler;
    private final class_1937 world;
    private final String name;
    private final UUID uuid;

    public class_1657(class_1937 world, String name) {
        this.world = world;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        this.playerScreenHandler = new class_1723(inventory, this instanceof class_3222, this);
        this.currentScreenHandler = playerScreenHandler;
    }

    public UUID method_5667() { return uuid; }

    public class_2561 method_5477() { return new class_2561(name); }

    public class_1937 method_73183() { return world; }

    /**
     * Always 0,64,0 here; Minecraft returns the block the player stands in.
     */
    public class_2338 method_24515() { return new class_2338(0, 64, 0); }
}
