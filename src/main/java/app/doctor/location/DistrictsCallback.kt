/*
 * Fills the location editor's city list from the districts response. When an existing location is
 * being edited, it also finds which city, and if needed which child district, holds the saved
 * district id. It runs after LocationEditViewModel.restoreState has put a prompt entry at index 0
 * of cities, so every matched position is the list index plus one. It writes straight into the
 * view model's fields and ends by hiding the loading state.
 */
package app.doctor.location

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.District
import com.fendatia.bramemex.data.model.response.BaseResponse

class DistrictsCallback(
    private val viewModel: LocationEditViewModel
) : ResultCallback<BaseResponse<ArrayList<District>>> {

    override fun onSuccess(result: BaseResponse<ArrayList<District>>?) {
        // The cast makes the list entries nullable so the safe calls below compile; data must be
        // non-null, as !! throws otherwise.
        val response = result as BaseResponse<ArrayList<District?>>
        viewModel.run {
            districts = response.data!!
            // An empty list adds no cities, so only the prompt stays in cities, and loading is
            // still hidden.
            if (districts.size > 0) {
                districts.forEachIndexed { index, district ->
                    cities.add(district?.name)

                    if (isEditing) {
                        // Matching searches three levels: the district itself, then its children,
                        // then its children's children. For example, a saved id found under
                        // district 0, child 1 sets city 1 and child 2; a match on a child alone
                        // sets only the city.
                        if (districts[index]?.id == location.districtId) {
                            selectedCityPosition.set((index + 1))
                        } else {
                            if (districts[index]?.children != null && districts[index]?.children!!.isNotEmpty()) {
                                val findDistrict = districts[index]?.children?.find {
                                    it.id == location.districtId
                                }
                                if (findDistrict != null) {
                                    selectedCityPosition.set((index + 1))
                                } else {
                                    districts[index]?.children!!.forEachIndexed { childIndex, find ->
                                        if (find.children != null && find.children!!.isNotEmpty()) {
                                            val lastFind =
                                                find.children?.find {
                                                    it.id == location.districtId
                                                }
                                            if (lastFind != null) {
                                                selectedCityPosition.set((index + 1))
                                                selectedChildPosition.set(childIndex + 1)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            hideLoading()
        }
    }

    override fun onError(error: ApiError?) {
        // On failure only the loading state is cleared, so cities keeps just its prompt entry.
        viewModel.run {
            hideLoading()
        }
    }
}
