/*
 * Exposes the four burn and cook counters of one PocketFurnaceData as numbered properties. Reads
 * and writes go directly to that data object, so changes show up both ways.
 */
package dev.zaldaren.pockettools.furnace;

import net.minecraft.class_3913;

/**
 * ポケットかまどの燃焼・調理の進捗値を PropertyDelegate として公開する。
 */
public class PocketFurnacePropertyDelegate implements class_3913 {
    private final PocketFurnaceData data;

    public PocketFurnacePropertyDelegate(PocketFurnaceData data) {
        this.data = data;
    }

    @Override
    public int method_17390(int index) {
        // Unknown indexes read as 0, and the setter ignores writes to them.
        switch (index) {
            case 0: return data.fuelTime;
            case 1: return data.fuelTimeTotal;
            case 2: return data.cookTime;
            case 3: return data.cookTimeTotal;
            default: return 0;
        }
    }

    @Override
    public void method_17391(int index, int value) {
        switch (index) {
            case 0: data.fuelTime      = value; break;
            case 1: data.fuelTimeTotal = value; break;
            case 2: data.cookTime      = value; break;
            case 3: data.cookTimeTotal = value; break;
        }
    }

    @Override
    public int method_17389() {
        return 4; // fuelTime, fuelTimeTotal, cookTime, cookTimeTotal
    }
}
