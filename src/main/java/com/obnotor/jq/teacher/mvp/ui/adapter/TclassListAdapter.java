/*
 * Shows each class as a card with its name, number, head count and a QR code. The invitation text,
 * the class management text and the QR image are all registered as child click targets. The QR
 * code encodes a JSON object holding the class id and the person-in-charge id, is rendered as a
 * 160 dp bitmap, and is handed to Glide for the image view.
 */
package com.obnotor.jq.teacher.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonsdk.qrcodes.QrCodeUtil;
import com.obnotor.jq.teacher.R;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TclassListAdapter extends BaseQuickAdapter<ClsListEntity, BaseViewHolder> {

    public TclassListAdapter(List<ClsListEntity> data) {
        super(R.layout.item_classes, data);

        addChildClickViewIds(R.id.tv_invitation, R.id.tv_classMg, R.id.img_code);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClsListEntity item) {

        TextView className = holder.getView(R.id.tv_className);
        TextView classNum = holder.getView(R.id.tv_classNum);
        TextView classPersonNum = holder.getView(R.id.tv_count);

        className.setText(item.getEname());
        // The number and head count are prefixed with fixed labels; null values print as "null".
        classNum.setText("班级编号: " + item.getNumber());
        classPersonNum.setText("人数: " + item.getClassPersonNum());

        ImageView imageView = holder.getView(R.id.img_code);
        initQrCode(imageView, item);

    }

    /**
     * Builds JSON of the form {"classid": id, "teacherId": personInCharge}. If a put throws, the
     * failure is only printed, and the code encodes whatever keys were added before it.
     */
    private void initQrCode(ImageView imageView, ClsListEntity item) {
        JSONObject js = new JSONObject();
        try {
            js.put("classid", item.getId());
            js.put("teacherId", item.getPersonInCharge());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The QR bitmap is regenerated on every bind, not cached per class.
        Bitmap bitmap = QrCodeUtil.createQRCodeBitmap(js.toString(), SizeUtils.dp2px(160));

        // A single-argument override sets both width and height to 160 dp.
        GlideArms.with(imageView).load(bitmap).override(SizeUtils.dp2px(160)).into(imageView);
    }
}
