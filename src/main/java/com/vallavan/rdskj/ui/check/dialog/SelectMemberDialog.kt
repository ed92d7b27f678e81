/*
 * Shows a bottom sheet that lists the given AllInSameOffice entries. Tapping a row toggles that
 * row's isSelected flag. On confirm, the sheet passes the selected entries to the listener and
 * closes. The selection state lives on the adapter's items, so the confirm step reads it straight
 * from them. Entries that arrive already selected count as chosen even if the user never taps
 * them.
 */
package com.vallavan.rdskj.ui.check.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.adapter.MemberAdapter
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

/**
 * Holds no state of its own, so each start call builds a new dialog, adapter and set of listeners.
 */
object SelectMemberDialog {

    fun start(
        context: Context,
        list: List<AllInSameOffice>,
        onConfirmClickListener: OnConfirmClickListener<List<AllInSameOffice>>
    ) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_select_member, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)

        val tvConfirm = view.findViewById<TextView>(com.bucket.reordering.R.id.tv_confirm)
        val recyclerView = view.findViewById<RecyclerView>(com.bucket.reordering.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MemberAdapter()
        recyclerView.adapter = adapter
        // A tap flips isSelected on the tapped item and redraws only that row, leaving the rest of
        // the list untouched.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isSelected = !adapter.data[position].isSelected
            adapter.notifyItemChanged(position)
        }
        tvConfirm.setOnClickListener {
            // The selection is handed over before the dismiss, and the dismiss only runs if the
            // sheet is still showing.
            onConfirmClickListener.onConfirmClick(getMemberSelectedList(adapter.data))
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        adapter.setNewData(list)
        dialog.show()
    }


    /**
     * Keeps the adapter's order and returns an empty list when nothing is selected. For example,
     * rows A, B and C with only C ticked give [C].
     */
    private fun getMemberSelectedList(memberList: List<AllInSameOffice>): List<AllInSameOffice> {
        val list = ArrayList<AllInSameOffice>()
        for (model in memberList) {
            if (model.isSelected) {
                list.add(model)
            }
        }
        return list
    }


}
