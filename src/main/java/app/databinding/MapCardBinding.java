/*
 * Binds a map card layout to a LocationPresenter, showing either an image or a progress bar
 * depending on whether the presenter is locating, and turning two clicks into presenter actions.
 * setVariable and the observable callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads presenter.locating, re-registers
 * its observer and updates the views. Clicks on the card and the confirm button reach
 * _internalCallbackOnClick through ClickListener objects with ids 1 and 2. The card click asks for
 * location permission, and the confirm click sends the current position back through the
 * presenter's Navigator.
 */
package app.databinding;

import util.text.SeededText;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.fendatia.bramemex.R;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import app.binding.BindingAdaptersKt;
import app.location.tracker.LocationPresenter;
import app.location.tracker.LocationView;
import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.ui.Navigator;

public class MapCardBinding extends MapCardBindingBase implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the map view is looked up by id, into slot 5 of the six-slot array that mapBindings
        // fills; slots 0 to 4 are cast to the other views in the private constructor.
        sViewIds.put(R.id.mapView, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    @Nullable
    public final View.OnClickListener cardClickListener;
    @Nullable
    public final View.OnClickListener confirmClickListener;

    public MapCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private MapCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids, matching the single id 0 used by
        // updateRegistration and onFieldChange; slots 4 and 5 go to the base class as the confirm
        // button and the map view.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (MapView) bindings[5]
            );
        // executeBindings calls mBindingComponent.getViewBindings() for bindOnClick, so
        // construction requires a component that supplies OnClickBinding rather than failing on
        // the first rebind.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new ClickListener(this, 1);
        confirmClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone is enough because executeBindings tests
                // presenter state with the 0x7 mask, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the presenter variable id; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (18 == variableId) {
            this.presenter = (LocationPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLocating((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLocating(ObservableBoolean PresenterLocating, int fieldId) {
        // Only a notification with field id 0 marks presenter.locating dirty; anything else
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationPresenter presenter = this.presenter;
        ObservableBoolean presenterLocating = null;
        boolean presenterLocatingGet = false;
        boolean presenterLocatingInverse = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (presenter != null) {
                // read presenter.locating
                presenterLocating = presenter.locating;
            }
            // Registers the current observable, or null when there is no presenter, under local id
            // 0, so a replaced presenter's old locating flag stops driving this card.
            updateRegistration(0, presenterLocating);


            if (presenterLocating != null) {
                // read presenter.locating.get()
                presenterLocatingGet = presenterLocating.get();
            }
            // read !presenter.locating.get()
            presenterLocatingInverse = !presenterLocatingGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only when the 0x4 bit is set, that is after invalidateAll,
            // not on every presenter change.
            this.mBindingComponent.getViewBindings().bindOnClick(this.confirmButton, confirmClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.cardView, cardClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Exactly one of the two views is visible: locating true hides the image and shows the
            // progress bar, and false does the reverse.
            BindingAdaptersKt.setVisibleIf(this.imageView, presenterLocatingInverse);
            BindingAdaptersKt.setVisibleIf(this.progressBar, presenterLocatingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                boolean hasPresenter = false;
                LocationPresenter presenter = this.presenter;


                hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.checkLocationPermission();
                }
                break;
            }
            case 2: {

                boolean hasPresenter = false;
                LocationPresenter presenter = this.presenter;


                hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    // hands the current position back as the result
                    LocationView locationView = presenter.host;
                    // message stays null when the host view or its position is missing, and that
                    // null Bundle is still sent with RESULT_OK.
                    Bundle message = null;
                    LatLng latLng;
                    if (locationView != null) {
                        latLng = locationView.getLatLng();
                    } else {
                        latLng = null;
                    }
                    if (latLng != null) {
                        message = new Bundle();
                        message.putDouble(SeededText.fromSeed(-66501780920830L), latLng.latitude);
                        message.putDouble(SeededText.fromSeed(-66518960790014L), latLng.longitude);
                    }
                    // presenter.view
                    Navigator navigator = presenter.view;
                    // Without a navigator no result is sent.
                    if (navigator != null) {
                        navigator.sendResult(Activity.RESULT_OK, message);
                    }
                }

                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.locating
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
