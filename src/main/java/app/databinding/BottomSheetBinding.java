/*
 * Shares all of InputDialogBinding's behaviour: the constructor only passes the component and root
 * on, so the sheet's slots and bindings are set up there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds an InputViewModel to bottom_sheet_layout, a sheet for BaseActivity.showBottomSheet laid
 * out like input_dialog_layout: slot 1 shows its text, slot 2 confirms and slot 3 cancels.
 */
public class BottomSheetBinding extends InputDialogBinding {

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
