/*
 * Exposes the two component containers of a class_1258 so Pages.chests can check whether both
 * halves are Chest.
 */
package com.syralor.mixin;

import net.minecraft.class_1258;
import net.minecraft.class_1263;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1258.class)
public interface CompoundContainerAccessor {
    @Accessor("field_5769")
    class_1263 syralor$first();

    @Accessor("field_5771")
    class_1263 syralor$second();
}
