/*
 * @Mutable lets this accessor assign field_22785 of class_437 even if it is final;
 * ContainerScreenMixin uses it to set the paged title.
 */
package com.syralor.mixin.client;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Mutable
    @Accessor("field_22785")
    public void syralor$setTitle(class_2561 title);
}
