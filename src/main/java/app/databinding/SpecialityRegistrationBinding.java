/*
 * Binds a three-section speciality sign-up screen to a SignUpSecondViewModel. Each section has a
 * spinner of titles, an arrow with a label, and a RecyclerView of services. Observable fields read
 * from the view model are watched in registration slots 0 to 12. Their changes set matching bits
 * in dirtyFlags through onFieldChange, and executeBindings later reads and clears those bits and
 * pushes only the affected values into the views. User input flows back in two ways: the inverse
 * listeners write spinner selections into the view model's selected indexes, and clicks on the
 * arrows and the submit button reach _internalCallbackOnClick with a source id. Submitting builds
 * a list of Speciality objects from the selections and hands it, inside the User stored in the
 * view model's arguments, to a profile update.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.ui.adapter.ItemAdapter;
import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.signup.speciality.InfoItemViewModel;
import app.signup.speciality.SignUpCallback;
import app.signup.speciality.SignUpSecondViewModel;
import app.ui.Navigator;
import app.util.TextUtils2;
import util.text.SeededText;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.Service;
import com.fendatia.bramemex.data.model.Speciality;
import com.fendatia.bramemex.data.model.User;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements ClickCallback so that the four ClickListener instances built in the constructor can
 * report clicks back to this object, each tagged with its own source id.
 */
