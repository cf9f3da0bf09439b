/*
 * Inventory view over a slot list supplied by the caller. Reads, removals and writes all go
 * straight to that list, so the owner of the list, such as PocketFurnaceData, sees every change.
 * The change notification does nothing, and the per-player check passes for every player.
 * Fuel-slot validation is a separate static helper.
 */
package dev.zaldaren.pockettools.furnace;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;

/**
 * ポケットかまどのスロットリストを包む最小限の Inventory 実装。
 */
public class PocketFurnaceInventory implements class_1263 {
    private final class_2371<class_1799> slots;

    public PocketFurnaceInventory(class_2371<class_1799> slots) {
        this.slots = slots;
    }

    @Override
    public int method_5439() {
        return slots.size();
    }

    @Override
    public boolean method_5442() {
        // Stops at the first non-empty stack. An inventory counts as empty only when every slot
        // holds an empty stack.
        for (class_1799 stack : slots) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // The library helper splits up to amount items off the stack in that slot. An empty result
        // means nothing was taken.
        class_1799 result = class_1262.method_5430(slots, slot, amount);
        // 実際に取り出せた場合のみ変更を通知する
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(slots, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        slots.set(slot, stack);
        // The stack is stored first and then capped at the inventory's maximum count. The cap
        // changes the stored stack object itself.
        if (stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }

    @Override
    public void method_5431() {}

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        slots.clear();
    }

    /**
     * スロット検証ヘルパー: 燃料スロットには燃料アイテムだけ受け付ける
     * PocketFurnaceManager.isFuel() に委譲して動的レジストリを使用
     */
    public static boolean isFuelSlotAllowed(class_1937 world, int slot, class_1799 stack) {
        // Only the fuel slot is restricted, and the input and output slots accept anything. The
        // check uses the world's cached fuel registry, so it reflects data pack changes once that
        // cache has been cleared.
        if (slot == PocketFurnaceData.SLOT_FUEL) {
            return PocketFurnaceManager.isFuel(world, stack);
        }
        return true;
    }
}
