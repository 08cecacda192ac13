/*
 * Binds a form for adding, editing or deleting a video link to a YoutubeLinkViewModel in both
 * directions. Three InverseBindingListener watchers copy typed text back into the view model's
 * observable fields. Seven observable fields, the view model and a full-rebind marker each own a
 * bit in mDirtyFlags, which executeBindings reads to decide which views to refresh. Save, delete
 * and cancel clicks arrive through ClickListener ids 3, 2 and 1. Save validates the form and
 * delete filters the link out, and both rebuild the user's link list, store it on the user and
 * pass the user to AppRepository.updateProfile with a SaveCallback.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendatia.bramemex.R;

import com.fendatia.bramemex.data.model.LocalizationObject;
import com.fendatia.bramemex.data.model.User;
import com.fendatia.bramemex.data.model.YoutubeLink;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingAdaptersKt;
import app.di.AppRepository;
import app.doctor.youtubelink.SaveCallback;
import app.doctor.youtubelink.YoutubeLinkViewModel;
import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public class YoutubeLinkFormBinding extends FormBindingBase implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only these four views are found by id, into slots 9 to 12 of the 13-slot array; the
        // other slots hold the views the constructor casts below.
        sViewIds.put(R.id.container, 9);
        sViewIds.put(com.fendatia.bramemex.R.id.il_title_en, 10);
        sViewIds.put(com.fendatia.bramemex.R.id.il_title_ar, 11);
        sViewIds.put(com.fendatia.bramemex.R.id.il_link, 12);
    }
    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener linkUrlWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.link.get()
            //         is m.link.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(YoutubeLinkFormBinding.this.linkInput);
            // m.link
            ObservableField<java.lang.String> mLink = null;
            // m
            YoutubeLinkViewModel m = YoutubeLinkFormBinding.this.viewModel;
            // m != null
            boolean mJavaLangObjectNull = false;

            // Runs when linkInput's text changes and copies it into m.link; when the view model or
            // m.link is null the typed text is not stored.
            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {

                mLink = m.link;

                mJavaLangObjectNull = (mLink) != (null);
                if (mJavaLangObjectNull) {

                    mLink.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener titleArWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.titleAr.get()
            //         is m.titleAr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(YoutubeLinkFormBinding.this.titleArInput);
            // m
            YoutubeLinkViewModel m = YoutubeLinkFormBinding.this.viewModel;
            // m.titleAr
            ObservableField<java.lang.String> mTitleAr = null;
            // m != null
            boolean mJavaLangObjectNull = false;

            // Same null-checked copy as the link watcher, here from titleArInput into m.titleAr.
            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {

                mTitleAr = m.titleAr;

                mJavaLangObjectNull = (mTitleAr) != (null);
                if (mJavaLangObjectNull) {

                    mTitleAr.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener titleEnWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.titleEn.get()
            //         is m.titleEn.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(YoutubeLinkFormBinding.this.titleEnInput);
            // m
            YoutubeLinkViewModel m = YoutubeLinkFormBinding.this.viewModel;
            // m.titleEn
            ObservableField<java.lang.String> mTitleEn = null;
            // m != null
            boolean mJavaLangObjectNull = false;

            // These watchers are installed only by executeBindings under the 0x100 bit, so text
            // typed before the first binding pass does not reach the view model.
            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {

                mTitleEn = m.titleEn;

                mJavaLangObjectNull = (mTitleEn) != (null);
                if (mJavaLangObjectNull) {

                    mTitleEn.set(callbackArg_0);
                }
            }
        }
    };

    public YoutubeLinkFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private YoutubeLinkFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, one per case in onFieldChange; the remaining
        // arguments hand the save button, container, three inputs, three input layouts, an image
        // view and two text views to the base class by slot.
        super(bindingComponent, root, 7
            , (LoadingButton) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // executeBindings uses mBindingComponent to bind the cancel and delete clicks, so a
        // component without OnClickBinding fails here at construction.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        this.saveButton.setTag(null);
        this.linkInput.setTag(null);
        this.titleArInput.setTag(null);
        this.titleEnInput.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.buttonTextView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every field mask in executeBindings includes
                // it, so the first pass reads all fields and installs the listeners and watchers.
                mDirtyFlags = 0x100L;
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
        // 18 is the view model's variable id; other ids return false.
        if (18 == variableId) {
            this.viewModel = (YoutubeLinkViewModel) variable;
            synchronized(this) {
                // 0x80 is part of every field's mask, so a new view model makes executeBindings
                // re-read and re-register all seven fields.
                mDirtyFlags |= 0x80L;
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
        // Local ids are those passed to updateRegistration: 0 buttonText, 1 link, 2 saving, 3
        // hasLink, 4 titleAr, 5 loading, 6 titleEn; each handler ORs in the bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeMButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMLink((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMSaving((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMHasLink((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMTitleAr((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeMTitleEn((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMButtonText(ObservableField<java.lang.String> MButtonText, int fieldId) {
        // Like every handler below, only field id 0 marks the field dirty; other ids return false
        // and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLink(ObservableField<java.lang.String> MLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSaving(ObservableBoolean MSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHasLink(ObservableBoolean MHasLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTitleAr(ObservableField<java.lang.String> MTitleAr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoading(ObservableBoolean MLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTitleEn(ObservableField<java.lang.String> MTitleEn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change during this pass sets a
            // fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String mButtonTextGet = null;
        java.lang.String mLinkGet = null;
        boolean mSavingGet = false;
        boolean MHasLinkInverse = false;
        java.lang.String mTitleArGet = null;
        boolean mLoadingGet = false;
        java.lang.String mTitleEnGet = null;
        YoutubeLinkViewModel m = viewModel;
        ObservableField<java.lang.String> mButtonText = null;
        ObservableField<java.lang.String> mLink = null;
        ObservableBoolean mSaving = null;
        ObservableBoolean mHasLink = null;
        boolean MHasLink = false;
        ObservableField<java.lang.String> mTitleAr = null;
        ObservableBoolean mLoading = null;
        ObservableField<java.lang.String> mTitleEn = null;
        boolean MHasLinkInverseOrSaving = false;

        // 0x1ff is every field bit plus the view-model and full-rebind bits. Each inner mask is
        // one field's bit OR 0x180, e.g. 0x181 for buttonText, so a field is re-read when it
        // changed, when the view model was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (m != null) {
                        // read m.buttonText
                        mButtonText = m.buttonText;
                    }
                    updateRegistration(0, mButtonText);


                    if (mButtonText != null) {
                        // read m.buttonText.get()
                        mButtonTextGet = mButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (m != null) {
                        // read m.link
                        mLink = m.link;
                    }
                    updateRegistration(1, mLink);


                    if (mLink != null) {
                        // read m.link.get()
                        mLinkGet = mLink.get();
                    }
            }

                if ((dirtyFlags & 0x184L) != 0) {

                        if (m != null) {
                            // read m.saving
                            mSaving = m.saving;
                        }
                        updateRegistration(2, mSaving);


                        if (mSaving != null) {
                            // read m.saving.get()
                            mSavingGet = mSaving.get();
                        }
                }
                // The hasLink mask 0x18c also contains the saving bit 0x4, because the delete
                // button's state depends on both values.
                if ((dirtyFlags & 0x18cL) != 0) {

                        if (m != null) {
                            // read m.hasLink
                            mHasLink = m.hasLink;
                        }
                        updateRegistration(3, mHasLink);


                        if (mHasLink != null) {
                            // read m.hasLink.get()
                            MHasLink = mHasLink.get();
                        }
                    // read !m.hasLink.get()
                    MHasLinkInverse = !MHasLink;
                // The 0x200 and 0x400 bits are set only on the local copy, never stored back into
                // mDirtyFlags, and record which branch the conditional takes; 0x200 (hasLink true)
                // is the case that still needs m.saving.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(MHasLinkInverse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (m != null) {
                        // read m.titleAr
                        mTitleAr = m.titleAr;
                    }
                    updateRegistration(4, mTitleAr);


                    if (mTitleAr != null) {
                        // read m.titleAr.get()
                        mTitleArGet = mTitleAr.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (m != null) {
                        // read m.loading
                        mLoading = m.getLoading();
                    }
                    // loading drives only the save button's loading state, separately from saving,
                    // which drives the progress bar.
                    updateRegistration(5, mLoading);


                    if (mLoading != null) {
                        // read m.loading.get()
                        mLoadingGet = mLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (m != null) {
                        // read m.titleEn
                        mTitleEn = m.titleEn;
                    }
                    updateRegistration(6, mTitleEn);


                    if (mTitleEn != null) {
                        // read m.titleEn.get()
                        mTitleEnGet = mTitleEn.get();
                    }
            }
        }
        // m.saving is only needed when m.hasLink is set
        if ((dirtyFlags & 0x200L) != 0) {

                if (m != null) {
                    // read m.saving
                    mSaving = m.saving;
                }
                // Registering saving again under id 2 keeps it observed when only hasLink changed
                // and the 0x184 block did not run.
                updateRegistration(2, mSaving);


                if (mSaving != null) {
                    // read m.saving.get()
                    mSavingGet = mSaving.get();
                }
        }

        // hasLink false gives true whatever saving is; hasLink true with saving true gives true;
        // only hasLink true with saving false gives false, which enables the delete button.
        if ((dirtyFlags & 0x18cL) != 0) {

                // read !m.hasLink.get() ? true : m.saving.get()
                MHasLinkInverseOrSaving = ((MHasLinkInverse) ? (true) : (mSavingGet));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Click listeners and text watchers are installed only on a full invalidation; the
            // save button gets its listener directly while cancel and delete go through the
            // component's OnClickBinding.
            this.saveButton.setClickListener(saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, linkUrlWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleArInput, null, null, null, titleArWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleEnInput, null, null, null, titleEnWatcher);
            this.mBindingComponent.getViewBindings().bindOnClick(this.cancelButton, this.cancelClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.deleteButton, this.deleteClickListener);
        }

        if ((dirtyFlags & 0x1a0L) != 0) {

            this.saveButton.setIsLoading(mLoadingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.linkInput, mLinkGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.titleArInput, mTitleArGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.titleEnInput, mTitleEnGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // Disabled and dimmed always move together, both driven by the same value.
            BindingAdaptersKt.setDisabledIf(this.deleteButton, MHasLinkInverseOrSaving);
            BindingAdaptersKt.setDimmedIf(this.deleteButton, MHasLinkInverseOrSaving);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.buttonTextView, mButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The progress bar follows m.saving, not m.loading.
            BindingAdaptersKt.setVisibleIf(this.progressBar, mSavingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickListener was built with in the constructor.
        switch(sourceId) {
            case 2: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                YoutubeLinkViewModel m = viewModel;



                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {

                    // drop the selected link from the user's links and save the user
                    m.youtubeLinks = new ArrayList<>();
                    // m.youtubeLinks is always a new list here. So the user gets a new list object, not
                    // the old one changed in place.
                    m.youtubeLinks.clear();
                    // Rebuilds the list without the entry equal to m.youtubeLink, with
                    // Intrinsics.areEqual handling nulls; e.g. user links A, B, C with
                    // m.youtubeLink equal to B leave A and C, then copied into new YoutubeLink
                    // objects.
                    ArrayList<YoutubeLink> remainingLinks = null;
                    User user = m.user;
                    if (user != null) {
                        ArrayList<YoutubeLink> youtubeLinks = user.getYoutubeLinks();
                        if (youtubeLinks != null) {
                            remainingLinks = new ArrayList<>();
                            for (YoutubeLink link : youtubeLinks) {
                                // Every entry equal to m.youtubeLink is dropped, so all duplicates
                                // of it disappear.
                                if (!Intrinsics.areEqual(link, m.youtubeLink)) {
                                    remainingLinks.add(link);
                                }
                            }
                        }
                    }
                    // When nothing is left, m.youtubeLinks stays empty and that empty list is saved on
                    // the user.
                    if (remainingLinks != null && !remainingLinks.isEmpty()) {
                        ArrayList<YoutubeLink> links = m.youtubeLinks;
                        if (links != null) {
                            ArrayList<YoutubeLink> copies = new ArrayList<>(remainingLinks.size());
                            for (YoutubeLink link : remainingLinks) {
                                LocalizationObject title = link.getTitle();
                                String url = link.getLink();
                                copies.add(new YoutubeLink(title, url));
                            }
                            links.addAll(copies);
                        }
                    }
                    User owner = m.user;
                    if (owner != null) {
                        owner.setYoutubeLinks(m.youtubeLinks);
                    }
                    // While saving stays set, the progress bar shows and the delete button stays
                    // disabled and dimmed.
                    m.saving.set(true);
                    AppRepository repository = m.getPrefs();
                    User savedUser = m.user;
                    // m.user must be set by this point; checkNotNull throws otherwise, after the
                    // user's list has already been touched.
                    Intrinsics.checkNotNull(savedUser);
                    repository.updateProfile(savedUser, m.lifecycleOwner, new SaveCallback(m));
                }
                break;
            }
            case 3: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                YoutubeLinkViewModel m = viewModel;



                mJavaLangObjectNull = (m) != (null);
                // While m.loading is true the save click is ignored.
                if (mJavaLangObjectNull && !m.getLoading().get()) {

                    // validate the form, then store the new or edited link on the user and save it
                    if (TextUtils.isEmpty(m.titleEn.get())) {
                        m.showError(m.getString(com.fendatia.bramemex.R.string.required_field,
                                m.getString(com.fendatia.bramemex.R.string.link_name_en)));
                    } else {
                        String titleEn = m.titleEn.get();
                        Intrinsics.checkNotNull(titleEn);
                        if (titleEn.length() < 3) {
                            m.showError(m.getString(com.fendatia.bramemex.R.string.field_min_length,
                                    m.getString(com.fendatia.bramemex.R.string.link_name_en)));
                        } else if (TextUtils.isEmpty(m.titleAr.get())) {
                            m.showError(m.getString(com.fendatia.bramemex.R.string.required_field,
                                    m.getString(com.fendatia.bramemex.R.string.link_name_ar)));
                        } else {
                            String titleAr = m.titleAr.get();
                            Intrinsics.checkNotNull(titleAr);
                            if (titleAr.length() < 3) {
                                m.showError(m.getString(com.fendatia.bramemex.R.string.field_min_length,
                                        m.getString(com.fendatia.bramemex.R.string.link_name_ar)));
                            } else if (TextUtils.isEmpty(m.link.get())) {
                                m.showError(m.getString(com.fendatia.bramemex.R.string.required_field,
                                        m.getString(com.fendatia.bramemex.R.string.link)));
                            } else {
                                ArrayList<YoutubeLink> newLinks = new ArrayList<>();
                                m.youtubeLinks = newLinks;
                                newLinks.clear();
                                // When editing, the user's list is rebuilt in order, with the
                                // entry equal to m.youtubeLink replaced by the form values at the
                                // same position; if the user has no links, or none equals
                                // m.youtubeLink, the form values are not added.
                                if (m.isEditing) {
                                    User user = m.user;
                                    ArrayList<YoutubeLink> userLinks = null;
                                    if (user != null) {
                                        userLinks = user.getYoutubeLinks();
                                    }
                                    if (userLinks != null && userLinks.size() > 0) {
                                        User editedUser = m.user;
                                        Intrinsics.checkNotNull(editedUser);
                                        ArrayList<YoutubeLink> youtubeLinks = editedUser.getYoutubeLinks();
                                        Intrinsics.checkNotNull(youtubeLinks);
                                        for (YoutubeLink link : youtubeLinks) {
                                            if (Intrinsics.areEqual(m.youtubeLink, link)) {
                                                // the edited link takes the values of the form
                                                ArrayList<YoutubeLink> links = m.youtubeLinks;
                                                Intrinsics.checkNotNull(links);
                                                LocalizationObject title = new LocalizationObject(m.titleEn.get(), m.titleAr.get());
                                                links.add(new YoutubeLink(title, m.link.get()));
                                                continue;
                                            }
                                            ArrayList<YoutubeLink> links = m.youtubeLinks;
                                            Intrinsics.checkNotNull(links);
                                            LocalizationObject title = link.getTitle();
                                            String url = link.getLink();
                                            links.add(new YoutubeLink(title, url));
                                        }
                                    }
                                } else {
                                    // When adding, the new link goes first and copies of the
                                    // user's existing links follow, e.g. existing A, B become new,
                                    // A, B.
                                    ArrayList<YoutubeLink> links = m.youtubeLinks;
                                    Intrinsics.checkNotNull(links);
                                    LocalizationObject title = new LocalizationObject(m.titleEn.get(), m.titleAr.get());
                                    links.add(new YoutubeLink(title, m.link.get()));
                                    User user = m.user;
                                    List<YoutubeLink> youtubeLinks;
                                    if (user != null) {
                                        youtubeLinks = user.getYoutubeLinks();
                                    } else {
                                        youtubeLinks = null;
                                    }
                                    if (youtubeLinks != null && youtubeLinks.size() > 0) {
                                        ArrayList<YoutubeLink> allLinks = m.youtubeLinks;
                                        Intrinsics.checkNotNull(allLinks);
                                        User currentUser = m.user;
                                        ArrayList<YoutubeLink> userLinks = null;
                                        if (currentUser != null) {
                                            userLinks = currentUser.getYoutubeLinks();
                                        }
                                        Intrinsics.checkNotNull(userLinks);
                                        ArrayList<YoutubeLink> copies = new ArrayList<>(userLinks.size());
                                        for (YoutubeLink link : userLinks) {
                                            String url = link.getLink();
                                            LocalizationObject linkTitle = link.getTitle();
                                            copies.add(new YoutubeLink(linkTitle, url));
                                        }
                                        allLinks.addAll(copies);
                                    }
                                }
                                // The rebuilt list replaces the user's list object; a null user
                                // skips this step, but checkNotNull below then throws.
                                User owner = m.user;
                                if (owner != null) {
                                    ArrayList<YoutubeLink> links = m.youtubeLinks;
                                    Intrinsics.checkNotNull(links);
                                    owner.setYoutubeLinks(links);
                                }
                                // Save shows progress through showLoading, while delete sets
                                // m.saving directly.
                                m.showLoading(true);
                                AppRepository repository = m.getPrefs();
                                User savedUser = m.user;
                                Intrinsics.checkNotNull(savedUser);
                                repository.updateProfile(savedUser, m.lifecycleOwner, new SaveCallback(m));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // m != null
                boolean mJavaLangObjectNull = false;
                // m
                YoutubeLinkViewModel m = viewModel;



                mJavaLangObjectNull = (m) != (null);
                if (mJavaLangObjectNull) {


                    // Cancel only closes the view; text the watchers already copied into the view
                    // model is not saved.
                    m.closeView();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m.buttonText
        flag 1 (0x2L): m.link
        flag 2 (0x4L): m.saving
        flag 3 (0x8L): m.hasLink
        flag 4 (0x10L): m.titleAr
        flag 5 (0x20L): m.loading
        flag 6 (0x40L): m.titleEn
        flag 7 (0x80L): m
        flag 8 (0x100L): -1
        flag 9 (0x200L): !m.hasLink.get() ? true : m.saving.get() == false
        flag 10 (0x400L): !m.hasLink.get() ? true : m.saving.get() == true
    flag mapping end*/
}
