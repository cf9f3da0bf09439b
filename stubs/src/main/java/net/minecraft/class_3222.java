// Stand-in for Minecraft's ServerPlayerEntity: opens and closes the player's screen handlers.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_2561 screenTitle;
    private int syncId;

    public class_3222(class_1937 world, String name) { super(world, name); }

    public class_1937 method_51469() { return method_73183(); }

    public void method_17355(class_747 factory) {
        if (currentScreenHandler != playerScreenHandler) closeHandledScreen();
        syncId = syncId % 100 + 1;
        currentScreenHandler = factory.factory().create(syncId, inventory, this);
        screenTitle = factory.title();
    }

    public void closeHandledScreen() {
        // Sends no close packet to the client, unlike Minecraft.
        currentScreenHandler.method_7595(this);
        currentScreenHandler = playerScreenHandler;
    }
}
