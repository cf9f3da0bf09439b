/*
 * Client entry point that stores incoming furnace sync payloads in FurnaceProgressCache and draws
 * a small furnace panel near the top right of the HUD from those cached values. Payloads are
 * handed to the client thread before the cache is written. The HUD callback reads the cache on
 * every frame and skips drawing while a container screen is open or while nothing is active.
 * Otherwise it lays out a title, a fuel bar, a cook bar and two count labels in a box sized to the
 * widest text.
 */
package dev.zaldaren.pockettools.client;

import dev.zaldaren.pockettools.PocketTools;
import dev.zaldaren.pockettools.network.FurnaceSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class PocketToolsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(FurnaceSyncPayload.ID, (payload, context) -> {
            // ネットワークスレッドからメインスレッドへ切り替えてキャッシュを更新
            context.client().execute(() -> FurnaceProgressCache.update(payload));
        });

        // Registered with addLast, so the panel is drawn after the HUD elements that were added
        // before it.
        HudElementRegistry.addLast(
                class_2960.method_60655(PocketTools.MOD_ID, "pocket_furnace_overlay"),
                this::renderFurnaceOverlay
        );
    }

    private void renderFurnaceOverlay(class_332 graphics, class_9779 tickCounter) {
        // Any exception while drawing is logged and swallowed so that it does not escape the HUD
        // callback. If the error recurs, it is logged again on every frame.
        try {
            renderFurnaceOverlayInner(graphics);
        } catch (Exception e) {
            PocketTools.LOGGER.error("かまどHUDの描画中にエラーが発生しました", e);
        }
    }

    private void renderFurnaceOverlayInner(class_332 graphics) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        // コンテナ画面を開いている場合は描画しない
        if (client.field_1755 instanceof class_465<?>) return;

        int ft = FurnaceProgressCache.getFuelTime();
        int fc = FurnaceProgressCache.getFuelCount();
        int smc = FurnaceProgressCache.getSmeltableCount();
        int ct = FurnaceProgressCache.getCookTime();

        // 表示する値がない場合は描画しない
        if (ft <= 0 && fc <= 0 && ct <= 0) return;

        // Both totals are clamped to at least 1, so the bar ratios below never divide by zero. A
        // total of 0 would otherwise produce NaN or infinite widths.
        int fuelTimeTotal = Math.max(1, FurnaceProgressCache.getFuelTimeTotal());
        int cookTimeTotal = Math.max(1, FurnaceProgressCache.getCookTimeTotal());

        // ── レイアウト設定 ───────────────────────────────────────
        class_2561 title     = class_2561.method_43471("pockettools.hud.furnace");
        // The counts are passed as format arguments to translation keys, so the language file
        // controls the wording around the numbers.
        class_2561 fuelCount = class_2561.method_43469("pockettools.hud.fuel_count",      fc);
        class_2561 smelCount = class_2561.method_43469("pockettools.hud.smeltable_count",  smc);

        // 各テキストの最大幅を求める
        int textW = Math.max(client.field_1772.method_27525(title),
                    Math.max(client.field_1772.method_27525(fuelCount),
                             client.field_1772.method_27525(smelCount)));

        // The panel is at least 70 pixels wide and widens to fit the longest of the three texts.
        // Both bars use this same width.
        int barW      = Math.max(70, textW);
        int screenW   = client.method_22683().method_4486();
        int margin    = 8;
        // Places the panel 8 pixels in from the right edge. On a very narrow screen, the clamp
        // below keeps the left edge at 8 and lets the panel run off the right side instead. For
        // example, a screen width of 100 and barW of 90 gives 2, which is clamped to 8.
        int rightEdge = screenW - barW - margin;
        // 画面外に出ないようにクランプ
        rightEdge = Math.max(margin, rightEdge);

        int top      = margin;
        int titleY   = top + 4;
        int fuelBarY = titleY + 12;    // 8(テキスト高さ) + 4(ギャップ) = 12
        int cookBarY = fuelBarY + 8;   // 6(バー高さ)     + 2(ギャップ) = 8
        int fuelLblY = cookBarY + 12;  // 6(バー高さ)     + 6(ギャップ) = 12
        int smeltLblY= fuelLblY + 11;  // 8(テキスト高さ) + 3(ギャップ) = 11
        int bottom   = smeltLblY + 11; // 8(テキスト高さ) + 3(ギャップ) = 11

        // ── 背景 ───────────────────────────────────────────────
        graphics.method_25294(rightEdge - 4, top - 4,
                              rightEdge + barW + 4, bottom + 4,
                              0x90000000);

        // ── タイトル ────────────────────────────────────────────
        graphics.method_51439(client.field_1772, title, rightEdge, titleY, 0xFFFFFFFF, true);

        // ── 燃料バー (橙色) ─────────────────────────────────────
        graphics.method_25294(rightEdge, fuelBarY, rightEdge + barW, fuelBarY + 6, 0x80000000);
        // The filled width is barW scaled by remaining fuel over total fuel. For example, barW 70
        // with 800 of 1600 ticks left gives 35 pixels. Because fuelTime counts down, this bar
        // shrinks as fuel burns.
        graphics.method_25294(rightEdge, fuelBarY,
                              rightEdge + (int) (barW * (ft / (float) fuelTimeTotal)), fuelBarY + 6,
                              0xFFFF5A00);

        // ── 調理バー (緑色) ─────────────────────────────────────
        graphics.method_25294(rightEdge, cookBarY, rightEdge + barW, cookBarY + 6, 0x80000000);
        // The cook bar grows with progress. For example, cookTime 100 of 200 on a 70 pixel bar
        // fills 35 pixels.
        graphics.method_25294(rightEdge, cookBarY,
                              rightEdge + (int) (barW * (ct / (float) cookTimeTotal)), cookBarY + 6,
                              0xFF54D65B);

        // ── 燃料個数ラベル ──────────────────────────────────────
        graphics.method_51439(client.field_1772, fuelCount, rightEdge, fuelLblY, 0xFFFFFFFF, true);

        // ── 溶解可能個数ラベル ───────────────────────────────────
        graphics.method_51439(client.field_1772, smelCount, rightEdge, smeltLblY, 0xFFFFFFFF, true);
    }
}
