/*
 * Binds each courseware item into a list row: the name as text, the grade label shown only when a
 * grade is present, and a cover image loaded by Picasso into the icon view. If an item has no
 * image address, a fallback address is written into the item itself. Loads started in convert are
 * cancelled in onViewRecycled, so a reused row does not receive an image meant for an earlier
 * item.
 */
package com.obnotor.jingqiao.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.squareup.picasso.Picasso
import com.obnotor.jingqiao.commonsdk.imgaEngine.CircleCornerForm
import com.obnotor.jingqiao.home.R
import com.obnotor.jingqiao.home.entity.HomeDetailList

class HomeDetailAdapter(layoutResId: Int,data:MutableList<HomeDetailList.CoursewareListBean>?) : BaseQuickAdapter<HomeDetailList.CoursewareListBean, BaseViewHolder>(layoutResId,data) {
    var tag="HomeDetailAdapter"
    override fun convert(holder: BaseViewHolder, item: HomeDetailList.CoursewareListBean) {
        holder.setText(R.id.tv_content,item.ename)

        var icon=holder.getView<ImageView>(R.id.img_icon)

        // A null or empty address is replaced by a fixed fallback address. Because the item is
        // changed in place, later binds of the same item see the fallback.
        if(item.coursewareImg.isNullOrEmpty()){
            item.coursewareImg="https://www.jingqiao100.com/errorfile.png"
        }
        var gradeText=holder.getView<BLTextView>(R.id.tv_grade)
        holder.setText(R.id.tv_grade,if(TextUtils.isEmpty(item.grade)) "" else item.grade)
        // The grade view is hidden with GONE, not INVISIBLE, so an empty grade takes up no space
        // in the row.
        if(TextUtils.isEmpty(item.grade)){
            gradeText.visibility=View.GONE
        }else{
            gradeText.visibility=View.VISIBLE
        }
        try {
            // Target size is half the screen width minus 20dp, by 100dp. For example, on a 1080px
            // screen at density 3 that is 540 minus 60, so 480 by 300 px, before the
            // CircleCornerForm transform with a 10dp value.
            Picasso.get().load(item.coursewareImg).placeholder(R.drawable.pic_video_loading).error(R.drawable.pic_video_loading).resize(ScreenUtils.getAppScreenWidth()/2- SizeUtils.dp2px(20f),SizeUtils.dp2px(100f)).transform(CircleCornerForm(
                SizeUtils.dp2px(10f))).tag(tag).into(icon)

        }catch (e:Exception){
            e.printStackTrace()

        }

    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        var icon=holder.getViewOrNull<ImageView>(R.id.img_icon)
        // getViewOrNull means a row layout without img_icon is skipped instead of throwing.
        icon?.apply {
            Picasso.get().cancelRequest(this)
        }
    }

}
