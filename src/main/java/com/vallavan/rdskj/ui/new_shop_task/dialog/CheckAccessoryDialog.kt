/*
 * Shows a bottom sheet with three rows: rl_check and rl_other each call their matching listener
 * method and then close the sheet, while rl_cancel only closes it. Each call builds a new view and
 * dialog.
 */
package com.vallavan.rdskj.ui.new_shop_task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R

object CheckAccessoryDialog {
    fun start(context: Context, listener: OnAccessoryClickListener) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_accessory, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)


        val rl_check = view.findViewById<RelativeLayout>(
            R.id.rl_check
        )
        val rl_other = view.findViewById<RelativeLayout>(
            R.id.rl_other
        )
        val rl_cancel = view.findViewById<RelativeLayout>(
            R.id.rl_cancel
        )
        // The listener is called before the dismiss, and the isShowing check skips dismiss when
        // the sheet is already closed.
        rl_check.setOnClickListener {
            listener.onCheckClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        rl_other.setOnClickListener {
            listener.onOtherClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Cancel never calls the listener, and no dismiss listener is set, so closing the sheet
        // any other way is not reported either.
        rl_cancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

}
