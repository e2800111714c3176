/*
 * Shows the analysis of one task entry. The data bean injected from the intent supplies the
 * question, answer, analysis, chosen answer and correct answer, and each is rendered as HTML into
 * its bound view. The title bar's left button closes the screen.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jq.parent.databinding.AtySubjectAnalysisBinding;
import com.obnotor.jq.parent.mvp.entity.ReportEntity;

@Deprecated
public class ReportAnalysisActivity extends BaseActivity {
    private AtySubjectAnalysisBinding binding;

    @Autowired(name = "data")
    public ReportEntity.StudentTaskListBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so data is already set if the base class's
        // onCreate leads to initData.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning 0 leaves the layout to initData, which inflates it through view binding and
        // calls setContentView itself.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = AtySubjectAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // TextUtils.isEmpty is true for both null and an empty string, so either case passes "" to
        // Html.fromHtml and leaves the view blank.
        binding.tvSubject.setText(Html.fromHtml(TextUtils.isEmpty(data.getSubjectContent()) ? "" : data.getSubjectContent()));
        binding.tvAnswer.setText(Html.fromHtml(TextUtils.isEmpty(data.getAnswer()) ? "" : data.getAnswer()));
        binding.tvAnalysis.setText(Html.fromHtml(TextUtils.isEmpty(data.getAnlisys()) ? "" : data.getAnlisys()));
        binding.tvChoseAnswers.setText(Html.fromHtml(TextUtils.isEmpty(data.getChoseanswer()) ? "" : data.getChoseanswer()));
        binding.idTvCorrectAnswer.setText(Html.fromHtml(!TextUtils.isEmpty(data.getQuestionAnswer()) ? data.getQuestionAnswer() : ""));
        binding.idTb.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }


}
