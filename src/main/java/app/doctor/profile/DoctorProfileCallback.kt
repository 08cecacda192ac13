/*
 * Fills the profile edit view model from a loaded User, then starts the titles request. onSuccess
 * copies the user's data into observable fields and item lists, and rebuilds the services list. It
 * then resets titleNames to one choose-title prompt, shows loading again and calls prefs.getTitles
 * with a TitlesCallback, which appends titles after that prompt. It ends with
 * preselectSpecialities, which DoctorServicesCallback also calls once specialities load, so it
 * runs after either response. onError only hides loading.
 */
package app.doctor.profile

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import util.text.SeededText

class DoctorProfileCallback(val viewModel: ProfileEditViewModel) : ResultCallback<User> {
    override fun onSuccess(user: User?) {
        viewModel.hideLoading()
        viewModel.user = user
        // English name goes to name and Arabic to nameAr. Each is set only when present, so
        // a missing part keeps its previous value.
        user?.name?.en?.let {  viewModel.name.set(viewModel.user?.name?.en!!) }
        user?.name?.ar?.let { viewModel.nameAr.set(viewModel.user?.name?.ar!!) }
        // Location and link items are cleared before the refill so a reload does not duplicate them.
        viewModel.locationItems.clear()
        if(user?.locations != null && user.locations!!.size > 0) {
            viewModel.locationsVisible.set(true)
            for (item in user.locations!!) {
                viewModel.locationItems.add(LocationItemViewModel(item))
            }
            // locationsAdapter is asserted with !!, so it must be set before a user with locations
            // arrives; the links adapter below is called only when present.
            viewModel.locationsAdapter!!.notifyDataSetChanged()
        } else {
            viewModel.locationsVisible.set(false)
        }
        // A null links list counts as size zero, so it hides the links section.
        viewModel.linksVisible.set((user?.youtubeLinks?.size ?: 0) > 0)
        viewModel.linkItems.clear()
        if(user?.youtubeLinks != null && user.youtubeLinks!!.size > 0){
            for (link in user.youtubeLinks!!) {
                // Links reuse LocationItemViewModel through its YoutubeLink constructor, which
                // picks the title by device language.
                viewModel.linkItems.add(LocationItemViewModel(link))
            }
        }
        viewModel.linksAdapter?.notifyDataSetChanged()
        viewModel.phone.set(user?.phoneNumber)
        // Each speciality adds its name followed by a joiner: a seeded separator, the localized
        // str_profile_name_speciality_and string and another seeded separator. The text therefore
        // ends with one extra joiner after the last name.
        var textSpecialities = SeededText.fromSeed(-53389245766142)
        user?.specialities?.let { specialities ->
            for (item in specialities) {
                textSpecialities = StringBuilder()
                    .append(textSpecialities)
                    .append(item.name)
                    .append(SeededText.fromSeed(-53393540733438))
                    .append(viewModel.resourceProvider.getLocalizedString(R.string.str_profile_name_speciality_and))
                    .append(SeededText.fromSeed(-53402130668030))
                    .toString()
            }
        }
        // Text of 4 characters or fewer leaves extraInfo unset. Otherwise the suffix after the last
        // speciality is dropped and the title name is prefixed.
        if (textSpecialities.length> 4) {
            // The removed suffix is built from the same three parts as the loop's joiner, so only
            // the trailing joiner goes. With specialities A and B the result is A + joiner + B,
            // prefixed by the title name or an empty string.
            val trimmedSpecialities = textSpecialities.removeSuffix(SeededText.fromSeed(-53393540733438)
                    + viewModel.resourceProvider.getLocalizedString(R.string.str_profile_name_speciality_and) + SeededText.fromSeed(-53402130668030))
            viewModel.extraInfo.set("${user?.title?.name.orEmpty()}$trimmedSpecialities")
        }
        // A missing bio part is replaced by fixed fallback text rather than keeping its previous
        // value, unlike the name fields.
        user?.bio?.en?.let {  viewModel.aboutText.set(it)} ?: viewModel.aboutText.set(SeededText.fromSeed(-53861692168702))
        user?.bio?.ar?.let {  viewModel.aboutAr.set(it)} ?: viewModel.aboutAr.set(SeededText.fromSeed(-53865987135998))
        viewModel.imageUrl.set(user?.profilePicture)
        // hasSpecialities is true only when there is at least one speciality. Services are rebuilt from
        // every speciality.
        user?.specialities?.let { specs ->
            if(specs.size > 0) {
                viewModel.hasSpecialities.set(true)
                viewModel.services?.clear()
                for (speciality in specs) {
                    // Each speciality's services list and every service in it are asserted
                    // non-null; services is only cleared and refilled when the specialities list
                    // exists and is non-empty.
                    for (service in speciality.services!!) {
                        viewModel.services?.add(service!!)
                    }
                }
            } else {
                viewModel.hasSpecialities.set(false)
            }
        } ?: viewModel.hasSpecialities.set(false)

        viewModel.bankName.set(user?.bankName ?: SeededText.fromSeed(-53870282103294))
        viewModel.bankAccount.set(user?.bankAccountNumber ?: SeededText.fromSeed(-53874577070590))
        viewModel.formatWorkingDays(user?.workingDays)
        viewModel.titleNames.clear()
        // Because the prompt is entry 0, every title sits one position later in titleNames;
        // TitlesCallback stores index + 1 for this reason.
        viewModel.titleNames.add(viewModel.resourceProvider.getLocalizedString(R.string.str_register_choose_title))
        // Loading is shown again for the titles request, and TitlesCallback hides it.
        viewModel.showLoading(false)
        viewModel.prefs.getTitles(viewModel.lifecycleOwner, TitlesCallback(viewModel))
        ProfileEditViewModel.preselectSpecialities(viewModel)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
    }
}
