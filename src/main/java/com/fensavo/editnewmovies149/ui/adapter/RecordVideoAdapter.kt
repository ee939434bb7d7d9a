/*
 * Binds each saved record to a row; a tap on the delete icon calls onClick with the row's position
 * and record, apart from the base adapter's whole-row tap listener.
 */
package com.fensavo.editnewmovies149.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensavo.editnewmovies149.R
import com.fensavo.editnewmovies149.entitys.VbvRecordVideoEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick
import java.io.File

/** Rows of saved video records: the video's file name and a delete icon whose taps go to onClick. */
class RecordVideoAdapter(context: Context, list: List<VbvRecordVideoEntity>?, layoutId: Int, private val onClick: BaseAdapterOnClick) :
    BaseRecylerAdapter<VbvRecordVideoEntity>(context, list, layoutId) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDatas[position]
        // Only the last path segment shows, so /videos/a.mp4 shows a.mp4; the file need not exist.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = File(item.path).name
        holder.itemView.findViewById<View>(R.id.iv_delete).setOnClickListener { onClick.baseOnClick(it, position, item) }
    }
}
