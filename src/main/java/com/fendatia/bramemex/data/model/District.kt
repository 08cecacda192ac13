/*
 * Gson models for a location tree three levels deep: District holds Children, and Children hold
 * ChildrenX. Every level is Serializable so the whole tree can be serialized together.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A city, with its districts as children and their sub-districts below them.
 */
data class District(@SerializedName("id") var id: Int? = null,
                    @SerializedName("name") var name: String? = null,
                    @SerializedName("children") var children: List<Children>? = null) : Serializable

/**
 * Middle level; children is null when the JSON leaves it out.
 */
data class Children(@SerializedName("id") var id: Int? = null,
                    @SerializedName("name") var name: String? = null,
                    @SerializedName("children") var children: List<ChildrenX>? = null) : Serializable

/**
 * Leaf level, with no children field.
 */
data class ChildrenX(@SerializedName("id") var id: Int? = null,
                     @SerializedName("name") var name: String? = null) : Serializable
