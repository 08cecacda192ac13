/*
 * Binds a working-days screen: a list of day items and a save button that shows a loading state. A
 * click on the button runs `_internalCallbackOnClick`, which checks each day's start and end
 * times, gathers the days into a list, turns on the fragment's loading flag and posts the list
 * through the repository's request executor. `executeBindings` reads the dirty flags set by
 * `setVariable`, `invalidateAll` and `onChangeLoading`, then pushes the adapter, the click
 * listener and the loading state onto the views. The loading observable is watched in slot 0, so
 * when the save request flips it, the button is rebound.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.WorkingDay;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.call.RequestExecutor;
import app.di.AppRepository;
import app.di.PostResponseCall;
import io.reactivex.Single;
import app.ui.adapter.ItemAdapter;
import app.binding.BindingAdaptersKt;
import c.a.a.a.a.b.workinghours.DayItem;
import c.a.a.a.a.b.workinghours.WorkingDaysFragment;
import c.a.a.a.a.b.workinghours.WorkingDaysSaveCallback;
import app.util.TextUtils2;
import app.ui.click.ClickListener;
import util.text.SeededText;

/**
 * Implements ClickCallback so the ClickListener built with source id 1 sends button clicks back to
 * `_internalCallbackOnClick`.
 */
public class WorkingDaysBinding extends LoadingButtonBindingBase implements ClickListener.ClickCallback {

  // views
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final RecyclerView recyclerView;
  // listeners
  @Nullable
  public final View.OnClickListener saveClickListener;
  // dirty flags: 1 = loading, 2 = fragment, 4 = initial binding
  public long mDirtyFlags = -1L;

  public WorkingDaysBinding(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // The mapped array holds 3 views: index 0 is the layout, 1 the list and 2 the loading button.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3 , null, null));
  }

