package com.obnotor.jq.parent.mvp.ui.adapter.sysnotify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonres.bitmaps.CircleBitmapUtil;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jq.parent.R;
import com.obnotor.jq.parent.mvp.entity.PSysMsgEntity;

/**
 * Draws the child rows under each PSysMsgEntity as view type 1. Each row is a ListBean for one
 * weekly homework report. convert shows the week range and creation time. It also draws a 35dp
 * circular badge built from the parent node's class name. onClick finds the same parent node to
 * read the student id and name. It then routes to "/parent/StudyReportActivity" with the report's
 * creation time. Both methods rely on findParentNode returning an index whose entry in getData()
 * is a PSysMsgEntity.
 */
public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sysmsg;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // A null node leaves the row as it is instead of failing on the cast below.
        if (data == null)
            return;

        PSysMsgEntity.ListBean listBean = (PSysMsgEntity.ListBean) data;
        // The label joins the two ends of the week with 至 and adds 作业周报. With getMonday() "A" and
        // getSunday() "B", the text reads "A至B作业周报".
        helper.setText(R.id.id_content, listBean.getMonday() + "至" + listBean.getSunday() +"作业周报" );
        helper.setText(R.id.id_time, listBean.getCreateTime());
        final ImageView imageView = helper.findView(R.id.id_img_classes);

        // The class name lives on the parent, not on the child, so the parent is looked up in the
        // adapter's flat data by index.
        int p = getAdapter().findParentNode(data);
        PSysMsgEntity parentNode = (PSysMsgEntity) getAdapter().getData().get(p);

        // CircleBitmapUtil receives two color resources, a 35dp size and the class name.
        // override() keeps the decoded image at the same 35dp square.
        GlideArms.with(imageView).load(CircleBitmapUtil.createTextCircleBitMap(
                imageView.getContext().getResources().getColor(R.color.public_color_blue_148CF9),
                imageView.getContext().getResources().getColor(R.color.white),
                SizeUtils.dp2px(35),
                parentNode.getEclassname()))
                .override(SizeUtils.dp2px(35),SizeUtils.dp2px(35))
                .into(imageView);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The parent is located the same way convert does, so the student shown in the header row
        // is the one passed on.
        PSysMsgEntity.ListBean listBean = (PSysMsgEntity.ListBean) data;

        int p = getAdapter().findParentNode(data);
        PSysMsgEntity parentNode = (PSysMsgEntity) getAdapter().getData().get(p);

        String stid=parentNode.getStudentId();
        String stname=parentNode.getStudentName();

        // Every value goes into the Bundle under a plain string key. Renaming a key changes what
        // the destination finds under it.
        Bundle params = new Bundle();
        params.putString("title","作业周报");
        params.putString("createtime",listBean.getCreateTime());
        params.putString("studentid",stid);
        params.putString("name",stname);

        AppRouterUtils.navigation(context,"/parent/StudyReportActivity",params);

    }
}
