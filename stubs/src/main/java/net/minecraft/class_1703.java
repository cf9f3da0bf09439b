// Stand-in for Minecraft's ScreenHandler: its slots and properties, kept in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    public final List<class_3913> properties = new ArrayList<>();
    public final int syncId;

    protected class_1703(class_3917<?> type, int syncId) { this.syncId = syncId; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = slots.size();
        slots.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 properties) { this.properties.add(properties); }

    /**
     * Empty; Minecraft's sends updates.
     */
    public void method_7609(class_1263 inventory) {}

    protected void method_7607(class_1657 player, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5441(i);
            // Appends stacks unmerged and unbounded; Minecraft inserts them into the inventory or
            // drops them.
            if (!stack.method_7960()) player.inventory.main.add(stack);
        }
    }

    public void method_7595(class_1657 player) {}

    public abstract boolean method_7597(class_1657 player);

    @Override
    public String toString() { return getClass().getSimpleName() + " #" + syncId + " " + slots; }
}
