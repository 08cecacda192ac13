/*
 * Room calls these converters to store LocalizationObject, Package and Title as JSON text and to
 * rebuild them on read. Each to*Json has a matching from*Json that parses the same JSON back, and
 * null stays null in both directions.
 */
package app.data.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.fendatia.bramemex.data.model.LocalizationObject
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.Title
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters that store these objects as JSON text columns.
 */
object Converters {

    @TypeConverter
    @JvmStatic
    fun fromLocalizationJson(jsonString: String?): LocalizationObject? {
        // Both null and "" read back as null, so an empty column never reaches Gson.
        if (TextUtils.isEmpty(jsonString)) {
            return null
        }
        // A new Gson instance is created on every call. Malformed JSON makes Gson throw.
        return Gson().fromJson(jsonString, object: TypeToken<LocalizationObject>(){}.type)
    }

    @TypeConverter
    @JvmStatic
    fun fromPackageJson(jsonString: String?): Package? {
        if (TextUtils.isEmpty(jsonString)) {
            return null
        }
        return Gson().fromJson(jsonString, object: TypeToken<Package>(){}.type)
    }

    @TypeConverter
    @JvmStatic
    fun fromTitleJson(jsonString: String?): Title? {
        if (TextUtils.isEmpty(jsonString)) {
            return null
        }
        return Gson().fromJson(jsonString, object: TypeToken<Title>(){}.type)
    }

    @TypeConverter
    @JvmStatic
    fun toLocalizationJson(data: LocalizationObject?): String? {
        // A null object is stored as SQL NULL, which reads back as null.
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object: TypeToken<LocalizationObject>(){}.type)
    }

    @TypeConverter
    @JvmStatic
    fun toPackageJson(data: Package?): String? {
        if (data == null) {
            return null
        }
        // The declared Package type drives serialization, not any runtime subclass.
        return Gson().toJson(data, object: TypeToken<Package>(){}.type)
    }

    @TypeConverter
    @JvmStatic
    fun toTitleJson(data: Title?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object: TypeToken<Title>(){}.type)
    }
}
