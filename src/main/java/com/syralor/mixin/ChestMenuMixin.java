/*
 * Adds paging to a chest menu. On the client side the page and count data slots are added at
 * construction. On the server they are added only when the client sends the HELLO button, and the
 * constructor there just aligns a pair's halves to the first half's page. PREV and NEXT button
 * clicks turn the pages, and the Menu methods read the slots and pass change listeners on to them.
 */
package com.syralor.mixin;

import com.syralor.Pages;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1707.class)
public abstract class ChestMenuMixin extends class_1703 implements Pages.Menu {
    @Shadow @Final private class_1263 field_17495;
    @Unique private Pages.PageData syralor$pageData;
    @Unique private Pages.PageData syralor$countData;

    protected ChestMenuMixin(class_3917<?> type, int id) {
        super(type, id);
    }

    @Inject(method = "<init>(Lnet/minecraft/class_3917;ILnet/minecraft/class_1661;Lnet/minecraft/class_1263;I)V", at = @At("TAIL"))
    private void syralor$init(class_3917<?> type, int id, class_1661 inventory, class_1263 container, int rows, CallbackInfo ci) {
        // A player that is not a class_3222 means this menu is the client's copy.
        if (!(inventory.field_7546 instanceof class_3222)) {
            this.syralor$addData();
        } else if (Pages.count(container) > 0) {
            // For a pair this turns the second half to the first half's page; for a single chest
            // turn returns early.
            Pages.turn(container, Pages.page(container));
        }
    }

    @Unique
    private void syralor$addData() {
        // Guards against HELLO arriving more than once, which would add duplicate slots.
        if (this.syralor$pageData != null) return;
        // The page slot is added before the count slot on both sides, so their positions match.
        this.syralor$pageData = new Pages.PageData(this.field_17495, false);
        this.syralor$countData = new Pages.PageData(this.field_17495, true);
        this.method_17362(this.syralor$pageData);
        this.method_17362(this.syralor$countData);
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        int count = Pages.count(this.field_17495);
        // Ids outside 0 to 2, or a container with no chest pages, fall back to the default button
        // handling.
        if (count == 0 || id < 0 || id > Pages.HELLO) {
            return super.method_7604(player, id);
        }
        if (id == Pages.HELLO) {
            this.syralor$addData();
        } else {
            // The new page is clamped to the container's range. NEXT from 24 on a pair gives 25,
            // clamped to 24, and PREV from 0 gives -1, clamped to 0.
            int page = Pages.page(this.field_17495) + (id == Pages.NEXT ? 1 : -1);
            Pages.turn(this.field_17495, Math.max(0, Math.min(count - 1, page)));
        }
        return true;
    }

    @Override
    public int syralor$page() {
        // Reads 0 until the data slots exist.
        return this.syralor$pageData == null ? 0 : this.syralor$pageData.method_17407();
    }

    @Override
    public int syralor$count() {
        return this.syralor$countData == null ? 0 : this.syralor$countData.method_17407();
    }

    @Override
    public void syralor$onChange(Runnable callback) {
        // Without data slots there is nothing to listen to, so the callback is dropped.
        if (this.syralor$pageData == null) return;
        this.syralor$pageData.onChange(callback);
        this.syralor$countData.onChange(callback);
    }
}
