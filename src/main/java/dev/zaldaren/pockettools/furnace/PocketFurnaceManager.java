/*
 * Runs every player's pocket furnace on the server. tickAll walks the online players once per
 * server tick and fetches or creates their PocketFurnaceData by UUID. tick then burns fuel,
 * advances cooking, moves finished items to the output, refreshes the smeltable estimate and sends
 * a FurnaceSyncPayload to that player. Fuel checks and burn times come from a per-world fuel
 * registry that is built on first use and kept until clearFuelRegistryCache empties it. Both maps
 * are static and shared by every caller.
 */
package dev.zaldaren.pockettools.furnace;

import dev.zaldaren.pockettools.PocketTools;
import dev.zaldaren.pockettools.network.FurnaceSyncPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.class_9696;
import net.minecraft.class_9895;
import net.minecraft.server.MinecraftServer;

/**
 * サーバー側のポケットかまどデータと調理ロジックを管理する。
 * プレイヤーごとの PocketFurnaceData を UUID でキャッシュし、
 * サーバーの END_TICK ごとに燃焼・調理を進める。
 */
public final class PocketFurnaceManager {

    private PocketFurnaceManager() {}

    /** プレイヤー UUID → データ */
    private static final Map<UUID, PocketFurnaceData> DATA = new HashMap<>();

    /** デフォルトの調理時間 (ティック) */
    private static final int DEFAULT_COOK_TIME = 200;

    /** ワールドごとの燃料レジストリ */
    private static final Map<class_1937, class_9895> FUEL_REGISTRY_CACHE = new HashMap<>();

    // ══════════════════════════════════════════════════════
    //  データ管理
    // ══════════════════════════════════════════════════════

    public static PocketFurnaceData get(class_3222 player) {
        return DATA.computeIfAbsent(player.method_5667(), id -> new PocketFurnaceData());
    }

    public static void remove(class_3222 player) {
        // データは削除せずに保持する
    }

    // ══════════════════════════════════════════════════════
    //  サーバー tick: サーバーの END_TICK で呼ぶ
    // ══════════════════════════════════════════════════════

    public static void tickAll(MinecraftServer server) {
        // Each player is ticked inside its own try block, so an exception for one player is logged
        // and the remaining players are still processed.
        for (class_3222 player : server.method_3760().method_14571()) {
            try {
                tick(player, get(player));
            } catch (Exception e) {
                PocketTools.LOGGER.error(
                    "ポケットかまどのTick処理中にエラーが発生しました (player={})",
                    player.method_5477().getString(), e
                );
            }
        }
    }

    // ── 燃料アイテム判定 ────────────────────────────────

    /**
     * ワールドの燃料レジストリを取得する (ワールドごとにキャッシュ)。
     */
    private static class_9895 getFuelRegistry(class_1937 world) {
        // Built lazily, once per world object, from that world's values, and reused until the
        // cache is cleared.
        return FUEL_REGISTRY_CACHE.computeIfAbsent(world, w -> 
            class_9895.method_61753(w.method_30349(), w.method_45162())
        );
    }

    /** データリロード・サーバー停止時にキャッシュを捨てる (古いワールドとレジストリを残さない)。 */
    public static void clearFuelRegistryCache() {
        FUEL_REGISTRY_CACHE.clear();
    }

    public static boolean isFuel(class_1937 world, class_1799 stack) {
        return getFuelRegistry(world).method_61752(stack);
    }

    // ── 内部 tick ──────────────────────────────────────────

