/*
 * Maps Android layout resource IDs to data binding classes and back, so the data binding runtime
 * can build the right binding object for an inflated view. A layout ID is first turned into a
 * small local index through layoutKeys. A switch on that index then checks the root view's tag
 * string and constructs the matching binding, throwing when the tag is absent or different.
 * getLayoutId works the other way, from a tag string to a layout ID through InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric binding-variable ID into its name through InnerBrLookup.
 * All three tables are filled in static initializers when their classes load.
 */
package com.bramemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.BaseEmptyBinding;
import app.databinding.BaseLayoutFragmentBinding;
import app.databinding.BaseLoadingBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.CardImageBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ContainerToolbarBinding;
import app.databinding.DaysListItemBinding;
import app.databinding.DefaultDialogBinding;
import app.databinding.DoctorProfileRegisterBinding;
import app.databinding.DrawerBinding;
import app.databinding.DrawerMenuItemBinding;
import app.databinding.DrawerScreenBinding;
import app.databinding.EditTimeItemBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.GalleryPickerBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeCalendarBinding;
import app.databinding.InfoItemBinding;
import app.databinding.InputDialogBinding;
import app.databinding.InputFieldBinding;
import app.databinding.LabelItemBinding;
import app.databinding.LargeBannerItemBinding;
import app.databinding.LoadingButtonBindingImpl;
import app.databinding.LocationFormBindingImpl;
import app.databinding.LocationItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MapCardBinding;
import app.databinding.NewRequestsBinding;
import app.databinding.PackageDetailBinding;
import app.databinding.PackageLayoutBinding;
import app.databinding.PackageListItemBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RegisterBindingImpl;
import app.databinding.RequestDetailBindingImpl;
import app.databinding.RequestItemBinding;
import app.databinding.ServiceListItemViewOnlyBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SignInBinding;
import app.databinding.SpecialityRegistrationBinding;
import app.databinding.SplashBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewLayoutBinding;
import app.databinding.WorkingDaysBinding;
import app.databinding.YoutubeLinkFormBinding;
import app.util.TextUtils2;

