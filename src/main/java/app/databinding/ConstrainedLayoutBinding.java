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
 * Base binding for layouts bound to an InputViewModel. Of the views passed in, only the gallery
 * container is kept as a field. Subclasses read viewModel when a click arrives.
 */
public abstract class ConstrainedLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    public InputViewModel viewModel;

    // views
    @NonNull
    public final ConstraintLayout galleryContainer;

    public ConstrainedLayoutBinding(Object bindingComponent, View view, int localFieldCount,
                                    ConstraintLayout galleryContainer,
                                    ImageView cameraIcon,
                                    ImageView galleryIcon,
                                    View line,
                                    TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.galleryContainer = galleryContainer;
    }
}
