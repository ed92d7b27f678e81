/*
 * Shows a bottom sheet listing the given Data5 entries, hands the tapped entry to the
 * OnCheckOfficeListener and then closes the sheet. Each call to start builds a new view, dialog
 * and adapter, so no state carries over between calls.
 */
package com.vallavan.rdskj.ui.new_admin_task.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.adapter.OfficeListAdapter
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

object OfficeListDialog {

    fun start(
        context: Context,
        list: ArrayList<Data5>,
        onConfirmClickListener: OnCheckOfficeListener,
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_officename_list, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OfficeListAdapter()
        recyclerView.adapter = adapter
        // The position indexes adapter.data, which setNewData below fills from list. The listener
        // runs before the dismiss.
        adapter.setOnItemClickListener { _, _, position ->
            onConfirmClickListener.onCheck(adapter.data[position])
            if(dialog.isShowing){
                dialog.dismiss()
            }
        }
        adapter.setNewData(list)
        dialog.show()
    }

}
