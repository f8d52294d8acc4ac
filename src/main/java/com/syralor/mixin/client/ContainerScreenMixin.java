/*
 * Adds two page buttons and a page counter in the title to container screens whose menu is a
 * Pages.Menu. At the end of method_25426 it places the buttons and registers an update callback
 * with the menu, so that button states and the title follow syralor$page and syralor$count. It
 * then sends Pages.HELLO. Button presses and HELLO all go through syralor$click, which passes the
 * id with the menu's field_7763 to method_2900.
 */
package com.syralor.mixin.client;

import com.syralor.Pages;

import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class ContainerScreenMixin extends class_437 {
    @Shadow
    protected int field_2776, field_2792, field_2800;
    @Shadow
    @Final
    protected class_1703 field_2797;

    // Original screen title, kept so the page counter can be appended to it
    @Unique
    private class_2561 syralor$title;

    protected ContainerScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void syralor$init(CallbackInfo ci) {
        if (!(field_2797 instanceof Pages.Menu paged)) {
            return;
        }

        if (syralor$title == null) {
            // Stored only on the first init, because after update has run field_22785 already
            // carries the counter suffix; re-reading it would append a second one.
            syralor$title = field_22785;
        }

        // Both buttons are 12 wide and sit 33 and 19 left of the right edge (field_2776 +
        // field_2792), leaving a 2-pixel gap between them.
        class_4185 prev = method_37063(class_4185.method_46430(class_2561.method_43470("<"),
                (button) -> syralor$click(Pages.PREV)).method_46434(field_2776 + field_2792 - 33, field_2800 + 4, 12, 12).method_46431());
        class_4185 next = method_37063(class_4185.method_46430(class_2561.method_43470(">"),
                (button) -> syralor$click(Pages.NEXT)).method_46434(field_2776 + field_2792 - 19, field_2800 + 4, 12, 12).method_46431());

        Runnable update = () -> {
            int page = paged.syralor$page();
            int pages = paged.syralor$count();
            prev.field_22764 = pages > 0;
            next.field_22764 = pages > 0;
            // On page 0 of 3, prev gets false and next gets true, and the title reads "(1/3)".
            prev.field_22763 = page > 0;
            next.field_22763 = page < pages - 1;

            ((ScreenAccessor) this).syralor$setTitle(pages == 0 ? syralor$title :
                    class_2561.method_43473().method_10852(syralor$title).method_27693(" (" + (page + 1) + "/" + pages + ")"));
        };
        paged.syralor$onChange(update);
        update.run();

        syralor$click(Pages.HELLO);
    }

    @Unique
    private void syralor$click(int id) {
        class_310.method_1551().field_1761.method_2900(field_2797.field_7763, id);
    }
}
