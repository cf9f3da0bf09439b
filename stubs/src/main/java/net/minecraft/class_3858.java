// Stand-in for Minecraft's FurnaceScreenHandler: input, fuel and output slots over the given inventory, and its properties.
package net.minecraft;

public class class_3858 extends class_1703 {
    private final class_1263 inventory;

    public class_3858(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 properties) {
        super(null, syncId);
        this.inventory = inventory;
        for (int slot = 0; slot < 3; slot++) method_7621(new class_1735(inventory, slot, 56 + slot * 30, 35));
        method_17360(properties);
    }

    @Override
    public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }
}
