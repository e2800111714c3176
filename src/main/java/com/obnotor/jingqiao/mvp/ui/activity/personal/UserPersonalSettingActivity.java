/*
 * Shows and edits the signed-in user's profile: name, sex, grade, avatar and role. It also shows a
 * create button that depends on the role and, for teachers, a row with the status of their
 * qualification review. Every profile value is read from and written back to the cached login
 * record in the AppDataManager singleton. onResume redraws the labels from that cache, while
 * initData runs once to set visibility, fetch the teacher review flag and attach the click
 * handlers. Sex, grade and avatar changes go to the server through AlterUserInfoUtil first and
 * touch the cache only when that call reports success.
 */
package com.obnotor.jingqiao.mvp.ui.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonres.pickviews.PickerView;
import com.obnotor.jingqiao.commonres.users.TeacherQualificationCheck;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.fileutils.TakePictureUtil;
import com.obnotor.jingqiao.commonsdk.fileutils.UploadFileUtil;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.AtyUserPersonalSettingBinding;
import com.obnotor.jingqiao.mvp.model.AlterUserInfoUtil;
import com.obnotor.jingqiao.mvp.model.entity.AlterUserInfoEntity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class UserPersonalSettingActivity extends BaseActivity {
  /**
   * Assigned in initView(Bundle), which the base class calls before initData, so every handler and
   * label update below relies on it being set.
   */
  private AtyUserPersonalSettingBinding binding;
  /**
   * Starts at 3, the flag value the code labels as not uploaded, and is overwritten with the
   * server's flag when the check in initView succeeds.
   */
  private int checkTeacherUpload = 3;

  /**
   * Returning 0 tells the base class that no layout resource id is supplied, because the root view
   * of the view binding is already set as the content view.
   */
  @Override public int initView(Bundle savedInstanceState) {
    binding = AtyUserPersonalSettingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    return 0;
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {

  }

  /**
   * Visibility by role is set before the handlers are attached. Only the left title-bar button
   * acts, and it finishes the activity.
   */
  @Override public void initData(Bundle savedInstanceState) {
    initView();
    initclick();
    binding.idTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override public void onLeftClick(View v) {
        finish();
      }

      @Override public void onTitleClick(View view) {

      }

      @Override public void onRightClick(View view) {

      }
    });
  }

  private void initView() {
    // The create button and the review row are both hidden when no login is cached or the login
    // type is 0 or 2 (2 is labelled as student in initInfoView). A non-null login with a type
    // outside 0 to 3 leaves both views as the layout declares them.
    if (AppDataManager.getInstance().getLogin() == null
        || AppDataManager.getInstance().getLoginType() == 0
        || AppDataManager.getInstance().getLoginType() == 2) {//未登录状态无法显示创建班级和创建学生账号按钮
      binding.btnCreate.setVisibility(View.GONE);
      binding.llYanzheng.setVisibility(View.GONE);
    } else if (AppDataManager.getInstance().getLoginType() == 1) {//老师
      binding.btnCreate.setText("＋创建班级");
      binding.llYanzheng.setVisibility(View.VISIBLE);
      // Runs once per creation, from initData; onResume does not refresh this status label.
      TeacherQualificationCheck.INSTANCE.check(
          new SimpleCallBack<TeacherQualificationCheck.CheckEntity>() {
            @Override public void onSuccess(TeacherQualificationCheck.CheckEntity response) {
              // Flag mapping: 0 not reviewed, 1 approved, 2 rejected, 3 not uploaded. Any other
              // value sets the label to an empty string.
              checkTeacherUpload = response.getFlag();
              String checkstatustv = "";
              if (response.getFlag() == 0) {
                checkstatustv = "未审核";
              } else if (response.getFlag() == 1) {
                checkstatustv = "审核通过";
              } else if (response.getFlag() == 2) {
                checkstatustv = "审核未通过";
              } else if (response.getFlag() == 3) {
                checkstatustv = "未上传";
              }
              binding.tvCheckUpload.setText(checkstatustv);
            }

            // On failure the label keeps its current text and checkTeacherUpload keeps its
            // previous value.
            @Override public void onError(ApiException e) {

            }
          });
    } else if (AppDataManager.getInstance().getLoginType() == 3) {//家长
      binding.btnCreate.setText("＋创建学生账号");
      binding.llYanzheng.setVisibility(View.GONE);
    }
  }

  /**
   * 各控件点击事件
   */
  private void initclick() {
    // The login type is read again at tap time, so types other than 1 and 3 do nothing.
    binding.btnCreate.setOnClickListener(view -> {
      if (AppDataManager.getInstance().getLoginType() == 1) {//老师登录类型

        // Queried again on every tap instead of reading checkTeacherUpload, so routing follows the
        // flag the server returns now.
        TeacherQualificationCheck.INSTANCE.check(
            new SimpleCallBack<TeacherQualificationCheck.CheckEntity>() {
              @Override public void onSuccess(TeacherQualificationCheck.CheckEntity response) {
                String checkstatustv = "";
                if (response.getFlag() == 0) {
                  checkstatustv = "正在审核中";
                } else if (response.getFlag() == 1) {
                  checkstatustv = "审核通过";
                } else if (response.getFlag() == 2) {
                  checkstatustv = "审核未通过";
                } else if (response.getFlag() == 3) {
                  checkstatustv = "未上传";
                }

                // Routing by flag: 3 or 2 opens the verification screen. 1 opens the class screen
                // with checkStatus 1 and statustv "审核通过". 0 shows the toast "教师资格证正在审核中". Any
                // other flag shows only the prefix, because the status text stays empty.
                if (response.getFlag() == 3 || response.getFlag() == 2) {//未上传或未通过才可跳转
                  AppRouterUtils.navigation("/teachers/VerificationActivity");
                } else if (response.getFlag() == 1) {//已通过
                  Bundle bundle = new Bundle();
                  bundle.putInt("checkStatus", response.getFlag());
                  bundle.putString("statustv", checkstatustv);
                  AppRouterUtils.navigation("/teachers/ThClassActivity", bundle);
                } else {
                  ToastUtils.showShort("教师资格证" + checkstatustv);
                }
              }

              @Override public void onError(ApiException e) {
                // Network or API errors are shown to the user as the exception message in a toast.
                ToastUtils.showShort(e.getMessage());
              }
            });
      } else if (AppDataManager.getInstance().getLoginType() == 3) {//家长登录
        AppRouterUtils.navigation("/parent/ChildAccountActivity");
      }
    });
    binding.llName.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        AppRouterUtils.navigation("/login/AlterUserName");
      }
    });
    binding.llSex.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Index 0 is 男 and index 1 is 女; this order must match the sex codes 1 and 2 used below
        // and in initInfoView.
        List<String> rules = new ArrayList<>();
        rules.add("男");
        rules.add("女");
        PickerView.builder()
            .setContext(view.getContext())
            .setSingleContents(rules)
            .setTitle("选择性别")
            .buildByContent()
            .showPickView(new PickerView.SingleContent() {
              @Override public void data(String content, int position) {
                // The pre-increment turns the zero-based index into the stored code: picking 女 at
                // position 1 sends "2".
                String sex = String.valueOf(++position);
                AlterUserInfoUtil.INSTANCE.alterInfo(view.getContext(),
                    new AlterUserInfoEntity().setSex(sex),
                    new AlterUserInfoUtil.AlterListener() {
                      @Override public void callBack(boolean isSuccess, String msg) {
                        // The server's message is shown in a single-button dialog either way. The
                        // cache and label change only after the user confirms and only if the
                        // update succeeded.
                        TipsSingleDialog.create(view.getContext()).showDiaglog(msg,
                            new TipsSingleDialog.CallBackListener() {
                              @Override public void positive() {
                                if (isSuccess) {
                                  // The cached record is edited and written back whole with
                                  // putLoginInfo, so later reads through getLogin see the new sex.
                                  LoginDataEntity.LoginInfoBean tokenBean =
                                      AppDataManager.getInstance().getLogin();
                                  // sex is "1" or "2" here, so it parses back to the int code that
                                  // the cache stores.
                                  tokenBean.setSex(Integer.parseInt(sex));
                                  AppDataManager.getInstance().putLoginInfo(tokenBean);
                                  binding.tvSex.setText(content);
                                }
                              }
                            });
                      }
                    });
              }
            });
      }
    });
    binding.llGrade.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Twelve entries: grades one to nine, then senior years one to three. Index plus one gives
        // the grade code, so 一年级 is 1 and 高三 is 12.
        List<String> rules = new ArrayList<>();
        rules.add("一年级");
        rules.add("二年级");
        rules.add("三年级");
        rules.add("四年级");
        rules.add("五年级");
        rules.add("六年级");
        rules.add("七年级");
        rules.add("八年级");
        rules.add("九年级");
        rules.add("高一");
        rules.add("高二");
        rules.add("高三");
        PickerView.builder()
            .setContext(view.getContext())
            .setSingleContents(rules)
            .setTitle("选择年级")
            .buildByContent()
            .showPickView(new PickerView.SingleContent() {
              @Override public void data(String content, int position) {
                AlterUserInfoUtil.INSTANCE.alterInfo(view.getContext(),
                    new AlterUserInfoEntity().setGrade(String.valueOf(position + 1)),
                    new AlterUserInfoUtil.AlterListener() {
                      @Override public void callBack(boolean isSuccess, String msg) {
                        TipsSingleDialog.create(view.getContext()).showDiaglog(msg,
                            new TipsSingleDialog.CallBackListener() {
                              @Override public void positive() {
                                if (isSuccess) {
                                  LoginDataEntity.LoginInfoBean tokenBean =
                                      AppDataManager.getInstance().getLogin();
                                  // Grade is cached twice: the label text goes into the login
                                  // record and the numeric code becomes the default grade.
                                  // initInfoView rebuilds the label from the numeric code through
                                  // getGradeValue.
                                  tokenBean.setGrade(content);
                                  AppDataManager.getInstance().putLoginInfo(tokenBean);
                                  AppDataManager.getInstance().putDefaultGrade(position + 1);
                                  binding.tvGrade.setText(content);
                                }
                              }
                            });
                      }
                    });
              }
            });
      }
    });
    binding.llPersonal.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        AppDataManager.getInstance().getLoginType();
      }
    });
    binding.rlHeadImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The picked media is handled in onResult; cancelling the picker does nothing.
        TakePictureUtil.create().startPic(UserPersonalSettingActivity.this, 1,
            new OnResultCallbackListener<LocalMedia>() {
              @Override public void onResult(List<LocalMedia> result) {
                // Only the first selected item is uploaded, using its compressed file path; an
                // empty result skips the upload entirely.
                if (!result.isEmpty()) {
                  String path = result.get(0).getCompressPath();
                  // Two network steps run in sequence: the file upload yields a URL, and only then
                  // is the profile updated with that URL. A failure in either step shows the same
                  // toast saying the avatar upload failed.
                  UploadFileUtil.create()
                      .uploadFile(path, DialogUtils.getInstance().getDialog(UserPersonalSettingActivity.this),
                          new UploadFileUtil.uploadListener() {
                            @Override public void uploadCallBack(boolean isSuccess, String url) {
                              if (isSuccess) {
                                //请求接口
                                AlterUserInfoUtil.INSTANCE.alterInfo(
                                    view.getContext(), new AlterUserInfoEntity().setHeadPortrait(url),
                                    new AlterUserInfoUtil.AlterListener() {
                                      @Override public void callBack(boolean isSuccess, String msg) {
                                        // Unlike sex and grade, no confirmation dialog is shown.
                                        // On success the cached head URL and the 38 dp avatar are
                                        // updated at once, and the default head drawable is used
                                        // if loading the image fails.
                                        if (isSuccess) {
                                          LoginDataEntity.LoginInfoBean tokenBean =
                                              AppDataManager.getInstance().getLogin();
                                          tokenBean.setHeadUrl(url);
                                          AppDataManager.getInstance().putLoginInfo(tokenBean);
                                          GlideArms.with(binding.imgHead)
                                              .load(url)
                                              .error(getResources().getDrawable(R.drawable.head_xiaojing))
                                              .override(SizeUtils.dp2px(38))
                                              .into(binding.imgHead);
                                        } else {
                                          ToastUtils.showShort("上传头像失败");
                                        }
                                      }
                                    });
                              } else {
                                ToastUtils.showShort("上传头像失败");
                              }
                            }
                          });
                }
              }

              @Override public void onCancel() {

              }
            });
      }
    });
    binding.llYanzheng.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Same flag mapping as initView, but only flags 3 and 2 lead to another screen. Flags 0
        // and 1 and unknown flags only show a toast, so an approved teacher sees "教师资格证审核通过".
        TeacherQualificationCheck.INSTANCE.check(
            new SimpleCallBack<TeacherQualificationCheck.CheckEntity>() {
              @Override public void onSuccess(TeacherQualificationCheck.CheckEntity response) {
                String checkstatustv = "";
                if (response.getFlag() == 0) {
                  checkstatustv = "未审核";
                } else if (response.getFlag() == 1) {
                  checkstatustv = "审核通过";
                } else if (response.getFlag() == 2) {
                  checkstatustv = "审核未通过";
                } else if (response.getFlag() == 3) {
                  checkstatustv = "未上传";
                }
                if (response.getFlag() == 3 || response.getFlag() == 2) {
                  AppRouterUtils.navigation("/teachers/VerificationActivity");
                } else {
                  ToastUtils.showShort("教师资格证" + checkstatustv);
                }
              }

              @Override public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
              }
            });
      }
    });
    binding.imgHead.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Tapping the avatar opens a full view of the cached head URL. Nothing happens if no login
        // is cached or the URL is empty.
        if (AppDataManager.getInstance().getLogin() == null) {
          return;
        }
        if (!TextUtils.isEmpty(AppDataManager.getInstance().getLogin().getHeadUrl())) {
          String thumb = AppDataManager.getInstance().getLogin().getHeadUrl();
          PictureViewWindow.create().showPicture(view.getContext(), thumb);
        }
      }
    });
  }

  /**
   * Labels are redrawn on every resume rather than once, so cache values written while another
   * screen was on top appear when the user returns.
   */
  @Override protected void onResume() {
    super.onResume();
    initInfoView();
  }

  private void initInfoView() {
    // Without a cached login the profile labels keep their layout text, but the role label below
    // is still set from the login type.
    if (AppDataManager.getInstance().getLogin() != null) {
      binding.tvName.setText(AppDataManager.getInstance().getLogin().getUserName());
      // Sex codes 1 and 2 match the picker index plus one; any other code, such as 0, shows a
      // prompt asking the user to change it.
      if (AppDataManager.getInstance().getLogin().getSex() == 1) {
        binding.tvSex.setText("男");
      } else if (AppDataManager.getInstance().getLogin().getSex() == 2) {
        binding.tvSex.setText("女");
      } else {
        binding.tvSex.setText("请修改性别");
      }
      // The grade text comes from the stored default grade number, not from the grade string in
      // the login record.
      int defaultGrade = AppDataManager.getInstance().getDefaultGrade();
      String gradeValue = AppDataManager.getInstance().getGradeValue(defaultGrade);
      binding.tvGrade.setText(gradeValue);
      binding.tvAutoType.setText(AppDataManager.getInstance().getLogin().getAccountNumber());
      GlideArms.with(binding.imgHead)
          .load(AppDataManager.getInstance().getLogin().getHeadUrl())
          .error(getResources().getDrawable(R.drawable.head_xiaojing))
          .override(SizeUtils.dp2px(38))
          .into(binding.imgHead);
    }
    // Login type 0 and unknown types leave the role label unchanged.
    if (AppDataManager.getInstance().getLoginType() == 1) {
      binding.tvPersonal.setText("老师");
    } else if (AppDataManager.getInstance().getLoginType() == 2) {
      binding.tvPersonal.setText("学生");
    } else if (AppDataManager.getInstance().getLoginType() == 3) {
      binding.tvPersonal.setText("家长");
    }
  }


}
