/*
 * Saves and loads the page array and the current page index alongside the chest's own data. Only
 * pages holding items are written, each keyed by its index. Loading rebuilds the array from
 * whichever indexes are present, then restores the page index.
 */
package com.syralor.mixin;

import com.syralor.Pages;

import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2595;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2595.class)
public abstract class ChestBlockEntityNbtMixin {
    @Inject(method = "method_11014", at = @At("TAIL"))
    private void syralor$load(class_11368 view, CallbackInfo ci) {
        Pages.Chest self = (Pages.Chest) this;
        class_2371<class_1799>[] pages = self.syralor$pages();
        class_11368 stored = view.method_71434(Pages.PAGES_KEY);
        for (int i = 0; i < pages.length; i++) {
            // Every slot is reset first, so pages absent from the data end up null rather than
            // keeping old contents.
            pages[i] = null;
            Optional<class_11368> page = stored.method_71420(String.valueOf(i));
            if (page.isPresent()) {
                pages[i] = class_2371.method_10213(((class_2595) (Object) this).method_5439(), class_1799.field_8037);
                class_1262.method_5429(page.get(), pages[i]);
            }
        }
        // setPage nulls the restored page's slot, because that page's items are the ones already
        // in the live inventory.
        self.syralor$setPage(view.method_71424(Pages.PAGE_KEY, 0));
    }

    @Inject(method = "method_11007", at = @At("TAIL"))
    private void syralor$save(class_11372 view, CallbackInfo ci) {
        Pages.Chest self = (Pages.Chest) this;
        class_2371<class_1799>[] pages = self.syralor$pages();
        class_11372 stored = null;
        for (int i = 0; i < pages.length; i++) {
            if (Pages.hasItems(pages[i])) {
                // The PAGES_KEY child is created only once a page with items is found, so a chest
                // with no stored items writes no entry.
                if (stored == null) {
                    stored = view.method_71461(Pages.PAGES_KEY);
                }
                class_1262.method_5426(stored.method_71461(String.valueOf(i)), pages[i]);
            }
        }
        // Page 0 is the default on load, so it is not written.
        if (self.syralor$page() != 0) {
            view.method_71465(Pages.PAGE_KEY, self.syralor$page());
        }
    }
}
