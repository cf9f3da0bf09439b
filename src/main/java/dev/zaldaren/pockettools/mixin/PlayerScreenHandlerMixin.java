/*
 * Extends the player's own inventory screen handler with a nine-slot crafting grid, a result slot
 * and three furnace slots, all appended after the slots the vanilla constructor creates. The
 * constructor injection builds the inventories and slots once. On the server, the furnace slots
 * and progress properties come from the player's stored PocketFurnaceData; on the client they come
 * from empty local objects. The close hook hands back the grid contents, and the getters expose
 * furnace progress and two open flags through FurnaceProgressAccess.
 */
package dev.zaldaren.pockettools.mixin;

import dev.zaldaren.pockettools.furnace.FurnaceProgressAccess;
import dev.zaldaren.pockettools.furnace.PocketFurnaceData;
import dev.zaldaren.pockettools.furnace.PocketFurnaceInventory;
import dev.zaldaren.pockettools.furnace.PocketFurnaceManager;
import dev.zaldaren.pockettools.furnace.PocketFurnacePropertyDelegate;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1715;
import net.minecraft.class_1723;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_3917;
import net.minecraft.class_3919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds pocket crafting slots (3×3 + result) and furnace slots to the vanilla
 * {@link class_1723}.
 */
@Mixin(class_1723.class)
public abstract class PlayerScreenHandlerMixin extends class_1703 implements FurnaceProgressAccess {

	/**
	 * These stay null until the constructor injection runs, and pockettools$dropCraftingGrid
	 * checks for that.
	 */
	@Unique private class_1715 pockettools$craftingInput;
	@Unique private class_1731 pockettools$craftingResult;
	@Unique private PocketFurnaceInventory pockettools$furnaceInventory;
	@Unique private class_3913 pockettools$furnaceProperties;
	/**
	 * Plain flags that start false; nothing in this class reads them except their own accessors.
	 */
	@Unique private boolean pockettools$craftingOpen = false;
	@Unique private boolean pockettools$furnaceOpen = false;

	protected PlayerScreenHandlerMixin(class_3917<?> type, int syncId) {
		super(type, syncId);
	}

	/**
	 * Runs at RETURN so the vanilla slots already exist. The new slots take the next indices in
	 * the order added: nine grid slots, then result, fuel, input and output.
	 */
	@Inject(method = "<init>", at = @At("RETURN"))
	private void pockettools$addSlots(class_1661 playerInventory, boolean onServer, final class_1657 player, CallbackInfo ci) {
		pockettools$craftingInput = new class_1715(this, 3, 3);
		pockettools$craftingResult = new class_1731();

		int craftX = 184;
		int craftY = 18;
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 3; ++col) {
				// Grid indices run row by row with an 18-pixel step: row 1, col 2 gives index 5 at
				// x 220, y 36. The result slot lands at x 250, y 36, level with the middle row.
				int index = col + row * 3;
				this.method_7621(new class_1735(pockettools$craftingInput, index, craftX + col * 18, craftY + row * 18));
			}
		}
		this.method_7621(new class_1734(player, pockettools$craftingInput, pockettools$craftingResult, 0, craftX + 54 + 12, craftY + 18));

		// Only a server player has stored furnace data. Elsewhere the furnace gets three empty
		// stacks and a four-entry class_3919, so the number of furnace slots added below is the
		// same on both sides.
		if (player instanceof class_3222 serverPlayer) {
			PocketFurnaceData data = PocketFurnaceManager.get(serverPlayer);
			pockettools$furnaceInventory = new PocketFurnaceInventory(data.slots);
			pockettools$furnaceProperties = new PocketFurnacePropertyDelegate(data);
		} else {
			pockettools$furnaceInventory = new PocketFurnaceInventory(class_2371.method_10213(3, class_1799.field_8037));
			pockettools$furnaceProperties = new class_3919(4);
		}
		// The getters below read indices 0 to 3 from this property set.
		this.method_17360(pockettools$furnaceProperties);

		int furnaceX = 184;
		int furnaceY = 90;
		// The fuel slot accepts a stack only when PocketFurnaceInventory.isFuelSlotAllowed
		// approves it for this player's method_73183 value.
		this.method_7621(new class_1735(pockettools$furnaceInventory, PocketFurnaceData.SLOT_FUEL, furnaceX, furnaceY + 18) {
			@Override
			public boolean method_7680(class_1799 stack) {
				return PocketFurnaceInventory.isFuelSlotAllowed(player.method_73183(), PocketFurnaceData.SLOT_FUEL, stack);
			}
		});
		this.method_7621(new class_1735(pockettools$furnaceInventory, PocketFurnaceData.SLOT_INPUT, furnaceX, furnaceY - 18));
		// Returns false for every stack passed to method_7680, so nothing can be placed into the
		// output slot.
		this.method_7621(new class_1735(pockettools$furnaceInventory, PocketFurnaceData.SLOT_OUTPUT, furnaceX + 48, furnaceY) {
			@Override
			public boolean method_7680(class_1799 stack) {
				return false;
			}
		});
	}

	/**
	 * Passes the grid to method_7607 at the start of method_7595; the null check covers a call
	 * made before the constructor injection has assigned the grid.
	 */
	@Inject(method = "method_7595", at = @At("HEAD"))
	private void pockettools$dropCraftingGrid(class_1657 player, CallbackInfo ci) {
		if (pockettools$craftingInput != null) {
			this.method_7607(player, pockettools$craftingInput);
		}
	}

	@Unique
	public class_1715 pockettools$getCraftingInput() {
		return pockettools$craftingInput;
	}

	/**
	 * All four getters use one index mapping: 0 is fuel time, 1 is its total, 2 is cook time and 3
	 * is its total.
	 */
	@Override
	public int pockettools$getFuelTime() {
		return pockettools$furnaceProperties.method_17390(0);
	}

	@Override
	public int pockettools$getFuelTimeTotal() {
		return pockettools$furnaceProperties.method_17390(1);
	}

	@Override
	public int pockettools$getCookTime() {
		return pockettools$furnaceProperties.method_17390(2);
	}

	@Override
	public int pockettools$getCookTimeTotal() {
		return pockettools$furnaceProperties.method_17390(3);
	}

	@Override
	public boolean pockettools$isCraftingOpen() {
		return pockettools$craftingOpen;
	}

	@Override
	public void pockettools$setCraftingOpen(boolean open) {
		this.pockettools$craftingOpen = open;
	}

	@Override
	public boolean pockettools$isFurnaceOpen() {
		return pockettools$furnaceOpen;
	}

	@Override
	public void pockettools$setFurnaceOpen(boolean open) {
		this.pockettools$furnaceOpen = open;
	}
}
