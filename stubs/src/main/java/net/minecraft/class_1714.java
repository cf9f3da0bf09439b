// Stand-in for Minecraft's CraftingScreenHandler: usable only beside a crafting table, and the stand-in world has no blocks.
package net.minecraft;

public class class_1714 extends class_1703 {
    /**
     * Adds no slots, unlike Minecraft's.
     */
    public class_1714(int syncId, class_1661 playerInventory, class_3914 context) { super(null, syncId); }

    @Override
    public boolean method_7597(class_1657 player) { return false; }
}