public class SpecialityRegistrationBinding extends SpecialityRegistrationBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 14 to 16 of the bindings array, so
     * mapBindings can still find the logo image and the two static text views. It is filled once
     * in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse half of the two-way binding for the first spinner. executeBindings attaches it as
     * the item-selected change listener, and it copies the spinner's current position into
     * getSelectedIndex1. Because that ObservableInt is watched in slot 9, the write returns as
     * dirty bit 0x200 and the selection is re-applied on the next pass. Without a view model the
     * change is dropped.
     */
    public InverseBindingListener firstSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = SpecialityRegistrationBinding.this.firstSpinner.getSelectedItemPosition();
            SignUpSecondViewModel viewModel = SpecialityRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt selection = viewModel.getSelectedIndex1();
                if (selection != null) {
                    selection.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same as firstSpinnerListener but for the second spinner, writing into getSelectedIndex2,
     * which is watched in slot 6 (bit 0x40).
     */
    public InverseBindingListener secondSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = SpecialityRegistrationBinding.this.secondSpinner.getSelectedItemPosition();
            SignUpSecondViewModel viewModel = SpecialityRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt selection = viewModel.getSelectedIndex2();
                if (selection != null) {
                    selection.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Same as firstSpinnerListener but for the third spinner, writing into getSelectedIndex3,
     * which is watched in slot 11 (bit 0x800).
     */
    public InverseBindingListener thirdSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = SpecialityRegistrationBinding.this.thirdSpinner.getSelectedItemPosition();
            SignUpSecondViewModel viewModel = SpecialityRegistrationBinding.this.viewModel;
            if (viewModel != null) {
                ObservableInt selection = viewModel.getSelectedIndex3();
                if (selection != null) {
                    selection.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Pending work as a bit set, read and written only under the object lock. Bits 1 to 0x1000
     * stand for registration slots 0 to 12, 0x2000 means a new view model was set, and 0x4000
     * means invalidateAll. Bits from 0x8000 upward are set only on the local copy inside
     * executeBindings. Starting at -1 marks every bit pending, but the constructor's invalidateAll
     * then replaces the value with 0x4000.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener toggleFirstListener;
    @Nullable
    public final View.OnClickListener toggleSecondListener;
    @Nullable
    public final View.OnClickListener toggleThirdListener;

    static {
        // Slots 14 to 16 follow the last tagged view, slot 13 (the submit button), which gives the
        // 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.tv_welcome, 15);
        sViewsWithIds.put(R.id.tv_package_description, 16);
    }

    /**
     * Public entry point. mapBindings walks the view tree and fills a 17-slot array, with indexes
     * 0 to 13 coming from the layout's binding tags and 14 to 16 from sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public SpecialityRegistrationBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private SpecialityRegistrationBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The 13 passed to the base is the number of observable slots. It matches registration ids
        // 0 to 12 used in executeBindings and handled in onFieldChange, so adding a watched field
        // means raising it and extending both.
        super(component, view, 13, (LoadingButton) bindings[13], (ImageView) bindings[14], (RecyclerView) bindings[4],
                (RecyclerView) bindings[12], (RecyclerView) bindings[8], (Spinner) bindings[1], (Spinner) bindings[9], (Spinner) bindings[5],
                (TextView) bindings[16], (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[11], (TextView) bindings[10],
                (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[15]);
        // executeBindings calls mBindingComponent.getViewBindings().bindOnClick for the three
        // arrows. A component providing OnClickBinding is therefore required here, so a missing
        // one fails at construction instead of on the first pass.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        submitButton.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        firstServices.setTag(null);
        thirdServices.setTag(null);
        secondServices.setTag(null);
        firstSpinner.setTag(null);
        secondSpinner.setTag(null);
        thirdSpinner.setTag(null);
        firstArrow.setTag(null);
        firstLabel.setTag(null);
        thirdArrow.setTag(null);
        thirdLabel.setTag(null);
        secondArrow.setTag(null);
        secondLabel.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(view);
        // These source ids must match the branches of _internalCallbackOnClick: 4 submits, and 1
        // to 3 flip the matching hasServices flag.
        submitClickListener = new ClickListener(this, 4);
        toggleFirstListener = new ClickListener(this, 1);
        toggleSecondListener = new ClickListener(this, 2);
        toggleThirdListener = new ClickListener(this, 3);
        // Marks everything dirty with 0x4000 and schedules the first executeBindings, which
        // attaches all listeners and adapters.
        invalidateAll();
    }

    // Source ids: 1-3 toggle the service lists, 4 submits the selected specialities.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The nested tests pick one branch per source id, and ids other than 1 to 4 fall through
        // and do nothing. In every branch a missing view model makes the click a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        SignUpSecondViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            Objects.requireNonNull(viewModel);
                            // A section counts only when its spinner index is above 0 and at least
                            // one service id is selected for it. Sections are checked in the order
                            // 1, 3, 2, which is also the order of the resulting list.
                            ArrayList<Speciality> specialities = new ArrayList<>();
                            specialities.clear();
                            // Records whether a Speciality was added. The first section always
                            // assigns it, while the later two can only raise it to true.
                            boolean servicesSelected;
                            if (viewModel.getSelectedIndex1().get() > 0) {
                                Speciality speciality = new Speciality();
                                ArrayList<Speciality> nameSource = viewModel.getSpecialities();
                                // The name and the id are each copied from the speciality returned
                                // by TextUtils2.getListItemAt for the first selection. The lookup
                                // runs twice with the same arguments (the selection, the constant
                                // 1 and the speciality list), once per field.
                                speciality.setName(((Speciality) TextUtils2.getListItemAt(viewModel.getSelectedIndex1(), 1, nameSource)).getName());
                                ArrayList<Speciality> idSource = viewModel.getSpecialities();
                                speciality.setId(((Speciality) TextUtils2.getListItemAt(viewModel.getSelectedIndex1(), 1, idSource)).getId());
                                speciality.setServices(new ArrayList<>());
                                // Each Service is filled with its id only. Example: index1 = 2
                                // with selected ids [5, 7] yields one Speciality holding two
                                // Services with ids 5 and 7. If no ids are chosen, the speciality
                                // built above is discarded and this section does not count.
                                if (viewModel.getSelectedIds1().size() > 0) {
                                    for (Integer serviceId : viewModel.getSelectedIds1()) {
                                        Service service = new Service();
                                        service.setId(serviceId);
                                        ArrayList<Service> services = speciality.getServices();
                                        if (services != null) {
                                            services.add(service);
                                        }
                                    }
                                    specialities.add(speciality);
                                    servicesSelected = true;
                                } else {
                                    servicesSelected = false;
                                }
                            } else {
                                servicesSelected = false;
                            }
                            // The third section is handled before the second, using the same steps
                            // as the first. The difference is that an empty id list here leaves
                            // servicesSelected unchanged.
                            if (viewModel.getSelectedIndex3().get() > 0) {
                                Speciality speciality = new Speciality();
                                ArrayList<Speciality> nameSource = viewModel.getSpecialities();
                                speciality.setName(((Speciality) TextUtils2.getListItemAt(viewModel.getSelectedIndex3(), 1, nameSource)).getName());
                                ArrayList<Speciality> idSource = viewModel.getSpecialities();
                                speciality.setId(((Speciality) TextUtils2.getListItemAt(viewModel.getSelectedIndex3(), 1, idSource)).getId());
                                speciality.setServices(new ArrayList<>());
                                if (viewModel.getSelectedIds3().size() > 0) {
                                    for (Integer serviceId : viewModel.getSelectedIds3()) {
                                        Service service = new Service();
                                        service.setId(serviceId);
                                        ArrayList<Service> services = speciality.getServices();
                                        if (services != null) {
                                            services.add(service);
                                        }
                                    }
                                    specialities.add(speciality);
                                    servicesSelected = true;
                                }
                            }
                            // Second section, same steps as the first; its speciality is appended
                            // last.
                            if (viewModel.getSelectedIndex2().get() > 0) {
                                Speciality speciality = new Speciality();
                                ArrayList<Speciality> nameSource = viewModel.getSpecialities();
                                speciality.setName(((Speciality) TextUtils2.getListItemAt(viewModel.getSelectedIndex2(), 1, nameSource)).getName());
                                ArrayList<Speciality> idSource = viewModel.getSpecialities();
                                speciality.setId(((Speciality) TextUtils2.getListItemAt(viewModel.getSelectedIndex2(), 1, idSource)).getId());
                                speciality.setServices(new ArrayList<>());
                                if (viewModel.getSelectedIds2().size() > 0) {
                                    for (Integer serviceId : viewModel.getSelectedIds2()) {
                                        Service service = new Service();
                                        service.setId(serviceId);
                                        ArrayList<Service> services = speciality.getServices();
                                        if (services != null) {
                                            services.add(service);
                                        }
                                    }
                                    specialities.add(speciality);
                                    servicesSelected = true;
                                }
                            }
                            // If nothing was chosen with services, the flow goes to the selection
                            // error message in the else branch below. That covers all three
                            // spinners at index 0, or an index above 0 with no service ids.
                            if (specialities.size() > 0) {
                                // The same speciality must not be chosen twice with services in both places.
                                if (viewModel.getSelectedIndex1().get() != 0 && viewModel.getSelectedIndex1().get() == viewModel.getSelectedIndex3().get() && viewModel.getSelectedIds1().size() > 0 && viewModel.getSelectedIds3().size() > 0
                                        || viewModel.getSelectedIndex3().get() != 0 && viewModel.getSelectedIndex3().get() == viewModel.getSelectedIndex2().get() && viewModel.getSelectedIds2().size() > 0 && viewModel.getSelectedIds3().size() > 0
                                        || viewModel.getSelectedIndex1().get() != 0 && viewModel.getSelectedIndex1().get() == viewModel.getSelectedIndex2().get() && viewModel.getSelectedIds1().size() > 0 && viewModel.getSelectedIds2().size() > 0) {
                                    // Worked case: index1 = 3 and index3 = 3 with services ticked
                                    // in both makes the first clause true, so this message is
                                    // shown and no update is sent. The same index may appear in
                                    // two sections when one of them has no service ids, and index
                                    // 0 never counts as a duplicate.
                                    String message = viewModel.getResourceProvider().getLocalizedString(R.string.str_speciality_unique_validation);
                                    // When viewModel.view is null, the message is skipped and
                                    // nothing else happens.
                                    Navigator navigator = viewModel.view;
                                    if (navigator != null) {
                                        navigator.showMessage(message);
                                    }
                                } else if (servicesSelected) {
                                    // The User being registered is read from the view model's
                                    // arguments under a fixed key. If the arguments or the entry
                                    // are missing, the result is a NullPointerException rather
                                    // than a message.
                                    Bundle arguments = viewModel.getArguments();
                                    Serializable serializable;
                                    if (arguments != null) {
                                        serializable = arguments.getSerializable(SeededText.fromSeed(-73532642384382L));
                                    } else {
                                        serializable = null;
                                    }
                                    if (serializable == null) {
                                        throw new NullPointerException(SeededText.fromSeed(-78617883662846L));
                                    }
                                    // The cast expects the stored value to be a User. The new
                                    // speciality list replaces whatever specialities it held
                                    // before.
                                    User user = (User) serializable;
                                    user.setSpecialities(specialities);
                                    // Loading is shown before prefs.updateProfile starts. The
                                    // update receives the user, the view model's lifecycle owner,
                                    // and a SignUpCallback built on this view model.
                                    viewModel.showLoading(true);
                                    viewModel.getPrefs().updateProfile(user, viewModel.lifecycleOwner, new SignUpCallback(viewModel));
                                } else {
                                    viewModel.showError(viewModel.getString(R.string.please_select_services_speciality));
                                }
                            } else {
                                // Shown when no section produced a Speciality.
                                String message = viewModel.getResourceProvider().getLocalizedString(R.string.str_register_specialists_selection_error);
                                Navigator navigator = viewModel.view;
                                if (navigator != null) {
                                    navigator.showMessage(message);
                                }
                            }
                        }
                    }
                } else {
                    // Source id 3 flips getHasServices3. The change returns through slot 8 as bit
                    // 0x100, which swaps the third arrow icon and re-evaluates whether the third
                    // service list is shown.
                    SignUpSecondViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        if (viewModel.getHasServices3().get()) {
                            viewModel.getHasServices3().set(false);
                        } else {
                            viewModel.getHasServices3().set(true);
                        }
                    }
                }
            } else {
                // Source id 2 flips getHasServices2, which is watched in slot 3 (bit 0x8) and
                // drives the second arrow and service list.
                SignUpSecondViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.getHasServices2().get()) {
                        viewModel.getHasServices2().set(false);
                    } else {
                        viewModel.getHasServices2().set(true);
                    }
                }
            }
        } else {
            // Source id 1 flips getHasServices1, which is watched in slot 10 (bit 0x400) and
            // drives the first arrow and service list.
            SignUpSecondViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                if (viewModel.getHasServices1().get()) {
                    viewModel.getHasServices1().set(false);
                } else {
                    viewModel.getHasServices1().set(true);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The bits are copied and cleared under the lock. A change that lands while this pass runs
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Every mask below includes 0x2000 (new view model) and 0x4000 (invalidateAll), so either
        // one makes every section re-read its value. For example, 0x6001 = 0x4000 | 0x2000 | 0x1
        // means the third titles, the view model or everything.
        SignUpSecondViewModel viewModel = this.viewModel;
        // These constants equal the branch bits meaning "toggle on" for the first section
        // (0x100000) and the third section (0x10000), which are set further down.
        long firstToggleOnFlag = 1048576L;
        long thirdToggleOnFlag = 65536L;
        boolean secondToggleValue;
        boolean thirdToggleValue;
        boolean firstToggleValue;
        ObservableArrayList<String> firstSpinnerItems;
        boolean loading;
        ItemAdapter<InfoItemViewModel> secondItems;
        ObservableArrayList<String> secondSpinnerItems;
        Drawable thirdArrowDrawable;
        ItemAdapter<InfoItemViewModel> thirdItems;
        ItemAdapter<InfoItemViewModel> firstItems;
        int firstSelectionValue;
        Drawable firstArrowDrawable;
        ObservableBoolean secondToggle;
        ObservableArrayList<String> thirdSpinnerItems;
        ObservableBoolean thirdToggle;
        ObservableBoolean firstToggle;
        int thirdSelectionValue;
        int secondSelectionValue;
        Drawable secondArrowDrawable;
        boolean firstVisibleValue;
        boolean thirdVisibleValue;
        boolean secondVisibleValue;
        // 0x7fff covers bits 0 to 14, so this block runs whenever any observable, the view model
        // or invalidateAll is pending. Otherwise every local falls back to null, false or 0 in the
        // else branch.
        if ((0x7fffL & dirty) != 0L) {
            if ((dirty & 0x6001L) != 0L) {
                if (viewModel != null) {
                    thirdSpinnerItems = viewModel.getTitles3();
                } else {
                    thirdSpinnerItems = null;
                }
                // updateRegistration watches this list in slot 0 and replaces whatever was watched
                // there before. With null it only stops watching, so without a view model nothing
                // stays registered.
                updateRegistration(0, thirdSpinnerItems);
            } else {
                thirdSpinnerItems = null;
            }
            // The three service adapters are read only on a new view model or a full invalidation.
            // They are not observables, so no slot reports changes to them.
            if ((dirty & 0x6000L) != 0L && viewModel != null) {
                firstItems = viewModel.getAdapter1();
                thirdItems = viewModel.getAdapter3();
                secondItems = viewModel.getAdapter2();
            } else {
                firstItems = null;
                secondItems = null;
                thirdItems = null;
            }
            // The second section's visibility is recomputed when visible2 (0x2) or hasServices2
            // (0x8) changes, because the service list depends on both.
            long secondVisibleDirty = dirty & 0x600aL;
            if (secondVisibleDirty != 0L) {
                ObservableBoolean secondVisible;
                if (viewModel != null) {
                    secondVisible = viewModel.getVisible2();
                } else {
                    secondVisible = null;
                }
                updateRegistration(1, secondVisible);
                if (secondVisible != null) {
                    secondVisibleValue = secondVisible.get();
                } else {
                    secondVisibleValue = false;
                }
                // The branch bit matters here. 0x400000 (visible) makes a later block re-read
                // hasServices2, because when only visible2 changed the toggle block below is
                // skipped and its value would be false.
                if (secondVisibleDirty != 0L) {
                    if (secondVisibleValue) {
                        dirty |= 0x400000L;
                    } else {
                        dirty |= 0x200000L;
                    }
                }
            } else {
                secondVisibleValue = false;
            }
            if ((dirty & 0x6004L) != 0L) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.getLoading();
                } else {
                    isLoading = null;
                }
                // The loading flag is watched in slot 2 and later drives
                // submitButton.setIsLoading.
                updateRegistration(2, isLoading);
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            long secondToggleDirty = dirty & 0x6008L;
            if (secondToggleDirty != 0L) {
                if (viewModel != null) {
                    secondToggle = viewModel.getHasServices2();
                } else {
                    secondToggle = null;
                }
                updateRegistration(3, secondToggle);
                if (secondToggle != null) {
                    secondToggleValue = secondToggle.get();
                } else {
                    secondToggleValue = false;
                }
                if (secondToggleDirty != 0L) {
                    if (secondToggleValue) {
                        dirty |= 0x1000000L;
                    } else {
                        dirty |= 0x800000L;
                    }
                }
                // The arrow shows the collapse icon while the services are open and the expand
                // icon otherwise, matching the flag that source id 2 flips.
                Context context = secondArrow.getContext();
                secondArrowDrawable = secondToggleValue ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_collapse)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_expand);
            } else {
                secondToggle = null;
                secondToggleValue = false;
                secondArrowDrawable = null;
            }
            if ((dirty & 0x6010L) != 0L) {
                if (viewModel != null) {
                    firstSpinnerItems = viewModel.getTitles1();
                } else {
                    firstSpinnerItems = null;
                }
                updateRegistration(4, firstSpinnerItems);
            } else {
                firstSpinnerItems = null;
            }
            // 0x6420 joins visible1 (0x20) and hasServices1 (0x400), for the same reason as in the
            // second section.
            long firstVisibleDirty = dirty & 0x6420L;
            if (firstVisibleDirty != 0L) {
                ObservableBoolean firstVisible;
                if (viewModel != null) {
                    firstVisible = viewModel.getVisible1();
                } else {
                    firstVisible = null;
                }
                updateRegistration(5, firstVisible);
                if (firstVisible != null) {
                    firstVisibleValue = firstVisible.get();
                } else {
                    firstVisibleValue = false;
                }
                if (firstVisibleDirty != 0L) {
                    if (firstVisibleValue) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
            } else {
                firstVisibleValue = false;
            }
            // Without a view model a selection index defaults to 0, which the submit logic treats
            // as no choice.
            if ((dirty & 0x6040L) != 0L) {
                ObservableInt secondSelection;
                if (viewModel != null) {
                    secondSelection = viewModel.getSelectedIndex2();
                } else {
                    secondSelection = null;
                }
                updateRegistration(6, secondSelection);
                if (secondSelection != null) {
                    secondSelectionValue = secondSelection.get();
                } else {
                    secondSelectionValue = 0;
                }
            } else {
                secondSelectionValue = 0;
            }
            if ((dirty & 0x6080L) != 0L) {
                if (viewModel != null) {
                    secondSpinnerItems = viewModel.getTitles2();
                } else {
                    secondSpinnerItems = null;
                }
                updateRegistration(7, secondSpinnerItems);
            } else {
                secondSpinnerItems = null;
            }
            long thirdToggleDirty = dirty & 0x6100L;
            if (thirdToggleDirty != 0L) {
                if (viewModel != null) {
                    thirdToggle = viewModel.getHasServices3();
                } else {
                    thirdToggle = null;
                }
                updateRegistration(8, thirdToggle);
                if (thirdToggle != null) {
                    thirdToggleValue = thirdToggle.get();
                } else {
                    thirdToggleValue = false;
                }
                if (thirdToggleDirty != 0L) {
                    // Sets 0x10000 when the toggle is on and 0x8000 when it is off. The first
                    // section follows the same pattern with 0x100000 and 0x80000.
                    dirty |= thirdToggleValue ? 65536L : 32768L;
                }
                if (thirdToggleValue) {
                    thirdArrowDrawable = AppCompatResources.getDrawable(thirdArrow.getContext(), R.drawable.ic_arrow_collapse);
                } else {
                    thirdArrowDrawable = AppCompatResources.getDrawable(thirdArrow.getContext(), R.drawable.ic_arrow_expand);
                }
            } else {
                thirdArrowDrawable = null;
                thirdToggle = null;
                thirdToggleValue = false;
            }
            if ((dirty & 0x6200L) != 0L) {
                ObservableInt firstSelection;
                if (viewModel != null) {
                    firstSelection = viewModel.getSelectedIndex1();
                } else {
                    firstSelection = null;
                }
                updateRegistration(9, firstSelection);
                if (firstSelection != null) {
                    firstSelectionValue = firstSelection.get();
                } else {
                    firstSelectionValue = 0;
                }
            } else {
                firstSelectionValue = 0;
            }
            long firstToggleDirty = dirty & 0x6400L;
            if (firstToggleDirty != 0L) {
                if (viewModel != null) {
                    firstToggle = viewModel.getHasServices1();
                } else {
                    firstToggle = null;
                }
                updateRegistration(10, firstToggle);
                if (firstToggle != null) {
                    firstToggleValue = firstToggle.get();
                } else {
                    firstToggleValue = false;
                }
                if (firstToggleDirty != 0L) {
                    dirty |= firstToggleValue ? 1048576L : 524288L;
                }
                if (firstToggleValue) {
                    firstArrowDrawable = AppCompatResources.getDrawable(firstArrow.getContext(), R.drawable.ic_arrow_collapse);
                } else {
                    firstArrowDrawable = AppCompatResources.getDrawable(firstArrow.getContext(), R.drawable.ic_arrow_expand);
                }
            } else {
                firstToggle = null;
                firstArrowDrawable = null;
                firstToggleValue = false;
            }
            if ((dirty & 0x6800L) != 0L) {
                ObservableInt thirdSelection;
                if (viewModel != null) {
                    thirdSelection = viewModel.getSelectedIndex3();
                } else {
                    thirdSelection = null;
                }
                updateRegistration(11, thirdSelection);
                if (thirdSelection != null) {
                    thirdSelectionValue = thirdSelection.get();
                } else {
                    thirdSelectionValue = 0;
                }
            } else {
                thirdSelectionValue = 0;
            }
            // 0x7100 joins visible3 (0x1000) and hasServices3 (0x100).
            long thirdVisibleDirty = dirty & 0x7100L;
            if (thirdVisibleDirty != 0L) {
                ObservableBoolean thirdVisible;
                if (viewModel != null) {
                    thirdVisible = viewModel.getVisible3();
                } else {
                    thirdVisible = null;
                }
                updateRegistration(12, thirdVisible);
                if (thirdVisible != null) {
                    thirdVisibleValue = thirdVisible.get();
                } else {
                    thirdVisibleValue = false;
                }
                if (thirdVisibleDirty != 0L) {
                    if (thirdVisibleValue) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
            } else {
                thirdVisibleValue = false;
            }
        } else {
            // Nothing is pending here, so every value is neutral. Each view update below is gated
            // on a bit that is clear, so all of them are skipped.
            firstVisibleValue = false;
            thirdVisibleValue = false;
            thirdSelectionValue = 0;
            firstSelectionValue = 0;
            secondVisibleValue = false;
            firstArrowDrawable = null;
            firstItems = null;
            thirdSpinnerItems = null;
            secondItems = null;
            secondSelectionValue = 0;
            loading = false;
            thirdItems = null;
            secondArrowDrawable = null;
            thirdArrowDrawable = null;
            secondSpinnerItems = null;
            secondToggle = null;
            secondToggleValue = false;
            firstToggle = null;
            thirdToggle = null;
            thirdToggleValue = false;
            firstToggleValue = false;
            firstSpinnerItems = null;
        }
        // Entered when visible2 was found true; it fetches hasServices2 again so
        // secondServicesVisible uses the real value. Example: with only 0x2 dirty and visible2
        // true, the toggle block was skipped and secondToggleValue is false. This block reads the
        // flag, say true, and the list is then shown.
        if ((dirty & 0x400000L) != 0L) {
            if (viewModel != null) {
                secondToggle = viewModel.getHasServices2();
            }
            updateRegistration(3, secondToggle);
            if (secondToggle != null) {
                secondToggleValue = secondToggle.get();
            }
            if ((dirty & 0x6008L) != 0L) {
                if (secondToggleValue) {
                    dirty |= 0x1000000L;
                } else {
                    dirty |= 0x800000L;
                }
            }
        }
        // Same re-read for the third section, entered when visible3 is true.
        if ((dirty & 0x40000L) != 0L) {
            if (viewModel != null) {
                thirdToggle = viewModel.getHasServices3();
            }
            updateRegistration(8, thirdToggle);
            if (thirdToggle != null) {
                thirdToggleValue = thirdToggle.get();
            }
            if ((dirty & 0x6100L) != 0L) {
                dirty |= !thirdToggleValue ? 32768L : thirdToggleOnFlag;
            }
        }
        // Same re-read for the first section, entered when visible1 is true.
        if ((dirty & 0x4000000L) != 0L) {
            if (viewModel != null) {
                firstToggle = viewModel.getHasServices1();
            }
            updateRegistration(10, firstToggle);
            if (firstToggle != null) {
                firstToggleValue = firstToggle.get();
            }
            if ((dirty & 0x6400L) != 0L) {
                dirty |= !firstToggleValue ? 524288L : firstToggleOnFlag;
            }
        }
        // A service list is shown only while its section is visible and expanded.
        long thirdServicesDirty = dirty & 0x7100L;
        // Worked case: visible3 true and hasServices3 false gives false, so the third list is
        // hidden while its arrow and label stay visible.
        boolean thirdServicesVisible = thirdServicesDirty != 0L ? !thirdVisibleValue ? false : thirdToggleValue : false;
        long secondServicesDirty = dirty & 0x600aL;
        boolean secondServicesVisible;
        if (secondServicesDirty != 0L) {
            secondServicesVisible = !secondVisibleValue ? false : secondToggleValue;
        } else {
            secondServicesVisible = false;
        }
        long firstServicesDirty = dirty & 0x6420L;
        boolean firstServicesVisible;
        if (firstServicesDirty != 0L) {
            firstServicesVisible = !firstVisibleValue ? false : firstToggleValue;
        } else {
            firstServicesVisible = false;
        }
        // Listeners are attached only on invalidateAll (0x4000), which the constructor triggers.
        // Setting a new view model (0x2000) alone does not re-attach them. The listeners read
        // this.viewModel when an event fires, so they still reach the new model.
        if ((dirty & 0x4000L) != 0L) {
            submitButton.setClickListener(submitClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(firstSpinner, null, null, this.firstSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(secondSpinner, null, null, this.secondSpinnerListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(thirdSpinner, null, null, thirdSpinnerListener);
            mBindingComponent.getViewBindings().bindOnClick(firstArrow, toggleFirstListener);
            mBindingComponent.getViewBindings().bindOnClick(thirdArrow, this.toggleThirdListener);
            mBindingComponent.getViewBindings().bindOnClick(secondArrow, toggleSecondListener);
        }
        if ((dirty & 0x6004L) != 0L) {
            // Driven by the loading flag in slot 2. Without a view model it is false.
            submitButton.setIsLoading(loading);
        }
        if (firstServicesDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(firstServices, firstServicesVisible);
        }
        // Adapters are reassigned only on a new view model or a full invalidation, matching when
        // they were read above.
        if ((0x6000L & dirty) != 0L) {
            BindingAdaptersKt.setAdapterWithOrientation(firstServices, firstItems, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(thirdServices, thirdItems, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(secondServices, secondItems, null, null);
        }
        if (thirdServicesDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(thirdServices, thirdServicesVisible);
        }
        if (secondServicesDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(secondServices, secondServicesVisible);
        }
        if ((dirty & 0x6200L) != 0L) {
            // Pushes selectedIndex1 into the first spinner whenever slot 9 reports a change or the
            // whole binding is refreshed.
            AdapterViewBindingAdapter.setSelectedItemPosition(firstSpinner, firstSelectionValue);
        }
        if ((dirty & 0x6010L) != 0L) {
            // The item list is re-applied when the first titles list in slot 4 reports a change. A
            // null list is passed on as is when there is no view model.
            BindingAdaptersKt.setSpinnerItems(firstSpinner, firstSpinnerItems, false, 0, false, false);
        }
        if ((dirty & 0x6040L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(secondSpinner, secondSelectionValue);
        }
        if ((dirty & 0x6080L) != 0L) {
            BindingAdaptersKt.setSpinnerItems(secondSpinner, secondSpinnerItems, false, 0, false, false);
        }
        if ((dirty & 0x6800L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(thirdSpinner, thirdSelectionValue);
        }
        if ((dirty & 0x6001L) != 0L) {
            BindingAdaptersKt.setSpinnerItems(thirdSpinner, thirdSpinnerItems, false, 0, false, false);
        }
        // The arrow and label follow visible1 alone, while the service list above also needs the
        // toggle to be on.
        if ((0x6020L & dirty) != 0L) {
            BindingAdaptersKt.setVisibleIf(firstArrow, firstVisibleValue);
            BindingAdaptersKt.setVisibleIf(firstLabel, firstVisibleValue);
        }
        if ((dirty & 0x6400L) != 0L) {
            firstArrow.setImageDrawable(firstArrowDrawable);
        }
        // 0x7000 stands for visible3, a new view model or invalidateAll.
        if ((0x7000L & dirty) != 0L) {
            BindingAdaptersKt.setVisibleIf(thirdArrow, thirdVisibleValue);
            BindingAdaptersKt.setVisibleIf(thirdLabel, thirdVisibleValue);
        }
        if ((dirty & 0x6100L) != 0L) {
            thirdArrow.setImageDrawable(thirdArrowDrawable);
        }
        if ((0x6002L & dirty) != 0L) {
            BindingAdaptersKt.setVisibleIf(secondArrow, secondVisibleValue);
            BindingAdaptersKt.setVisibleIf(secondLabel, secondVisibleValue);
        }
        if ((dirty & 0x6008L) != 0L) {
            secondArrow.setImageDrawable(secondArrowDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 12:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (18 == variableId) {
            viewModel = (SignUpSecondViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            // Notifies observers of this binding that the variable changed, before the rebind is
            // requested.
            notifyPropertyChanged(18);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
