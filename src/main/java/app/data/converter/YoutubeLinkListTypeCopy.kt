/*
 * A Gson TypeToken for ArrayList<YoutubeLink>; subclassing keeps the generic argument at runtime.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.YoutubeLink
import com.google.gson.reflect.TypeToken

class YoutubeLinkListTypeCopy: TypeToken<ArrayList<YoutubeLink>>() {
}
