package bottomsheet.rounded

import android.content.Context

import com.deishelon.roundedbottomsheet.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Applies the library's BottomSheetDialogTheme to every sheet opened through this class.
 */
open class RoundedBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