    private static void tick(class_3222 player, PocketFurnaceData data) {
        class_1937 world = player.method_51469();

        class_1799 fuelStack   = data.slots.get(PocketFurnaceData.SLOT_FUEL);
        class_1799 inputStack  = data.slots.get(PocketFurnaceData.SLOT_INPUT);
        class_7225.class_7874 registries = world.method_30349();

        // Records the burning state before this tick's decrement.
        boolean wasBurning = data.isBurning();

        // 現在の入力アイテムから溶解可能なレシピを確認
        Optional<class_8786<class_3861>> recipe =
                inputStack.method_7960()
                ? Optional.empty()
                : ((class_1863) world.method_8433()).method_8132(
                        class_3956.field_17546,
                        new class_9696(inputStack),
                        world
                );

        // 燃焼中のティック減算
        if (data.isBurning()) data.fuelTime--;

        // ──── 溶解ロジック ───────────────────────────────
        boolean canSmelt = recipe.isPresent() && canAcceptOutput(registries, data, recipe.get());

        // 燃料消費 (自動点火)
        if (!data.isBurning() && canSmelt && !fuelStack.method_7960()) {
            // Ignition needs an empty burn, a matching recipe and room in the output. The
            // decrement above runs first, so with fuelTime 1 the furnace burns out and relights
            // from the next item in the same tick, with no gap.
            int burnTime = getFuelRegistry(world).method_61755(fuelStack);
            // A stack that the registry gives no burn time is left in the slot untouched.
            if (burnTime > 0) {
                data.fuelTime = burnTime;
                data.fuelTimeTotal = burnTime;
                // One item is removed from the slot's stack in place, so the slot list sees the
                // new count immediately.
                fuelStack.method_7934(1);
            }
        }

        // 溶解進行
        if (data.isBurning() && canSmelt) {
            // The total is refreshed from the current recipe on every cooking tick. It falls back
            // to 200 ticks when the recipe reports zero or less.
            int updatedCookTimeTotal = recipe.get().comp_1933().method_8167();
            data.cookTimeTotal = updatedCookTimeTotal > 0 ? updatedCookTimeTotal : DEFAULT_COOK_TIME;
            // Progress advances only while the furnace is burning and can smelt. If it is burning
            // but no recipe matches or the output is full, cookTime stays where it is.
            data.cookTime++;

            // For example, with a 200 tick recipe, the 200th cooking tick resets progress to 0 and
            // turns one input into output.
            if (data.cookTime >= data.cookTimeTotal) {
                data.cookTime = 0;
                craft(registries, data, recipe.get());
                // Counting each finished item against the current snapshot makes the reported
                // remaining count drop by one.
                data.smeltsSinceSnapshot++;
                // 効果音
                world.method_8396(null,
                        player.method_24515(),
                        class_3417.field_14627,
                        class_3419.field_15248, 0.6f, 1.4f);
            }
        } else if (!data.isBurning()) {
            // 消火時は調理進捗をゆっくり後退
            data.cookTime = Math.max(0, data.cookTime - 2);
        }

        // 燃焼状態の変化時の処理 (現在は何もしない)
        if (wasBurning != data.isBurning()) {
        }

        // ── 溶解可能個数スナップショット更新 ─────────────────────
        // トリガー: 燃料Item変化 OR 燃料増加 OR cookTimeTotal変化 (= レシピ変化)
        class_1799 currentFuelStack = data.slots.get(PocketFurnaceData.SLOT_FUEL);
        // Reads the fuel slot again after consumption, so the count includes this tick's change.
        int currentFuelCount = currentFuelStack.method_7947();
        int currentCookTimeTotal = data.cookTimeTotal > 0 ? data.cookTimeTotal : DEFAULT_COOK_TIME;

        // Fuel counts as added when the item type differs from last tick or the count rose. A drop
        // in count caused by burning does not trigger a new snapshot.
        boolean fuelWasAdded = !currentFuelStack.method_7960() && (
                currentFuelStack.method_7909() != data.lastFuelItem
                || currentFuelCount > data.lastFuelCount);
        // This is true on the first tick, because the stored value starts at 0, and after a recipe
        // with a different cook time has run.
        boolean cookTimeChanged = currentCookTimeTotal != data.lastCookTimeTotalForSnapshot;

        if (fuelWasAdded || cookTimeChanged) {
            int fuelTicksPerItem = getFuelRegistry(world).method_61755(currentFuelStack);
            // Adds the remaining ticks of the current burn to the full burn time of every fuel
            // item left. The sum is widened to long so that a large stack times a long burn time
            // cannot overflow. For example, fuelTime 800, 3 items of 1600 ticks and a cook time of
            // 200 gives (800 + 4800) / 200 = 28 items.
            long totalAvailableFuelTicks = data.fuelTime + (long) currentFuelCount * fuelTicksPerItem;
            data.smeltableCapacitySnapshot = (int) (totalAvailableFuelTicks / currentCookTimeTotal);
            // Counting of finished items restarts from the new snapshot.
            data.smeltsSinceSnapshot = 0;
            data.lastCookTimeTotalForSnapshot = currentCookTimeTotal;
        }

        // Keeps this tick's fuel type and count for the comparison on the next tick. An empty slot
        // is stored as null.
        data.lastFuelItem = currentFuelStack.method_7960() ? null : currentFuelStack.method_7909();
        data.lastFuelCount = currentFuelCount;

        // The remaining estimate is the snapshot minus the items smelted since, floored at 0. For
        // example, a snapshot of 28 after 5 smelts shows 23.
        int smeltableCount = Math.max(0, data.smeltableCapacitySnapshot - data.smeltsSinceSnapshot);
        // With no fuel items and no burn time left, nothing more can smelt, so the estimate and
        // its snapshot both reset.
        if (currentFuelCount <= 0 && data.fuelTime <= 0) {
            smeltableCount = 0;
            data.smeltableCapacitySnapshot = 0;
            data.smeltsSinceSnapshot = 0;
        }

        // A payload goes to each online player on every tick, whether or not anything changed. The
        // client overwrites all six cached values with it.
        ServerPlayNetworking.send(player, new FurnaceSyncPayload(
                data.fuelTime,
                data.fuelTimeTotal,
                data.cookTime,
                data.cookTimeTotal,
                currentFuelCount,
                smeltableCount
        ));
    }

    /**
     * The output slot accepts the result when it is empty, or when it holds a stack that matches
     * the result and has room for the whole result count. For example, 60 in a slot limited to 64
     * accepts a result of 4 but not 5.
     */
    private static boolean canAcceptOutput(class_7225.class_7874 registries, PocketFurnaceData data, class_8786<class_3861> recipe) {
        class_1799 input = data.slots.get(PocketFurnaceData.SLOT_INPUT);
        class_1799 result = recipe.comp_1933().method_59998(new class_9696(input), registries);
        class_1799 output = data.slots.get(PocketFurnaceData.SLOT_OUTPUT);
        if (output.method_7960()) return true;
        if (!class_1799.method_31577(output, result)) return false;
        return output.method_7947() + result.method_7947() <= output.method_7914();
    }

    /**
     * Called only after canAcceptOutput passed for the same recipe and input in this tick.
     */
    private static void craft(class_7225.class_7874 registries, PocketFurnaceData data, class_8786<class_3861> recipe) {
        class_1799 input = data.slots.get(PocketFurnaceData.SLOT_INPUT);
        class_1799 result = recipe.comp_1933().method_59998(new class_9696(input), registries);
        class_1799 output = data.slots.get(PocketFurnaceData.SLOT_OUTPUT);
        if (output.method_7960()) {
            data.slots.set(PocketFurnaceData.SLOT_OUTPUT, result.method_7972());
        } else {
            output.method_7933(result.method_7947());
        }
        // One input item is consumed after the output has been placed.
        data.slots.get(PocketFurnaceData.SLOT_INPUT).method_7934(1);
    }
}
