/*
 * Before a block entity's state changes on a server level, trims a Chest whose state goes from
 * paired to single, dropping the pages it can no longer hold.
 */
package com.syralor.mixin;

import com.syralor.Pages;

import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2586.class)
public abstract class BlockEntityMixin {
    @Inject(method = "method_31664", at = @At("HEAD"))
    private void syralor$shrink(class_2680 state, CallbackInfo ci) {
        class_2586 self = (class_2586) (Object) this;
        // Injected at HEAD, so method_11010 still returns the old state while state is the
        // incoming one.
        if (self instanceof Pages.Chest chest
                && self.method_10997() instanceof class_3218 level
                && Pages.splits(self.method_11010(), state)) {
            Pages.shrink(chest, level, self.method_11016());
        }
    }
}