import com.fendatia.bramemex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//@formatter:off
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 48 with no gaps and none equal to 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as unmapped. Adding a layout needs four
   * things: a new index here, a layoutKeys entry, a case in the single-view getDataBinder and a
   * tag entry in InnerLayoutIdLookup. Leaving out any one of them leaves that layout unbound or
   * unreachable.
   */
  private static final int LAYOUT_ABOUTLAYOUT = 1;

  /**
   * The constant names follow the layout file names, not the binding classes their cases build;
   * this one leads to RequestItemBinding.
   */
  private static final int LAYOUT_APPOINTMENTITEMLAYOUT = 2;

  private static final int LAYOUT_BANNERITEM = 3;

  private static final int LAYOUT_BASEEMPTYLAYOUT = 4;

  /**
   * base_layout and base_layout_fragment get separate indexes, 5 and 6, and separate tags; neither
   * stands in for the other.
   */
  private static final int LAYOUT_BASELAYOUT = 5;

  private static final int LAYOUT_BASELAYOUTFRAGMENT = 6;

  private static final int LAYOUT_BASELOADINGLAYOUT = 7;

  private static final int LAYOUT_BOTTOMNAVLAYOUT = 8;

  private static final int LAYOUT_BOTTOMSHEETIMAGEPICKER = 9;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 10;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 11;

  private static final int LAYOUT_CONFIRMATIONDIALOGLAYOUT = 12;

  private static final int LAYOUT_DAYSLISTITEMLAYOUT = 13;

  private static final int LAYOUT_DEFAULTDIALOGLAYOUT = 14;

  private static final int LAYOUT_DIALOGTERMSCONDITIONSLAYOUT = 15;

  private static final int LAYOUT_DRAWERLAYOUT = 16;

  private static final int LAYOUT_DRAWERMENUITEMLAYOUT = 17;

  private static final int LAYOUT_EDITLINKLAYOUT = 18;

  private static final int LAYOUT_EDITLOCATIONLAYOUT = 19;

  private static final int LAYOUT_EDITPROFILELAYOUT = 20;

  private static final int LAYOUT_EDITTEXTLAYOUT = 21;

  private static final int LAYOUT_EDITTIMEITEMLAYOUT = 22;

  private static final int LAYOUT_EDITTIMESLAYOUT = 23;

  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 24;

  private static final int LAYOUT_HOMELAYOUT = 25;

  private static final int LAYOUT_INPUTDIALOGLAYOUT = 26;

  private static final int LAYOUT_LARGEBANNERITEM = 27;

  private static final int LAYOUT_LINKITEMLAYOUT = 28;

  private static final int LAYOUT_LOADINGBUTTON = 29;

  private static final int LAYOUT_LOCATIONITEMLAYOUT = 30;

  private static final int LAYOUT_LOCATIONMAPLAYOUT = 31;

  private static final int LAYOUT_MANAGEPACKAGELAYOUT = 32;

  private static final int LAYOUT_NEWREQUESTSLAYOUT = 33;

  private static final int LAYOUT_PACKAGELAYOUT = 34;

  private static final int LAYOUT_PACKAGELISTITEMLAYOUT = 35;

  private static final int LAYOUT_PROFILEINFOLAYOUT = 36;

  private static final int LAYOUT_REQUESTITEMLAYOUT = 37;

  private static final int LAYOUT_SERVICELISTITEMLAYOUT = 38;

  private static final int LAYOUT_SERVICELISTITEMVIEWONLYLAYOUT = 39;

  private static final int LAYOUT_SETTINGSITEMLAYOUT = 40;

  private static final int LAYOUT_SETTINGSLAYOUT = 41;

  private static final int LAYOUT_SIGNINLAYOUT = 42;

  private static final int LAYOUT_SIGNUPFIRSTLAYOUT = 43;

  private static final int LAYOUT_SIGNUPSECONDLAYOUT = 44;

  private static final int LAYOUT_SIGNUPTHIRDLAYOUT = 45;

  private static final int LAYOUT_SPLASHLAYOUT = 46;

  private static final int LAYOUT_TOOLBAR = 47;

  /**
   * Highest index, equal to the 48 given as capacity to layoutKeys and InnerLayoutIdLookup.sKeys.
   * Those capacities are only initial sizes, so a 49th layout still fits, but the numbers should
   * be raised to match.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 48;

  /**
   * Keys are R.layout resource IDs and values are the local indexes above. Because a missing key
   * reads back as 0, any layout not put here makes getDataBinder return null rather than throw.
   */
  public static final SparseIntArray layoutKeys = new SparseIntArray(48);

  static {
    // Each put pairs a layout with the constant named after it, for example about_layout to 1,
    // which reaches case LAYOUT_ABOUTLAYOUT. A wrong pairing sends a layout to another layout's
    // case, where the tag check throws. If about_layout were put with 2, the appointment case
    // would compare "layout/appointment_item_layout_0" against the view's "layout/about_layout_0"
    // tag and throw IllegalArgumentException.
    layoutKeys.put(R.layout.about_layout, LAYOUT_ABOUTLAYOUT);
    // A second put for the same layout ID would replace the first index, so one layout can reach
    // only one case.
    layoutKeys.put(R.layout.appointment_item_layout, LAYOUT_APPOINTMENTITEMLAYOUT);
    layoutKeys.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    layoutKeys.put(R.layout.base_empty_layout, LAYOUT_BASEEMPTYLAYOUT);
    layoutKeys.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
    layoutKeys.put(R.layout.base_layout_fragment, LAYOUT_BASELAYOUTFRAGMENT);
    layoutKeys.put(R.layout.base_loading_layout, LAYOUT_BASELOADINGLAYOUT);
    layoutKeys.put(R.layout.bottom_nav_layout, LAYOUT_BOTTOMNAVLAYOUT);
    layoutKeys.put(R.layout.bottom_sheet_image_picker, LAYOUT_BOTTOMSHEETIMAGEPICKER);
    layoutKeys.put(R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    layoutKeys.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    layoutKeys.put(R.layout.confirmation_dialog_layout, LAYOUT_CONFIRMATIONDIALOGLAYOUT);
    layoutKeys.put(R.layout.days_list_item_layout, LAYOUT_DAYSLISTITEMLAYOUT);
    layoutKeys.put(R.layout.default_dialog_layout, LAYOUT_DEFAULTDIALOGLAYOUT);
    layoutKeys.put(R.layout.dialog_terms_conditions_layout, LAYOUT_DIALOGTERMSCONDITIONSLAYOUT);
    layoutKeys.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    layoutKeys.put(R.layout.drawer_menu_item_layout, LAYOUT_DRAWERMENUITEMLAYOUT);
    layoutKeys.put(R.layout.edit_link_layout, LAYOUT_EDITLINKLAYOUT);
    layoutKeys.put(R.layout.edit_location_layout, LAYOUT_EDITLOCATIONLAYOUT);
    layoutKeys.put(R.layout.edit_profile_layout, LAYOUT_EDITPROFILELAYOUT);
    layoutKeys.put(R.layout.edit_text_layout, LAYOUT_EDITTEXTLAYOUT);
    layoutKeys.put(R.layout.edit_time_item_layout, LAYOUT_EDITTIMEITEMLAYOUT);
    layoutKeys.put(R.layout.edit_times_layout, LAYOUT_EDITTIMESLAYOUT);
    layoutKeys.put(R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    layoutKeys.put(R.layout.home_layout, LAYOUT_HOMELAYOUT);
    layoutKeys.put(R.layout.input_dialog_layout, LAYOUT_INPUTDIALOGLAYOUT);
    layoutKeys.put(R.layout.large_banner_item, LAYOUT_LARGEBANNERITEM);
    layoutKeys.put(R.layout.link_item_layout, LAYOUT_LINKITEMLAYOUT);
    layoutKeys.put(R.layout.loading_button, LAYOUT_LOADINGBUTTON);
    layoutKeys.put(R.layout.location_item_layout, LAYOUT_LOCATIONITEMLAYOUT);
    layoutKeys.put(R.layout.location_map_layout, LAYOUT_LOCATIONMAPLAYOUT);
    layoutKeys.put(R.layout.manage_package_layout, LAYOUT_MANAGEPACKAGELAYOUT);
    layoutKeys.put(R.layout.new_requests_layout, LAYOUT_NEWREQUESTSLAYOUT);
    layoutKeys.put(R.layout.package_layout, LAYOUT_PACKAGELAYOUT);
    layoutKeys.put(R.layout.package_list_item_layout, LAYOUT_PACKAGELISTITEMLAYOUT);
    layoutKeys.put(R.layout.profile_info_layout, LAYOUT_PROFILEINFOLAYOUT);
    layoutKeys.put(R.layout.request_item_layout, LAYOUT_REQUESTITEMLAYOUT);
    layoutKeys.put(R.layout.service_list_item_layout, LAYOUT_SERVICELISTITEMLAYOUT);
    layoutKeys.put(R.layout.service_list_item_view_only_layout, LAYOUT_SERVICELISTITEMVIEWONLYLAYOUT);
    layoutKeys.put(R.layout.settings_item_layout, LAYOUT_SETTINGSITEMLAYOUT);
    layoutKeys.put(R.layout.settings_layout, LAYOUT_SETTINGSLAYOUT);
    layoutKeys.put(R.layout.sign_in_layout, LAYOUT_SIGNINLAYOUT);
    layoutKeys.put(R.layout.sign_up_first_layout, LAYOUT_SIGNUPFIRSTLAYOUT);
    layoutKeys.put(R.layout.sign_up_second_layout, LAYOUT_SIGNUPSECONDLAYOUT);
    layoutKeys.put(R.layout.sign_up_third_layout, LAYOUT_SIGNUPTHIRDLAYOUT);
    layoutKeys.put(R.layout.splash_layout, LAYOUT_SPLASHLAYOUT);
    layoutKeys.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // web_view_layout is put last with index 48; SparseIntArray keeps its keys sorted by resource
    // ID, so the order of these puts has no effect on lookups.
    layoutKeys.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Reports one dependency mapper, taken from androidx's base-adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and the list is sized 1 for this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable ID into its name through InnerBrLookup: 0 gives "_all" and 13 gives
   * "isLoading". Any ID outside 0..18 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view along layoutId → layoutKeys → local index →
   * case → tag check → constructor. Each mapped index either returns a new binding or throws; null
   * comes back only when layoutId is not in layoutKeys.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.about_layout yields 1 and reaches case LAYOUT_ABOUTLAYOUT, while a layout
    // ID not put in layoutKeys yields 0.
    int localizedLayoutId = layoutKeys.get(layoutId);
    // This guard relies on no local index being 0 or negative. An unmapped layoutId skips
    // everything, including the tag check, and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares against this same value.
      final Object tag = view.getTag();
      // For a mapped layout with no tag, this throws RuntimeException before any case runs, so the
      // same message covers all 48 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 48 has a case, and each case ends in return or throw, so control
      // never falls into the next case or past the switch from here.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTLAYOUT: {
          // equals is called on the string literal, so a tag that is not a String with exactly
          // this text fails and goes to the throw. The match is case-sensitive, and the "_0"
          // suffix must be present.
          if ("layout/about_layout_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // The message passes a fixed prefix naming the expected layout, together with the tag
          // actually received, to TextUtils2.concatObject.
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for about_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_APPOINTMENTITEMLAYOUT: {
          // appointment_item_layout builds RequestItemBinding, while request_item_layout further
          // down builds RequestDetailBindingImpl.
          if ("layout/appointment_item_layout_0".equals(tag)) {
            return new RequestItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for appointment_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for banner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BASEEMPTYLAYOUT: {
          if ("layout/base_empty_layout_0".equals(tag)) {
            return new BaseEmptyBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for base_empty_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BASELAYOUT: {
          // base_layout builds DrawerScreenBinding, and drawer_layout builds DrawerBinding; these
          // are separate layouts with separate tags.
          if ("layout/base_layout_0".equals(tag)) {
            return new DrawerScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for base_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BASELAYOUTFRAGMENT: {
          if ("layout/base_layout_fragment_0".equals(tag)) {
            return new BaseLayoutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for base_layout_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_BASELOADINGLAYOUT: {
          if ("layout/base_loading_layout_0".equals(tag)) {
            return new BaseLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for base_loading_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMNAVLAYOUT: {
          // bottom_nav_layout builds MainActivityBinding, so the constant name and the class name
          // do not line up; go by the case, not the names.
          if ("layout/bottom_nav_layout_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for bottom_nav_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETIMAGEPICKER: {
          if ("layout/bottom_sheet_image_picker_0".equals(tag)) {
            return new GalleryPickerBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for bottom_sheet_image_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETLAYOUT: {
          if ("layout/bottom_sheet_layout_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for bottom_sheet_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            // Classes ending in "Impl", such as this one, are constructed with the same two
            // arguments as every other case.
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for change_password_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CONFIRMATIONDIALOGLAYOUT: {
          if ("layout/confirmation_dialog_layout_0".equals(tag)) {
            return new ConfirmationDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for confirmation_dialog_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DAYSLISTITEMLAYOUT: {
          if ("layout/days_list_item_layout_0".equals(tag)) {
            return new DaysListItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for days_list_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DEFAULTDIALOGLAYOUT: {
          if ("layout/default_dialog_layout_0".equals(tag)) {
            return new DefaultDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for default_dialog_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTERMSCONDITIONSLAYOUT: {
          // dialog_terms_conditions_layout builds WebViewBinding, whereas web_view_layout at the
          // end of the switch builds WebViewLayoutBinding; check the case before reusing either.
          if ("layout/dialog_terms_conditions_layout_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for dialog_terms_conditions_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for drawer_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DRAWERMENUITEMLAYOUT: {
          if ("layout/drawer_menu_item_layout_0".equals(tag)) {
            return new DrawerMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for drawer_menu_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITLINKLAYOUT: {
          if ("layout/edit_link_layout_0".equals(tag)) {
            // edit_link_layout builds YoutubeLinkFormBinding and edit_profile_layout builds
            // DoctorProfileRegisterBinding; the edit_ layouts share no naming pattern with their
            // bindings.
            return new YoutubeLinkFormBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for edit_link_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITLOCATIONLAYOUT: {
          if ("layout/edit_location_layout_0".equals(tag)) {
            return new LocationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for edit_location_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITPROFILELAYOUT: {
          if ("layout/edit_profile_layout_0".equals(tag)) {
            return new DoctorProfileRegisterBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for edit_profile_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTLAYOUT: {
          if ("layout/edit_text_layout_0".equals(tag)) {
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for edit_text_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTIMEITEMLAYOUT: {
          if ("layout/edit_time_item_layout_0".equals(tag)) {
            return new EditTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for edit_time_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTIMESLAYOUT: {
          if ("layout/edit_times_layout_0".equals(tag)) {
            // edit_times_layout builds WorkingDaysBinding, while edit_time_item_layout just above
            // builds EditTimeItemBinding; the two constants differ only by "S" and "ITEM".
            return new WorkingDaysBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for edit_times_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FORGOTPASSWORDLAYOUT: {
          if ("layout/forgot_password_layout_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for forgot_password_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMELAYOUT: {
          if ("layout/home_layout_0".equals(tag)) {
            // home_layout builds HomeCalendarBinding, and HomeBinding is built for
            // sign_up_third_layout lower down; check both cases before renaming either class.
            return new HomeCalendarBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for home_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_INPUTDIALOGLAYOUT: {
          if ("layout/input_dialog_layout_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for input_dialog_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LARGEBANNERITEM: {
          if ("layout/large_banner_item_0".equals(tag)) {
            return new LargeBannerItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for large_banner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LINKITEMLAYOUT: {
          if ("layout/link_item_layout_0".equals(tag)) {
            // link_item_layout builds LabelItemBinding.
            return new LabelItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for link_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LOADINGBUTTON: {
          if ("layout/loading_button_0".equals(tag)) {
            return new LoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for loading_button is invalid. Received: ", tag));
        }
        case  LAYOUT_LOCATIONITEMLAYOUT: {
          if ("layout/location_item_layout_0".equals(tag)) {
            return new LocationItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for location_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LOCATIONMAPLAYOUT: {
          if ("layout/location_map_layout_0".equals(tag)) {
            // location_map_layout builds MapCardBinding, while location_item_layout just above
            // builds LocationItemBinding.
            return new MapCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for location_map_layout is invalid. Received: ", tag));
        }
        // manage_package_layout builds PackageDetailBinding and package_layout builds
        // PackageLayoutBinding. Swapping them would hand each screen the other layout's binding.
        case  LAYOUT_MANAGEPACKAGELAYOUT: {
          if ("layout/manage_package_layout_0".equals(tag)) {
            return new PackageDetailBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for manage_package_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWREQUESTSLAYOUT: {
          if ("layout/new_requests_layout_0".equals(tag)) {
            return new NewRequestsBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for new_requests_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PACKAGELAYOUT: {
          if ("layout/package_layout_0".equals(tag)) {
            return new PackageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for package_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PACKAGELISTITEMLAYOUT: {
          if ("layout/package_list_item_layout_0".equals(tag)) {
            return new PackageListItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for package_list_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PROFILEINFOLAYOUT: {
          if ("layout/profile_info_layout_0".equals(tag)) {
            return new ProfileInfoBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for profile_info_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_REQUESTITEMLAYOUT: {
          if ("layout/request_item_layout_0".equals(tag)) {
            // request_item_layout builds RequestDetailBindingImpl, not RequestItemBinding, which
            // belongs to the appointment_item_layout case.
            return new RequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for request_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVICELISTITEMLAYOUT: {
          if ("layout/service_list_item_layout_0".equals(tag)) {
            // service_list_item_layout builds InfoItemBinding, while its view-only counterpart
            // below builds ServiceListItemViewOnlyBinding.
            return new InfoItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for service_list_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVICELISTITEMVIEWONLYLAYOUT: {
          if ("layout/service_list_item_view_only_layout_0".equals(tag)) {
            return new ServiceListItemViewOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for service_list_item_view_only_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSITEMLAYOUT: {
          if ("layout/settings_item_layout_0".equals(tag)) {
            return new SettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for settings_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSLAYOUT: {
          if ("layout/settings_layout_0".equals(tag)) {
            // settings_layout builds RecyclerItemBinding, and settings_item_layout just above
            // builds SettingsItemBinding.
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for settings_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SIGNINLAYOUT: {
          if ("layout/sign_in_layout_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for sign_in_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SIGNUPFIRSTLAYOUT: {
          if ("layout/sign_up_first_layout_0".equals(tag)) {
            // The three sign-up layouts (first, second and third) build RegisterBindingImpl,
            // SpecialityRegistrationBinding and HomeBinding, in that order.
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for sign_up_first_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SIGNUPSECONDLAYOUT: {
          if ("layout/sign_up_second_layout_0".equals(tag)) {
            return new SpecialityRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for sign_up_second_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SIGNUPTHIRDLAYOUT: {
          if ("layout/sign_up_third_layout_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for sign_up_third_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SPLASHLAYOUT: {
          if ("layout/splash_layout_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for splash_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ContainerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBinding(component, view);
          }
          // Last case. A new layout needs a case of the same return-or-throw shape in this switch;
          // without one, its mapped index would leave the switch and reach return null with no
          // error.
          throw new IllegalArgumentException(TextUtils2.concatObject("The tag for web_view_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is absent from layoutKeys, so callers get null rather than an
    // exception for layouts this mapper does not list.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; only views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the read of views[0] below is
    // always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layoutKeys lookup as the single-view overload; unmapped IDs skip straight to return
    // null.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a mapped layout, the first view must carry a tag or this throws; with a tag present,
      // control goes on to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout ID, the same kind of ID that
   * getDataBinder accepts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/about_layout_0" gives R.layout.about_layout, while a tag without the "_0"
    // suffix, or any unlisted text, finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0 instead of an unboxed null, which would throw
    // NullPointerException; Android never uses 0 as a resource ID, so callers can test for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its 48 keys are the same strings the getDataBinder
   * cases compare against, and keeping the two in step keeps a tag resolved here from failing the
   * check there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key wraps the layout name as "layout/<name>_0", the exact form the cases test, and
      // each value is the layout ID that layoutKeys also holds.
      sKeys.put("layout/about_layout_0", R.layout.about_layout);
      sKeys.put("layout/appointment_item_layout_0", R.layout.appointment_item_layout);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/base_empty_layout_0", R.layout.base_empty_layout);
      sKeys.put("layout/base_layout_0", R.layout.base_layout);
      sKeys.put("layout/base_layout_fragment_0", R.layout.base_layout_fragment);
      sKeys.put("layout/base_loading_layout_0", R.layout.base_loading_layout);
      sKeys.put("layout/bottom_nav_layout_0", R.layout.bottom_nav_layout);
      sKeys.put("layout/bottom_sheet_image_picker_0", R.layout.bottom_sheet_image_picker);
      sKeys.put("layout/bottom_sheet_layout_0", R.layout.bottom_sheet_layout);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/confirmation_dialog_layout_0", R.layout.confirmation_dialog_layout);
      sKeys.put("layout/days_list_item_layout_0", R.layout.days_list_item_layout);
      sKeys.put("layout/default_dialog_layout_0", R.layout.default_dialog_layout);
      sKeys.put("layout/dialog_terms_conditions_layout_0", R.layout.dialog_terms_conditions_layout);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/drawer_menu_item_layout_0", R.layout.drawer_menu_item_layout);
      sKeys.put("layout/edit_link_layout_0", R.layout.edit_link_layout);
      sKeys.put("layout/edit_location_layout_0", R.layout.edit_location_layout);
      sKeys.put("layout/edit_profile_layout_0", R.layout.edit_profile_layout);
      sKeys.put("layout/edit_text_layout_0", R.layout.edit_text_layout);
      sKeys.put("layout/edit_time_item_layout_0", R.layout.edit_time_item_layout);
      sKeys.put("layout/edit_times_layout_0", R.layout.edit_times_layout);
      sKeys.put("layout/forgot_password_layout_0", R.layout.forgot_password_layout);
      sKeys.put("layout/home_layout_0", R.layout.home_layout);
      sKeys.put("layout/input_dialog_layout_0", R.layout.input_dialog_layout);
      sKeys.put("layout/large_banner_item_0", R.layout.large_banner_item);
      sKeys.put("layout/link_item_layout_0", R.layout.link_item_layout);
      sKeys.put("layout/loading_button_0", R.layout.loading_button);
      sKeys.put("layout/location_item_layout_0", R.layout.location_item_layout);
      sKeys.put("layout/location_map_layout_0", R.layout.location_map_layout);
      sKeys.put("layout/manage_package_layout_0", R.layout.manage_package_layout);
      sKeys.put("layout/new_requests_layout_0", R.layout.new_requests_layout);
      sKeys.put("layout/package_layout_0", R.layout.package_layout);
      sKeys.put("layout/package_list_item_layout_0", R.layout.package_list_item_layout);
      sKeys.put("layout/profile_info_layout_0", R.layout.profile_info_layout);
      sKeys.put("layout/request_item_layout_0", R.layout.request_item_layout);
      sKeys.put("layout/service_list_item_layout_0", R.layout.service_list_item_layout);
      sKeys.put("layout/service_list_item_view_only_layout_0", R.layout.service_list_item_view_only_layout);
      sKeys.put("layout/settings_item_layout_0", R.layout.settings_item_layout);
      sKeys.put("layout/settings_layout_0", R.layout.settings_layout);
      sKeys.put("layout/sign_in_layout_0", R.layout.sign_in_layout);
      sKeys.put("layout/sign_up_first_layout_0", R.layout.sign_up_first_layout);
      sKeys.put("layout/sign_up_second_layout_0", R.layout.sign_up_second_layout);
      sKeys.put("layout/sign_up_third_layout_0", R.layout.sign_up_third_layout);
      sKeys.put("layout/splash_layout_0", R.layout.splash_layout);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // HashMap keeps no order, so the sequence of puts has no effect, but a duplicate key would
      // replace the earlier layout ID without any error.
      sKeys.put("layout/web_view_layout_0", R.layout.web_view_layout);
    }
  }
  /**
   * ID-to-name table for binding variables, behind convertBrIdToString; IDs run from 0 to 18 with
   * no gaps, matching the capacity of 19.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // ID 0 is "_all", and the other names follow in character-code order, with uppercase first,
      // as "BtnStartDrawableIcon" at 1 shows. Each put gives its ID explicitly, so a new name
      // shifts no existing ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "BtnStartDrawableIcon");
      sKeys.put(2, "altBackgroundDrawable");
      sKeys.put(3, "bgDrawable");
      sKeys.put(4, "btnText");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "drawableEnd");
      sKeys.put(7, "drawableStart");
      sKeys.put(8, "editText");
      sKeys.put(9, "emptyView");
      sKeys.put(10, "headerColor");
      sKeys.put(11, "isEnabled");
      sKeys.put(12, "isGrayBackground");
      sKeys.put(13, "isLoading");
      sKeys.put(14, "isSuccess");
      sKeys.put(15, "message");
      sKeys.put(16, "shimmerCount");
      sKeys.put(17, "shimmerLayout");
      // Highest ID; a new name needs its own put with the next free ID, and lookups of IDs above
      // the last put return null.
      sKeys.put(18, "viewModel");
    }
  }
}
//@formatter:on
