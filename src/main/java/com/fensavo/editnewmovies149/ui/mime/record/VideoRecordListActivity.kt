/*
 * Shows the saved video records from the local database in a list, where tapping a row plays that
 * video and the delete icon removes the record after a confirmation. Records are read through the
 * record video DAO on an IO thread and handed to the adapter on the main thread. Each deletion
 * reloads the whole list rather than removing one row from the adapter.
 */
package com.fensavo.editnewmovies149.ui.mime.record

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.viterbi.basecore.c_2
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.viterbi.common.widget.view.SimplePaddingDecoration
import com.fensavo.editnewmovies149.R
import com.fensavo.editnewmovies149.dao.VbvDatabaseManager
import com.fensavo.editnewmovies149.databinding.ActivityVideoRecordListBinding
import com.fensavo.editnewmovies149.entitys.VbvRecordVideoEntity
import com.fensavo.editnewmovies149.ui.adapter.RecordVideoAdapter
import com.fensavo.editnewmovies149.ui.mime.dkplayer.DkPlayerActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class VideoRecordListActivity : BaseActivity<ActivityVideoRecordListBinding, BasePresenter>(), BaseAdapterOnClick {

    /**
     * Stays null until initView creates it, so calls on it before then are skipped.
     */
    var adapter: RecordVideoAdapter? = null


    private fun deleteRecord(entity: VbvRecordVideoEntity) {
        // Cancelling does nothing; only confirming deletes the record.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定删除该记录吗？", object : ConfirmDialog.OnDialogClickListener {
            override fun confirm() {
                VbvDatabaseManager.getInstance(mContext.applicationContext).recordVideoDao.delete(entity)
                // Reloading the whole list keeps the rows and the empty-state label in step with
                // the database after the deletion.
                getRecordList()
            }

            override fun cancel() {

            }
        })
    }


    /**
     * The query runs on the IO scheduler and the result is observed on the main thread, because
     * the adapter and views may only be touched there.
     */
    private fun getRecordList() {
        // Load the records on an IO thread and show them on the main thread
        Observable.create(ObservableOnSubscribe<List<VbvRecordVideoEntity>> { emitter ->
            emitter.onNext(VbvDatabaseManager.getInstance(this@VideoRecordListActivity.applicationContext).recordVideoDao.queryAll())
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( object : Observer<List<VbvRecordVideoEntity>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(t: List<VbvRecordVideoEntity>) {
                        // Passes the full query result to the adapter each time, so repeated loads
                        // hand over the complete current set of records.
                        adapter?.addAllAndClear(t)
                        // For example, deleting the last record makes the query return an empty
                        // list, so the empty-state text is shown; any non-empty result hides it.
                        binding.tvDataEmpty.visibility = if (t.isEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun onError(e: Throwable) {
                        // A failed query is only logged, and the list keeps whatever it showed
                        // before.
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
    }

    override fun baseOnClick(view: View, position: Int, t: Any) {
         if (t is VbvRecordVideoEntity){
             // Clicks on any other view of a record row are ignored here.
             if (view.id == R.id.iv_delete){
                 deleteRecord(t)
             }
         }
    }


    override fun bindEvent() {
        binding.setOnClickListener(this::onClickCallback)
        // This listener is attached only if initView has already created the adapter, since the
        // safe call skips it otherwise.
        adapter?.setOnItemClickLitener(object : BaseRecylerAdapter.OnItemClickLitener<VbvRecordVideoEntity> {
            override fun onItemClick(itemView: View, position: Int, item: VbvRecordVideoEntity) {
                DkPlayerActivity.start(mContext,item.path,"",false)
            }
        })
    }


    override fun initView() {
        binding.include.setTitleStr("作品-视频")
        adapter = RecordVideoAdapter(mContext, null, R.layout.vbv_item_video_record, this)
        binding.rv.setLayoutManager(LinearLayoutManager(mContext))
        // The 14 dp gap is converted to pixels for the item spacing.
        binding.rv.addItemDecoration(SimplePaddingDecoration(mContext, SizeUtils.dp2px(14f)))
        binding.rv.setAdapter(adapter)
        getRecordList()
        c_2.d().l(this, binding.container)
    }

    override fun onClickCallback(v: View) {
        when (v.getId()) {
            R.id.iv_title_back -> finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_video_record_list)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
}
