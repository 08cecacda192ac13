package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.input.InputViewModel;

/**
 * Base binding for layouts bound to an InputViewModel. Of the views passed in, only the constraint
 * layout is kept as a field. Subclasses read viewModel when a click arrives.
 */
public abstract class ConstrainedLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    public InputViewModel viewModel;

    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    public ConstrainedLayoutBinding(Object bindingComponent, View view, int localFieldCount,
                                    ConstraintLayout constraintLayout,
                                    ImageView cameraIcon,
                                    ImageView galleryIcon,
                                    View line,
                                    TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.constraintLayout = constraintLayout;
    }
}
