/*
 * Gives each chest block entity an array of stored pages plus the index of the page shown in its
 * live inventory. Turning swaps the live items into the array and takes the target page out of it,
 * so the slot at the current index stays null.
 */
package com.syralor.mixin;

import com.syralor.Pages;

import java.util.Arrays;

import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2591;
import net.minecraft.class_2595;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@SuppressWarnings("unchecked")
@Mixin(class_2595.class)
public abstract class ChestBlockEntityMixin extends class_2621 implements Pages.Chest {
    /**
     * Sized DOUBLE on every chest, single ones included.
     */
    @Unique private final class_2371<class_1799>[] syralor$pages = new class_2371[Pages.DOUBLE];
    @Unique private int syralor$page;

    protected ChestBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public class_2371<class_1799>[] syralor$pages() {
        return this.syralor$pages;
    }

    @Override
    public int syralor$page() {
        return this.syralor$page;
    }

    @Override
    public void syralor$setPage(int page) {
        // Clamps into 0 to 24: 30 becomes 24 and -3 becomes 0.
        this.syralor$page = Math.max(0, Math.min(Pages.DOUBLE - 1, page));
        // The current page's items live in the chest's own inventory
        this.syralor$pages[this.syralor$page] = null;
    }

    @Override
    public void syralor$turn(int page) {
        // No bounds check here; callers pass pages already in range.
        if (page == this.syralor$page) return;
        class_2371<class_1799> next = this.syralor$pages[page];
        this.syralor$pages[this.syralor$page] = this.method_11282();
        this.syralor$pages[page] = null;
        this.syralor$page = page;
        // A page never visited, or one not stored, is null and becomes an empty list of the
        // container's size.
        this.method_11281(next != null ? next : class_2371.method_10213(this.method_5439(), class_1799.field_8037));
        this.method_5431();
    }

    @Override
    public void syralor$drop(class_1937 level, class_2338 pos, int page) {
        // Slots from page upward are scattered at pos and cleared. The current page's slot is
        // null, so the live inventory is not dropped here.
        for (int i = page; i < this.syralor$pages.length; i++) {
            if (this.syralor$pages[i] != null) {
                class_1264.method_17349(level, pos, this.syralor$pages[i]);
            }
            this.syralor$pages[i] = null;
        }
    }

    @Override
    public void method_5448() {
        super.method_5448();
        // Clearing the chest also throws away every stored page.
        Arrays.fill(this.syralor$pages, null);
    }
}
