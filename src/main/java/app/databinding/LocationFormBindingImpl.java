/*
 * Binds a location edit form to a LocationEditViewModel: two text inputs, three spinners, a title,
 * a progress bar and close, delete and save controls. When one of the view model's observable
 * fields changes, onFieldChange sets a bit in mDirtyFlags and a rebind is scheduled.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. User edits flow back through five inverse binding listeners into the same observable
 * fields. Clicks reach _internalCallbackOnClick, which validates the fields, builds the user's new
 * location list and passes it to the repository or to the delete action.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendatia.bramemex.R;

import com.fendatia.bramemex.data.model.Children;
import com.fendatia.bramemex.data.model.ChildrenX;
import com.fendatia.bramemex.data.model.District;
import com.fendatia.bramemex.data.model.LocationsItem;
import com.fendatia.bramemex.data.model.User;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.base2.BaseViewModel;
import app.di.AppRepository;
import app.binding.BindingAdaptersKt;
import app.ui.binding2.OnClickBinding;
import app.view.EntrySelectedListener;
import app.ui.Navigator;
import app.doctor.location.LocationEditViewModel;
import app.doctor.location.LocationUpdateCallback;
import app.util.TextUtils2;
import app.ui.click.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements ClickListener.ClickCallback so that the three click listeners made in the constructor
 * can hand each click back to _internalCallbackOnClick, tagged with the integer they were created
 * with.
 */
public class LocationFormBindingImpl extends FormBinding implements ClickListener.ClickCallback {