  private WorkingDaysBinding(@Nullable DataBindingComponent component,
      @NonNull View root, Object[] bindings) {
    // The button from slot 2 goes to the base class, which exposes it as `saveButton`.
    super(component, root, 1
        , (LoadingButton) bindings[2]
        );
      saveButton.setTag(null);

    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);

    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);

    setRootTag(root);

    // The listener is created once here but is only attached to the button in `executeBindings`.
    saveClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // LISTENER BOUND TO
    final WorkingDaysFragment fragment = this.fragment;
    // listener fragment != null
    final boolean fragmentNotNull = (fragment) != (null);
    // When no fragment is bound, a click does nothing.
    if (fragmentNotNull) {
      ArrayList<WorkingDay> workingDays = new ArrayList<>();
      workingDays.clear();
      for (DayItem item : fragment.days) {
        // Items flagged as empty are skipped and never reach the saved list.
        if (item.getEmptyDay().get()) {
          continue;
        }
        // build the working day from the item's current state
        if (item.getWorkingDay() == null) {
          // A missing WorkingDay is created with the item's day id, so the id check further down
          // has a value.
          item.setWorkingDay(new WorkingDay());
          item.getWorkingDay().setId(item.getDayId());
        }
        WorkingDay day = item.getWorkingDay();
        // A disabled item is saved as an off day with null times, so it skips both time checks
        // below.
        day.setOff(!item.getEnabled().get());
        day.setFrom(item.getEnabled().get() ? item.getStartTime() : null);
        day.setTo(item.getEnabled().get() ? item.getEndTime() : null);

        if (!day.getOff()) {
          String from = day.getFrom();
          // Example: an enabled day whose start time is "" shows the please-select message with
          // the "from" label and the day name. The return then ends the whole save, and no request
          // is sent.
          if (TextUtils.isEmpty(from)
              || TextUtils2.compareIgnoreCaseChecked(from, "$this$compareTo", "null", "other", "null") == 0) {
            String name = day.getName();
            fragment.showMessage(fragment.getString(R.string.str_please_select_date,
                new Object[] {fragment.getString(R.string.str_from),
                    name == null ? SeededText.fromSeed(-67017176996350L) : name}));
            return;
          }
        }
        if (!day.getOff()) {
          String to = day.getTo();
          if (TextUtils.isEmpty(to)
              || TextUtils2.compareIgnoreCaseChecked(to, "$this$compareTo", "null", "other", "null") == 0) {
            String name = day.getName();
            fragment.showMessage(fragment.getString(R.string.str_please_select_date,
                new Object[] {fragment.getString(R.string.str_to),
                    name == null ? SeededText.fromSeed(-67021471963646L) : name}));
            return;
          }
        }
        // `requireNonNull` throws if the day has no id. The day name is then set from the
        // fragment's lookup for that id.
        Integer id = day.getId();
        Objects.requireNonNull(id);
        day.setName(fragment.getDayName(id));
        workingDays.add(day);
      }

      // When every item was empty, the user is asked for a visit time instead of sending a
      // request.
      if (workingDays.size() == 0) {
        fragment.showMessage(fragment.getString(R.string.please_provide_visit_time));
      } else {
        // Setting loading to true fires the observable in slot 0, which marks flag 1 and rebinds
        // the button into its loading state.
        fragment.getLoading().set(true);
        AppRepository repository = fragment.getPrefs();
        LifecycleOwner owner = fragment.lifecycleOwner;
        Objects.requireNonNull(owner);
        WorkingDaysSaveCallback callback = new WorkingDaysSaveCallback(fragment, workingDays);
        RequestExecutor executor = repository.getApiCommunicator();
        PostResponseCall requestCallback =
            new PostResponseCall(repository, owner, callback, repository.getLiveData(owner, callback));
        String path = SeededText.fromSeed(-32176402291198L);
        HashMap<String, ArrayList<WorkingDay>> body = new HashMap<>();
        String key = SeededText.fromSeed(-32227941898750L);
        // The request body is a one-entry map whose value is the validated list.
        body.put(key, workingDays);
        executor.subscribe((Single) executor.getApiInterface().saveDoctorsDays(path, body), requestCallback);
      }
    }
  }



  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // LISTENER BOUND TO
    final WorkingDaysFragment fragment = this.fragment;
    ItemAdapter adapter = null;
    ObservableBoolean loading = null;
    boolean loadingGet = false;
    // 7 covers any of the three flags.
    if ((dirtyFlags & 7) != 0) {
      // data BOUND TO
      if ((dirtyFlags & 6) != 0 && fragment != null) {
        adapter = fragment.adapter;
      }
      // loading BOUND TO
      if (fragment != null) {
        loading = fragment.getLoading();
      }
      // Slot 0 is re-registered on each pass, so a new fragment's loading observable replaces the
      // old one, and null drops the registration.
      updateRegistration(0, loading);
      if (loading != null) {
        loadingGet = loading.get();
      }
    }

    // The click listener is attached only when flag 4 is set.
    if ((dirtyFlags & 4) != 0) {
      this.saveButton.setClickListener(this.saveClickListener);
    }
    if ((dirtyFlags & 7) != 0) {
      this.saveButton.setIsLoading(loadingGet);
    }
    if ((dirtyFlags & 6) != 0) {
      // Example: with only flag 1 set, 1 & 6 is 0, so the list keeps its adapter and only the
      // button's loading state is updated.
      BindingAdaptersKt.setAdapterWithOrientation(this.recyclerView, adapter, null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 4;
      }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the loading observable, is registered.
      switch (localFieldId) {
        case 0:
          return onChangeLoading((ObservableBoolean) object, fieldId);
      }
    return false;
  }

  private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
      // 0: the whole observable changed
      if (fieldId == 0) {
          synchronized(this) {
            // Returning true after setting flag 1 tells the framework to schedule a rebind.
            mDirtyFlags |= 1L;
          }
          return true;
      }
      return false;
  }



  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 18: id of the fragment variable
      if (18 == variableId) {
         this.fragment = (WorkingDaysFragment) variable;
         synchronized(this) {
           mDirtyFlags |= 2L;
         }
         // Listeners on property 18 are notified before a rebind is requested.
         notifyPropertyChanged(18);
         super.requestRebind();
      }
      else {
        // Any other variable id is left alone and reported as not set.
        variableSet = false;
      }
    return variableSet;
  }

}
