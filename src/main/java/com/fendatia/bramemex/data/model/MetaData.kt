package com.fendatia.bramemex.data.model

import java.io.Serializable

/**
 * Paging details of a list response; nothing reads them.
 */
class MetaData : Serializable
