package dev.zaldaren.pockettools.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_3914;

/**
 * Differs from its parent only in the usability check below.
 */
public class PocketCraftingScreenHandler extends class_1714 {

    public PocketCraftingScreenHandler(
            int syncId,
            class_1661 playerInventory,
            class_3914 context) {
        // Adds no slots or state of its own; all setup comes from the parent.
        super(syncId, playerInventory, context);
    }

    // Always usable, since the crafting grid is not tied to a block in the world
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
