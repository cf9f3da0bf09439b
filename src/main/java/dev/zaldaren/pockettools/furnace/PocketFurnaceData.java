/*
 * Per-player furnace state. It holds three item slots and the burn and cook counters that
 * PocketFurnaceManager advances each tick. It also holds the bookkeeping the manager uses to
 * estimate how many more items the remaining fuel can smelt.
 */
package dev.zaldaren.pockettools.furnace;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public class PocketFurnaceData {
    // ── インベントリスロット定義 ────────────────────────
    public static final int SLOT_INPUT  = 0;
    public static final int SLOT_FUEL   = 1;
    public static final int SLOT_OUTPUT = 2;

    /**
     * Fixed at three entries, each starting as the empty stack and indexed by the SLOT_ constants.
     * A PocketFurnaceInventory built on this list writes straight into it.
     */
    public final class_2371<class_1799> slots = class_2371.method_10213(3, class_1799.field_8037);

    // ── かまど動作状態 ──────────────────────────────────
    /** 残り燃焼ティック数 */
    public int fuelTime = 0;
    /** 現在の燃料消費元の総燃焼時間 */
    public int fuelTimeTotal = 0;
    /** 現在の調理進捗ティック数 */
    public int cookTime = 0;
    /** レシピの総調理時間 */
    public int cookTimeTotal = 200;

    // ── 前フレームの燃料状態 (差分検出用) ──────────────────
    /** 最後に観測した燃料Item (変化検出用) */
    public class_1792 lastFuelItem = null;
    /** 最後に観測した燃料個数 (変化検出用) */
    public int lastFuelCount = 0;

    // ── 溶解可能個数の事前計算スナップショット ────────────────
    /** スナップショット計算時に使用した総調理時間 */
    public int lastCookTimeTotalForSnapshot = 0;
    /** 現在のスナップショット基準から溶解した個数 */
    public int smeltsSinceSnapshot = 0;
    /** 燃料ステップ時点の溶解可能総数スナップショット */
    public int smeltableCapacitySnapshot = 0;

    // ── ヘルパー ──────────────────────────────────────────
    public boolean isBurning() { return fuelTime > 0; }

    /** 0.0〜1.0 */
    public float getCookProgress() {
        // Returns 0 when the total is zero or negative, and caps the result at 1. For example,
        // cookTime 250 of 200 still reports 1.0.
        return cookTimeTotal <= 0 ? 0f : Math.min(1f, (float) cookTime / cookTimeTotal);
    }

    /** 0.0〜1.0 */
    public float getFuelProgress() {
        // Uses the same guard as getCookProgress. Because fuelTime counts down, this ratio falls
        // from 1 toward 0 as the fuel burns.
        return fuelTimeTotal <= 0 ? 0f : Math.min(1f, (float) fuelTime / fuelTimeTotal);
    }
}
