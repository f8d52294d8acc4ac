/*
 * Appends a step to the end of class_1264.method_5451: after it handles a level, position and
 * container, a container that is a Pages.Chest also gets its syralor$drop call.
 */
package com.syralor.mixin;

import com.syralor.Pages;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1264.class)
abstract public class ContainersMixin {
    @Inject(
            method="method_5451(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_1263;)V",
            at=@At("TAIL")
    )
    private static void syralor$dropPages(class_1937 level, class_2338 pos, class_1263 container, CallbackInfo ci) {
        // Containers of any other type are left to the original method alone.
        if (container instanceof Pages.Chest chest) chest.syralor$drop(level, pos, 0);
    }
}