    /**
     * Gives binding slots 11 to 14 to views that carry no binding expression, so mapBindings can
     * still find them by id. The constructor passes those slots to the superclass as the
     * container, both input layouts and the map view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(com.fendatia.bramemex.R.id.il_location, 12);
        sViewsWithIds.put(com.fendatia.bramemex.R.id.il_ticket_value, 13);
        sViewsWithIds.put(com.fendatia.bramemex.R.id.mapView, 14);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 is the close target: executeBindings attaches closeClickListener to it through the
     * binding component's bindOnClick, and only on a full rebind.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Slot 2 is the delete target. It gets deleteClickListener, and its underline and invisibility
     * both follow noLocationOrSaving in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Slot 4 is shown only while the view model's saving flag is true and hidden otherwise,
     * including when no view model is set (saving then reads as false).
     */
    @NonNull
    public final android.widget.ProgressBar mboundView4;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    /**
     * Created in the constructor with source id 2, so a click on the delete text runs case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    /**
     * Created with source id 3 and set on loadButton, so a tap on the save button runs case 3, the
     * validation and save path.
     */
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;
    /**
     * Pending changes, read and written only under synchronized(this). Bits 0x1 to 0x800 follow
     * the twelve observable slots of onFieldChange, 0x1000 marks a new view model and 0x2000 means
     * rebind everything. The start value -1 sets every bit, so hasPendingBindings already reports
     * true before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener locationNameListener = new InverseBindingListener() {
        // Runs on every text change of locationInput through the watcher attached in
        // executeBindings. The write to location2 comes back through onFieldChange slot 9 and a
        // rebind that sets the same text, which TextViewBindingAdapter.setText skips when the text
        // is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.location2
            //         is viewModel.location2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationInput);
            // localize variables for thread safety
            // viewModel
            LocationEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.location2
            androidx.databinding.ObservableField<java.lang.String> viewModelLocation2 = null;
            // viewModel.location2 != null
            boolean viewModelLocation2JavaLangObjectNull = false;



            // Copies the text of locationInput into location2. Nothing is written when there is no
            // view model or no field. mViewModel was copied first, so it cannot change between the
            // checks and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocation2 = viewModel.location2;

                viewModelLocation2JavaLangObjectNull = (viewModelLocation2) != (null);
                if (viewModelLocation2JavaLangObjectNull) {




                    viewModelLocation2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of ticketPriceInput into ticketPrice, with the same null checks.
     */
    public InverseBindingListener ticketPriceListener = new InverseBindingListener() {
        // The raw text is stored as typed. Parsing into a number waits until the save click, so
        // any string, including one that is no number, is accepted here.
        @Override
        public void onChange() {
            // Inverse of viewModel.ticketPrice
            //         is viewModel.ticketPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketPriceInput);
            // localize variables for thread safety
            // viewModel
            LocationEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ticketPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelTicketPrice = null;
            // viewModel.ticketPrice != null
            boolean viewModelTicketPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTicketPrice = viewModel.ticketPrice;

                viewModelTicketPriceJavaLangObjectNull = (viewModelTicketPrice) != (null);
                if (viewModelTicketPriceJavaLangObjectNull) {




                    viewModelTicketPrice.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the raw index of citySpinner into selectedCityPosition. The save click applies the
     * offset when it reads this value.
     */
    public InverseBindingListener cityPositionListener = new InverseBindingListener() {
        // AdapterViewBindingAdapter calls this both for a new selection and when nothing is
        // selected. In the second case getSelectedItemPosition returns -1, which the save click
        // refuses like position 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCityPosition
            //         is viewModel.selectedCityPosition.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = citySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            LocationEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedCityPosition
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedCityPosition = null;
            // viewModel.selectedCityPosition != null
            boolean viewModelSelectedCityPositionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedCityPosition = viewModel.selectedCityPosition;

                viewModelSelectedCityPositionJavaLangObjectNull = (viewModelSelectedCityPosition) != (null);
                if (viewModelSelectedCityPositionJavaLangObjectNull) {




                    viewModelSelectedCityPosition.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the raw index of subDistrictSpinner into selectedSubPosition.
     */
    public InverseBindingListener subPositionListener = new InverseBindingListener() {
        // A raw index of 0 leaves the district or child choice in force at save time, because the
        // save click only applies sub areas for positions above 0. Index n there selects
        // subDistricts entry n−1.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedSubPosition
            //         is viewModel.selectedSubPosition.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = subDistrictSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            LocationEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedSubPosition
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedSubPosition = null;
            // viewModel.selectedSubPosition != null
            boolean viewModelSelectedSubPositionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedSubPosition = viewModel.selectedSubPosition;

                viewModelSelectedSubPositionJavaLangObjectNull = (viewModelSelectedSubPosition) != (null);
                if (viewModelSelectedSubPositionJavaLangObjectNull) {




                    viewModelSelectedSubPosition.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the raw index of childDistrictSpinner into selectedChildPosition.
     */
    public InverseBindingListener childPositionListener = new InverseBindingListener() {
        // Any index above 0 makes the save click use childDistricts entry n−1 for both id and
        // name, unless a sub area is also chosen.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedChildPosition
            //         is viewModel.selectedChildPosition.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = childDistrictSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            LocationEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedChildPosition
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedChildPosition = null;
            // viewModel.selectedChildPosition != null
            boolean viewModelSelectedChildPositionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedChildPosition = viewModel.selectedChildPosition;

                viewModelSelectedChildPositionJavaLangObjectNull = (viewModelSelectedChildPosition) != (null);
                if (viewModelSelectedChildPositionJavaLangObjectNull) {




                    viewModelSelectedChildPosition.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Maps the layout's 15 view slots: 0 to 10 come from binding tags and 11 to 14 from
     * sViewsWithIds. The resulting array goes to the private constructor.
     */
    public LocationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LocationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of local observable slots, 0 to 11, that onFieldChange switches on.
        // The views are cast by slot number, so their order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 12
            , (com.fendatia.bramemex.ui.base.buttons.LoadingButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            );
        // Checks that a binding component was supplied, since executeBindings reaches bindOnClick
        // through mBindingComponent for the close and delete views.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // The tags that marked these views for mapBindings are cleared once the views are
        // captured.
        this.loadButton.setTag(null);
        this.locationInput.setTag(null);
        this.ticketPriceInput.setTag(null);
        // Views with no field in the superclass are taken from their slots here: 0 is the scroll
        // view root, 1 and 2 the close and delete targets, 4 the progress bar.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.citySpinner.setTag(null);
        this.subDistrictSpinner.setTag(null);
        this.childDistrictSpinner.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        closeClickListener = new ClickListener(this, 1);
        deleteClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 3);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields and attaches all listeners on its 0x2000 pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so other pending bits are dropped. Nothing is lost: 0x2000 is
        // part of every view model mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any nonzero value, including the -1 start
        // value, means a pass of executeBindings is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 18 is accepted. Any other id leaves this binding unchanged and returns
        // false, so the caller can try another binding.
        boolean variableSet = true;
        if (18 == variableId) {
            this.mViewModel = (LocationEditViewModel) variable;
            synchronized(this) {
                // Bit 0x1000 is part of every view update mask, so the next pass re-reads all
                // fields from the new object and moves every registration onto it.
                mDirtyFlags |= 0x1000L;
            }
            // Tells observers of this binding that the variable changed before the rebind is
            // requested.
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
        // localFieldId is the slot given to updateRegistration in executeBindings. Each slot sets
        // the bit 1 shifted left by the slot number; for example, slot 9 (location2) sets 0x200
        // and slot 11 (hasLocation) sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubDistric((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelChildDistric((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelTicketPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCityPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedChildPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedSubPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCities((androidx.databinding.ObservableArrayList) object, fieldId);
            case 9 :
                return onChangeViewModelLocation2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSaving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelHasLocation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 11 never has a registration, so it is reported as not handled.
        return false;
    }
    private boolean onChangeViewModelSubDistric(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelSubDistric, int fieldId) {
        // fieldId 0 is the notification that the whole object changed. Any other property id
        // returns false without setting a bit, and the same rule holds in every onChange method
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildDistric(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelChildDistric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTicketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCityPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedCityPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChildPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedChildPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSubPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedSubPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCities(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelCities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation2(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.databinding.ObservableBoolean ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLocation(androidx.databinding.ObservableBoolean ViewModelHasLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setVariable during this pass cannot mix values from two
        // view models.
        LocationEditViewModel viewModel = mViewModel;
        ObservableArrayList<String> viewModelSubDistric;
        int viewModelSelectedSubPositionGet;
        boolean viewModelSubDistricSize1;
        ObservableArrayList<String> viewModelChildDistric;
        int viewModelSelectedChildPositionGet;
        boolean viewModelChildDistricSize1;
        EntrySelectedListener viewModelCityPicker;
        EntrySelectedListener viewModelSubPicker;
        EntrySelectedListener viewModelChildPicker;
        String viewModelTicketPriceGet;
        boolean viewModelLoadingGet;
        ObservableArrayList<String> viewModelCities;
        int viewModelSelectedCityPositionGet;
        String viewModelTitleGet;
        String viewModelLocation2Get;
        ObservableBoolean viewModelSaving;
        boolean viewModelSavingGet;
        boolean noLocation;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. With none set, the else
        // branch falls back to null, 0 or false for every value, and each view update below is
        // skipped because its mask lies within this one.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3081 joins the sub-area list (0x1), selectedSubPosition (0x80), the view model
            // (0x1000) and a full rebind (0x2000). Both fields are read together because
            // setSpinnerItems for the sub spinner needs both.
            if ((dirtyFlags & 0x3081L) != 0) {
                ObservableField<Integer> viewModelSelectedSubPosition;
                if (viewModel != null) {
                    // read viewModel.subDistric
                    viewModelSubDistric = viewModel.subDistrictNames;
                    // read viewModel.selectedSubPosition
                    viewModelSelectedSubPosition = viewModel.selectedSubPosition;
                } else {
                    viewModelSubDistric = null;
                    viewModelSelectedSubPosition = null;
                }
                // updateRegistration moves the slot's listener onto the current object, or drops
                // it when that object is null. The size test that follows shows the sub spinner
                // only for more than one entry: a list of size 1 or a null list gives false.
                updateRegistration(0, viewModelSubDistric);
                // When only the position changed (0x80), the size flag comes out false but goes
                // unused, because the visibility update also needs a bit from 0x3001.
                updateRegistration(7, viewModelSelectedSubPosition);

                // read viewModel.subDistric.size() > 1
                viewModelSubDistricSize1 = (dirtyFlags & 0x3001L) != 0
                        && (viewModelSubDistric != null ? viewModelSubDistric.size() : 0) > 1;
                // read safe unbox viewModel.selectedSubPosition.get()
                viewModelSelectedSubPositionGet = ViewDataBinding.safeUnbox(viewModelSelectedSubPosition != null ? viewModelSelectedSubPosition.get() : null);
            } else {
                viewModelSubDistric = null;
                viewModelSelectedSubPositionGet = 0;
                viewModelSubDistricSize1 = false;
            }
            // Same pattern for the child spinner: 0x3022 joins the child-area list (0x2) and
            // selectedChildPosition (0x20), registered as slots 1 and 5.
            if ((dirtyFlags & 0x3022L) != 0) {
                ObservableField<Integer> viewModelSelectedChildPosition;
                if (viewModel != null) {
                    // read viewModel.childDistric
                    viewModelChildDistric = viewModel.childDistrictNames;
                    // read viewModel.selectedChildPosition
                    viewModelSelectedChildPosition = viewModel.selectedChildPosition;
                } else {
                    viewModelChildDistric = null;
                    viewModelSelectedChildPosition = null;
                }
                updateRegistration(1, viewModelChildDistric);
                updateRegistration(5, viewModelSelectedChildPosition);

                // read viewModel.childDistric.size() > 1
                viewModelChildDistricSize1 = (dirtyFlags & 0x3002L) != 0
                        && (viewModelChildDistric != null ? viewModelChildDistric.size() : 0) > 1;
                // read safe unbox viewModel.selectedChildPosition.get()
                viewModelSelectedChildPositionGet = ViewDataBinding.safeUnbox(viewModelSelectedChildPosition != null ? viewModelSelectedChildPosition.get() : null);
            } else {
                viewModelChildDistric = null;
                viewModelSelectedChildPositionGet = 0;
                viewModelChildDistricSize1 = false;
            }
            // The three EntrySelectedListener objects are plain fields, not observables. They are
            // re-read only when the view model is replaced or everything is invalidated, and
            // nothing is registered for them.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.cityPicker
                viewModelCityPicker = viewModel.cityPicker;
                // read viewModel.childPicker
                viewModelChildPicker = viewModel.childPicker;
                // read viewModel.subPicker
                viewModelSubPicker = viewModel.subPicker;
            } else {
                viewModelCityPicker = null;
                viewModelChildPicker = null;
                viewModelSubPicker = null;
            }
            // ticketPrice is registered as slot 2. Its value, null when there is no view model or
            // no field, feeds only ticketPriceInput's text.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelTicketPrice;
                if (viewModel != null) {
                    // read viewModel.ticketPrice
                    viewModelTicketPrice = viewModel.ticketPrice;
                } else {
                    viewModelTicketPrice = null;
                }
                updateRegistration(2, viewModelTicketPrice);

                if (viewModelTicketPrice != null) {
                    // read viewModel.ticketPrice.get()
                    viewModelTicketPriceGet = viewModelTicketPrice.get();
                } else {
                    viewModelTicketPriceGet = null;
                }
            } else {
                viewModelTicketPriceGet = null;
            }
            // loading is reached through getLoading() and registered as slot 3. A null field reads
            // as false, so the save button shows no loading state without a view model.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // 0x3110 joins selectedCityPosition (0x10) and cities (0x100), registered as slots 4
            // and 8. A null position unboxes to 0 through safeUnbox.
            if ((dirtyFlags & 0x3110L) != 0) {
                ObservableField<Integer> viewModelSelectedCityPosition;
                if (viewModel != null) {
                    // read viewModel.selectedCityPosition
                    viewModelSelectedCityPosition = viewModel.selectedCityPosition;
                    // read viewModel.cities
                    viewModelCities = viewModel.cities;
                } else {
                    viewModelCities = null;
                    viewModelSelectedCityPosition = null;
                }
                updateRegistration(4, viewModelSelectedCityPosition);
                updateRegistration(8, viewModelCities);

                // read safe unbox viewModel.selectedCityPosition.get()
                viewModelSelectedCityPositionGet = ViewDataBinding.safeUnbox(viewModelSelectedCityPosition != null ? viewModelSelectedCityPosition.get() : null);
            } else {
                viewModelCities = null;
                viewModelSelectedCityPositionGet = 0;
            }
            // title is registered as slot 6. Its value, or null, becomes the subtitle text.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(6, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // location2 is registered as slot 9 and feeds locationInput. This is the same field
            // the locationNameListener writes back into.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<String> viewModelLocation2;
                if (viewModel != null) {
                    // read viewModel.location2
                    viewModelLocation2 = viewModel.location2;
                } else {
                    viewModelLocation2 = null;
                }
                updateRegistration(9, viewModelLocation2);

                if (viewModelLocation2 != null) {
                    // read viewModel.location2.get()
                    viewModelLocation2Get = viewModelLocation2.get();
                } else {
                    viewModelLocation2Get = null;
                }
            } else {
                viewModelLocation2Get = null;
            }
            // viewModelSaving is declared outside this block because the 0x4000 step below may
            // have to read it again when this block did not run.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saving
                    viewModelSaving = viewModel.saving;
                } else {
                    viewModelSaving = null;
                }
                updateRegistration(10, viewModelSaving);

                if (viewModelSaving != null) {
                    // read viewModel.saving.get()
                    viewModelSavingGet = viewModelSaving.get();
                } else {
                    viewModelSavingGet = false;
                }
            } else {
                viewModelSavingGet = false;
                viewModelSaving = null;
            }
            // 0x3c00 joins hasLocation (0x800) and saving (0x400), so a change in saving also
            // recomputes noLocation. The branch bit chosen here, 0x8000 for no location or 0x4000
            // for a location, goes only into the local copy and is never stored in mDirtyFlags.
            if ((dirtyFlags & 0x3c00L) != 0) {
                ObservableBoolean viewModelHasLocation;
                if (viewModel != null) {
                    // read viewModel.hasLocation
                    viewModelHasLocation = viewModel.hasLocation;
                } else {
                    viewModelHasLocation = null;
                }
                updateRegistration(11, viewModelHasLocation);

                // read !viewModel.hasLocation.get()
                noLocation = !(viewModelHasLocation != null ? viewModelHasLocation.get() : false);
                if ((dirtyFlags & 0x3c00L) != 0) {
                    if (noLocation) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                noLocation = false;
            }
        } else {
            viewModelSubDistric = null;
            viewModelSelectedSubPositionGet = 0;
            viewModelSubDistricSize1 = false;
            viewModelChildDistric = null;
            viewModelSelectedChildPositionGet = 0;
            viewModelChildDistricSize1 = false;
            viewModelCityPicker = null;
            viewModelSubPicker = null;
            viewModelChildPicker = null;
            viewModelTicketPriceGet = null;
            viewModelLoadingGet = false;
            viewModelCities = null;
            viewModelSelectedCityPositionGet = 0;
            viewModelTitleGet = null;
            viewModelLocation2Get = null;
            viewModelSaving = null;
            viewModelSavingGet = false;
            noLocation = false;
        }
        // the saving state is only needed here while a location is present
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: if only hasLocation changed to true, the 0x3400 block was skipped and
            // saving still reads false, so this is the first read of saving in this pass. When
            // both changed, it reads the same field again.
            if (viewModel != null) {
                // read viewModel.saving
                viewModelSaving = viewModel.saving;
            }
            updateRegistration(10, viewModelSaving);

            if (viewModelSaving != null) {
                // read viewModel.saving.get()
                viewModelSavingGet = viewModelSaving.get();
            }
        }
        boolean noLocationOrSaving;
        // Example: hasLocation false gives true whatever saving is. hasLocation true with saving
        // true also gives true. Only hasLocation true with saving false passes false to both
        // adapters.
        if ((dirtyFlags & 0x3c00L) != 0) {
            // read !viewModel.hasLocation.get() ? true : viewModel.saving.get()
            noLocationOrSaving = noLocation ? true : viewModelSavingGet;
        } else {
            noLocationOrSaving = false;
        }

        // Listeners and click handlers are attached only on a full rebind, which the constructor's
        // invalidateAll guarantees once. A new view model does not reattach them, because each
        // handler reads mViewModel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.loadButton.setClickListener(saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, locationNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketPriceInput, null, null, null, ticketPriceListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView1, closeClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView2, deleteClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.citySpinner, null, null, cityPositionListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.subDistrictSpinner, null, null, subPositionListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.childDistrictSpinner, null, null, childPositionListener);
        }
        // The save button's loading state follows loading alone. The save click also reads it and
        // ignores taps while it is true.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.loadButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.locationInput, viewModelLocation2Get);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.ticketPriceInput, viewModelTicketPriceGet);
        }
        // Both adapters get the same flag, so the delete text changes together with hasLocation
        // and saving.
        if ((dirtyFlags & 0x3c00L) != 0) {
            BindingAdaptersKt.setUnderLine(this.mboundView2, noLocationOrSaving);
            BindingAdaptersKt.setInvisibleIf(this.mboundView2, noLocationOrSaving);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        // The progress bar follows saving alone, while the delete text also depends on
        // hasLocation.
        if ((dirtyFlags & 0x3400L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.mboundView4, viewModelSavingGet);
        }
        // A null picker is passed on as is, for example when the view model is cleared, so these
        // calls also run with nothing to attach.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdaptersKt.setOnEntrySelected(this.citySpinner, viewModelCityPicker);
            BindingAdaptersKt.setOnEntrySelected(this.subDistrictSpinner, viewModelSubPicker);
            BindingAdaptersKt.setOnEntrySelected(this.childDistrictSpinner, viewModelChildPicker);
        }
        // The selection is pushed before setSpinnerItems, which is also given the same position.
        if ((dirtyFlags & 0x3010L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.citySpinner, viewModelSelectedCityPositionGet);
        }
        // Example: a change only to cities (0x100) skips the 0x3010 selection update but still
        // calls setSpinnerItems with the current position, read in the 0x3110 block.
        if ((dirtyFlags & 0x3110L) != 0) {
            BindingAdaptersKt.setSpinnerItems(this.citySpinner, viewModelCities, false, viewModelSelectedCityPositionGet, false, true);
        }
        // The sub spinner is shown only when its list has more than one entry. Its items and
        // selection are still set below even while it is hidden.
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.subDistrictSpinner, viewModelSubDistricSize1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.subDistrictSpinner, viewModelSelectedSubPositionGet);
        }
        if ((dirtyFlags & 0x3081L) != 0) {
            BindingAdaptersKt.setSpinnerItems(this.subDistrictSpinner, viewModelSubDistric, false, viewModelSelectedSubPositionGet, false, true);
        }
        // The child spinner follows the same rule through its own size flag, computed from the
        // child-area list.
        if ((dirtyFlags & 0x3002L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.childDistrictSpinner, viewModelChildDistricSize1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.childDistrictSpinner, viewModelSelectedChildPositionGet);
        }
        if ((dirtyFlags & 0x3022L) != 0) {
            BindingAdaptersKt.setSpinnerItems(this.childDistrictSpinner, viewModelChildDistric, false, viewModelSelectedChildPositionGet, false, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the integer each ClickListener was built with in the constructor.
        switch(sourceId) {
            // Close only needs the BaseViewModel type, which the view model's class extends; with
            // no view model set the click does nothing.
            case 1: {
                // viewModel
                BaseViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.closeView();
                }
                break;
            }
            case 2: {
                // viewModel
                LocationEditViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    // viewModel.locations is replaced by a fresh list before any check. Afterwards
                    // it holds the remaining locations, or stays empty when the delete is refused.
                    ArrayList<LocationsItem> viewModelLocations = new ArrayList<>();
                    viewModel1.locations = viewModelLocations;
                    viewModelLocations.clear();
                    // the user's locations without the one being deleted
                    ArrayList<LocationsItem> remainingLocations = null;
                    User viewModelUser = viewModel1.user;
                    if (viewModelUser != null) {
                        Iterable<LocationsItem> viewModelUserLocations = viewModelUser.getLocations();
                        if (viewModelUserLocations != null) {
                            remainingLocations = new ArrayList<>();
                            // Ids are compared with Objects.equals, so two null ids count as equal
                            // and every item with a null id is left out when the deleted
                            // location's id is null.
                            for (LocationsItem item : viewModelUserLocations) {
                                if (!Objects.equals(item.getId(), viewModel1.location.getId())) {
                                    remainingLocations.add(item);
                                }
                            }
                        }
                    }
                    if (remainingLocations != null && !remainingLocations.isEmpty()) {
                        viewModel1.locations.addAll(remainingLocations);
                    }
                    List<LocationsItem> newLocations = viewModel1.locations;
                    // viewModel.locations.isNullOrEmpty()
                    if (newLocations == null || newLocations.size() <= 0) {
                        viewModel1.showError(viewModel1.getString(com.fendatia.bramemex.R.string.cant_delete_location));
                    }
                    else {
                        User viewModelUser1 = viewModel1.user;
                        viewModelUser1.setLocations(viewModel1.locations);
                        // saving true shows the progress bar and, through noLocationOrSaving,
                        // hides the delete text for as long as it stays true.
                        viewModel1.saving.set(true);
                        Function1<Integer, Unit> viewModelDeleteAction = viewModel1.deleteAction;
                        Integer viewModelLocationId = viewModel1.location.getId();
                        viewModelDeleteAction.invoke(viewModelLocationId);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                LocationEditViewModel viewModel1 = mViewModel;
                // Ignored while loading is true, so a tap while loading is set does nothing.
                // showLoading(true) is called at the end of a successful validation below.
                if (viewModel1 != null && !viewModel1.getLoading().get()) {
                    // The checks run in a fixed order and stop at the first failure: district
                    // chosen, address present, price present, address length. Each failure shows
                    // one localized message through view when view is set.
                    if (viewModel1.selectedCityPosition.get() <= 0) {
                        String message = viewModel1.getResourceProvider().getLocalizedString(com.fendatia.bramemex.R.string.str_register_choose_district_validation);
                        Navigator viewModelView = viewModel1.view;
                        if (viewModelView != null) {
                            viewModelView.showMessage(message);
                        }
                    } else if (TextUtils.isEmpty(viewModel1.location2.get())) {
                        String message = viewModel1.getResourceProvider().getLocalizedString(com.fendatia.bramemex.R.string.location_required);
                        Navigator viewModelView = viewModel1.view;
                        if (viewModelView != null) {
                            viewModelView.showMessage(message);
                        }
                    } else if (TextUtils.isEmpty(viewModel1.ticketPrice.get())) {
                        String message = viewModel1.getResourceProvider().getLocalizedString(com.fendatia.bramemex.R.string.ticket_price_required);
                        Navigator viewModelView = viewModel1.view;
                        if (viewModelView != null) {
                            viewModelView.showMessage(message);
                        }
                    } else {
                        String viewModelLocation2Get = viewModel1.location2.get();
                        // An address of 256 characters or more is refused; exactly 255 passes.
                        if (viewModelLocation2Get.length() > 255) {
                            String message = viewModel1.getResourceProvider().getLocalizedString(com.fendatia.bramemex.R.string.requiredLocationStrMax);
                            Navigator viewModelView = viewModel1.view;
                            if (viewModelView != null) {
                                viewModelView.showMessage(message);
                            }
                        } else {
                            ArrayList<District> viewModelDistricts = viewModel1.districts;
                            // Spinner position n selects districts entry n−1 for the id but cities
                            // entry n for the name. For example, position 3 reads districts.get(2)
                            // and cities.get(3).
                            District district = viewModelDistricts.get(viewModel1.selectedCityPosition.get() - 1);
                            Integer districtId;
                            if (district != null) {
                                districtId = district.getId();
                            } else {
                                districtId = null;
                            }
                            ArrayList<String> viewModelCities = viewModel1.cities;
                            Integer viewModelSelectedCityPositionGet = viewModel1.selectedCityPosition.get();
                            TextUtils2.checkWithMessage(viewModelSelectedCityPositionGet, -65123096418814L, viewModelSelectedCityPositionGet);
                            String districtName = viewModelCities.get(viewModelSelectedCityPositionGet.intValue());
                            // a chosen child area overrides the district
                            if (viewModel1.selectedChildPosition.get() > 0) {
                                // Example: city 3, child 2 and sub 0 save childDistricts entry 1's
                                // id and name. With sub 1 chosen as well, subDistricts entry 0
                                // replaces both.
                                ArrayList<Children> viewModelChildDistricts = viewModel1.childDistricts;
                                districtId = viewModelChildDistricts.get(viewModel1.selectedChildPosition.get() - 1).getId();
                                ArrayList<Children> viewModelChildDistricts1 = viewModel1.childDistricts;
                                districtName = viewModelChildDistricts1.get(viewModel1.selectedChildPosition.get() - 1).getName();
                            }
                            // a chosen sub area overrides both
                            if (viewModel1.selectedSubPosition.get() > 0) {
                                ArrayList<ChildrenX> viewModelSubDistricts = viewModel1.subDistricts;
                                districtId = viewModelSubDistricts.get(viewModel1.selectedSubPosition.get() - 1).getId();
                                ArrayList<ChildrenX> viewModelSubDistricts1 = viewModel1.subDistricts;
                                districtName = viewModelSubDistricts1.get(viewModel1.selectedSubPosition.get() - 1).getName();
                            }
                            // The address is taken as typed; only its emptiness and its length
                            // were checked above.
                            String address = viewModel1.location2.get();
                            // Double.parseDouble accepts forms such as 150, 12.5 or 1e3 and trims
                            // surrounding spaces. On failure ticketValue keeps its earlier value,
                            // and the break ends case 3 without saving.
                            if (!TextUtils.isEmpty(viewModel1.ticketPrice.get())) {
                                String viewModelTicketPriceGet = viewModel1.ticketPrice.get();
                                try {
                                    viewModel1.ticketValue = viewModelTicketPriceGet != null ? Double.valueOf(Double.parseDouble(viewModelTicketPriceGet)) : null;
                                } catch (NumberFormatException notANumber) {
                                    // a price that is no plain number is refused like a missing one
                                    viewModel1.showMessage(viewModel1.getResourceProvider().getLocalizedString(com.fendatia.bramemex.R.string.ticket_price_required));
                                    break;
                                }
                            }
                            // A fresh list is built here for both editing and adding, then written
                            // to the user before the profile update.
                            ArrayList<LocationsItem> viewModelLocations = new ArrayList<>();
                            viewModel1.locations = viewModelLocations;
                            viewModelLocations.clear();
                            // isEditing selects between replacing an existing entry by id and
                            // adding a new entry in front of the user's list.
                            if (viewModel1.isEditing) {
                                User viewModelUser = viewModel1.user;
                                ArrayList<LocationsItem> viewModelUserLocations = null;
                                if (viewModelUser != null) {
                                    viewModelUserLocations = viewModelUser.getLocations();
                                }
                                // With no stored locations nothing can match, so locations stays
                                // empty in editing mode.
                                if (!(viewModelUserLocations == null || viewModelUserLocations.size() <= 0)) {
                                    User viewModelUser1 = viewModel1.user;
                                    ArrayList<LocationsItem> userLocations = viewModelUser1.getLocations();
                                    // replace the edited location, keep the others
                                    for (LocationsItem item : userLocations) {
                                        // Each item whose id equals the edited location's id is
                                        // replaced by a new LocationsItem that keeps that id. All
                                        // other items are copied in their original order.
                                        if (Objects.equals(viewModel1.location.getId(), item.getId())) {
                                            // A missing latLng is stored as 0.0, 0.0 here, while a
                                            // new location without a pick gets null coordinates.
                                            LatLng latLng = viewModel1.latLng;
                                            Double latitude = Double.valueOf(latLng != null ? latLng.latitude : 0.0);
                                            LatLng latLng1 = viewModel1.latLng;
                                            Double longitude = Double.valueOf(latLng1 != null ? latLng1.longitude : 0.0);
                                            LocationsItem editedItem = new LocationsItem(districtName, item.getId(), viewModel1.ticketValue, districtId, address,
                                                    latitude, longitude);
                                            viewModel1.locations.add(editedItem);
                                        } else {
                                            viewModel1.locations.add(item);
                                        }
                                    }
                                }
                            } else {
                                // A new location has no id yet and takes the picked coordinates,
                                // or none without a pick. It goes first, ahead of the user's
                                // existing locations.
                                LatLng newLatLng = viewModel1.latLng;
                                viewModel1.locations.add(new LocationsItem(districtName, null, viewModel1.ticketValue, districtId, address,
                                        newLatLng != null ? Double.valueOf(newLatLng.latitude) : null, newLatLng != null ? Double.valueOf(newLatLng.longitude) : null));
                                User viewModelUser = viewModel1.user;
                                List<LocationsItem> viewModelUserLocations;
                                if (viewModelUser != null) {
                                    viewModelUserLocations = viewModelUser.getLocations();
                                } else {
                                    viewModelUserLocations = null;
                                }
                                if (!(viewModelUserLocations == null || viewModelUserLocations.size() <= 0)) {
                                    User viewModelUser1 = viewModel1.user;
                                    ArrayList<LocationsItem> userLocations = null;
                                    if (viewModelUser1 != null) {
                                        userLocations = viewModelUser1.getLocations();
                                    }
                                    viewModel1.locations.addAll(userLocations);
                                }
                            }
                            // Writes the list back to the user before the request, so
                            // updateProfile receives the updated locations.
                            User viewModelUser = viewModel1.user;
                            if (viewModelUser != null) {
                                viewModelUser.setLocations(viewModel1.locations);
                            }
                            // showLoading(true) comes before the request is sent. The repository
                            // gets the user, the view model's lifecycleOwner and a
                            // LocationUpdateCallback built from the view model.
                            viewModel1.showLoading(true);
                            AppRepository viewModelGetPrefs = viewModel1.getPrefs();
                            User viewModelUser1 = viewModel1.user;
                            viewModelGetPrefs.updateProfile(viewModelUser1, viewModel1.lifecycleOwner, new LocationUpdateCallback(viewModel1));
                        }
                    }
                }
                break;
            }
            // Any other source id returns without action; the constructor creates listeners only
            // for ids 1 to 3.
            default: {
                return;
            }
        }
    }
}
