package bottomsheet.rounded

import android.content.Context

import com.fendatia.bramemex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Applies BottomSheetDialogTheme to every sheet opened through this class.
 */
open class RoundedBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
