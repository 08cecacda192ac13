/*
 * Captures ArrayList<YoutubeLink> as a Gson TypeToken, keeping the element type for
 * deserialization.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.YoutubeLink
import com.google.gson.reflect.TypeToken

class YoutubeLinkListType: TypeToken<ArrayList<YoutubeLink>>() {
}
