/*
 * Accessor contract for reading fuel and cook progress and for reading and setting crafting-open
 * and furnace-open flags, with every member prefixed pockettools$.
 */
package dev.zaldaren.pockettools.furnace;

public interface FurnaceProgressAccess {
    int pockettools$getFuelTime();
    int pockettools$getFuelTimeTotal();
    int pockettools$getCookTime();
    int pockettools$getCookTimeTotal();

    boolean pockettools$isCraftingOpen();
    void pockettools$setCraftingOpen(boolean open);

    boolean pockettools$isFurnaceOpen();
    void pockettools$setFurnaceOpen(boolean open);
}
