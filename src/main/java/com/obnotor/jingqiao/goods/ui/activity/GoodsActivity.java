/*
 * Shows software suite packages grouped by category, lets the user pick a category and a package,
 * and opens the payment screen for the chosen package. Data loads from the server on every resume
 * and on pull-to-refresh. Picking a category refills the price grid, and picking a package updates
 * the price labels plus the shared mSuiteBean and realPrice fields. The commit button reads those
 * fields. If the stored login has no phone number, a phone and SMS-code registration must succeed
 * before the payment screen opens.
 */
package com.obnotor.jingqiao.goods.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.model.register.FetchSmsUtil;
import com.obnotor.jingqiao.commonres.model.register.RegisterUtil;
import com.obnotor.jingqiao.commonres.recycleviews.EvenItemDecoration;
import com.obnotor.jingqiao.commonres.views.ViewTimerUtil;
import com.obnotor.jingqiao.commonsdk.entity.BusForLogin;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.goods.R;
import com.obnotor.jingqiao.goods.databinding.AtyGoodsBinding;
import com.obnotor.jingqiao.goods.entity.GoodsListEntity;
import com.obnotor.jingqiao.goods.ui.adapter.GoodsPricesAdapter;
import com.obnotor.jingqiao.goods.ui.adapter.GoodsSubAdapter;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsActivity extends BaseActivity {
	/**
	 * View binding set in initView; every other method reads views through it, so initView must
	 * run first.
	 */
	private AtyGoodsBinding binding;
	private GoodsSubAdapter subAdapter;
	private GoodsPricesAdapter pricesAdapter;

	/**
	 * Whole-yuan selling price of the chosen package; -1 means nothing has been priced yet, and
	 * commit requires it to be at least 0.
	 */
	private int realPrice = -1;
	/**
	 * Package passed to the payment screen; null when the selected category has no packages.
	 */
	private GoodsListEntity.SoftwareSuiteBean mSuiteBean;

	@Override
	public int initView(Bundle savedInstanceState) {
		binding = AtyGoodsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The content view is already set from the binding here, so no layout id is returned.
		return 0;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
			@Override
			public void onSoftInputChanged(int height) {
				// A positive height means the soft keyboard is open, so the bottom image is hidden
				// to make room.
				if (height > 0) {
					binding.imgBm.setVisibility(View.GONE);
				} else {
					binding.imgBm.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
		GlideArms.with(this)
				.load(R.drawable.bg_goods1)
				.encodeQuality(50)
				.into(binding.imgBg);
		// The registration section is shown only when the saved login has no phone number.
		if (TextUtils.isEmpty(AppDataManager.getInstance().getLogin().getPhoneNumber())) {
			binding.llRegister.setVisibility(View.VISIBLE);
		} else {
			binding.llRegister.setVisibility(View.GONE);
		}
		initRv();
		initClick();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the list on every resume, so returning from the payment screen refreshes the
		// packages.
		fetchData();
	}

	private void initClick() {
		binding.tvGetcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String phone = binding.edPhone.getText().toString();
				if (TextUtils.isEmpty(phone)) {
					ToastUtils.showShort("请输入手机号");
					return;
				}
				FetchSmsUtil.INSTANCE.getByRegister(view.getContext(), phone);
				// Starts the countdown on the get-code button after the SMS request is sent.
				ViewTimerUtil.create().CountDownTimer(binding.tvGetcode);
			}
		});
		binding.btnCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// A visible registration section means the user still needs a phone number, so
				// registration runs before navigation.
				if (binding.llRegister.getVisibility() == View.VISIBLE) {
					String phone = binding.edPhone.getText().toString();
					String code = binding.edCode.getText().toString();

					if (TextUtils.isEmpty(phone)) {
						ToastUtils.showShort("请输入手机号");
						return;
					}
					if (TextUtils.isEmpty(code)) {
						ToastUtils.showShort("请输入验证码");
						return;
					}
					// The current login id is sent along, so the new phone registration is tied to
					// the existing account.
					String loginId = AppDataManager.getInstance().getLogin().getId();

					RegisterUtil.INSTANCE.registerByShop(phone, code, loginId, new SimpleCallBack<LoginDataEntity>() {
						@Override
						public void onError(ApiException e) {
							ToastUtils.showShort(e.getMessage());
						}

						@Override
						public void onSuccess(LoginDataEntity t) {
							// Registration counts as successful only if the response carries login
							// info with a non-empty phone number.
							if (t != null && t.getLoginInfo() != null && !TextUtils.isEmpty(t.getLoginInfo().getPhoneNumber())) {

								RegisterUtil.INSTANCE.saveData(t);

								binding.llRegister.setVisibility(View.GONE);
								// Other screens listening on the event bus are told to refresh
								// their login state.
								EventBus.getDefault().post(new BusForLogin().setReFresh(true));
								// Opening the payment screen needs both a priced package and a
								// non-null bean.
								if (realPrice >= 0 && mSuiteBean != null) {

									Bundle bundle = new Bundle();
									bundle.putSerializable("suiteData", mSuiteBean);
									AppRouterUtils.navigation("/goods/PayActivity", bundle);
								} else {
									ToastUtils.showShort("请选择套餐");
								}
							} else {
								ToastUtils.showShort("注册失败,请稍后再试");
							}
						}
					});
				} else {

					if (realPrice >= 0 && mSuiteBean != null) {

						Bundle bundle = new Bundle();
						bundle.putSerializable("suiteData", mSuiteBean);
						AppRouterUtils.navigation("/goods/PayActivity", bundle);
					} else {
						ToastUtils.showShort("请选择套餐");
					}
				}

			}
		});
	}

	private void initRv() {
		// Both adapters start empty and are filled by fetchData.
		ArrayList<GoodsListEntity> list = new ArrayList<>();
		ArrayList<GoodsListEntity.SoftwareSuiteBean> list2 = new ArrayList<>();
		subAdapter = new GoodsSubAdapter(list);
		pricesAdapter = new GoodsPricesAdapter(list2);
		// Categories show in a 3-column grid and packages in a 2-column grid, each spaced 10dp
		// apart.
		binding.mRvFlow.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
		binding.mRvFlow.addItemDecoration(new EvenItemDecoration(SizeUtils.dp2px(10f), 3));
		binding.mRvFlow.setAdapter(subAdapter);
		binding.mRv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
		binding.mRv.addItemDecoration(new EvenItemDecoration(SizeUtils.dp2px(10f), 2));
		binding.mRv.setAdapter(pricesAdapter);

		subAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


				subAdapter.selectItem(position);
				// The price grid is replaced with this category's packages; their select flags
				// remain from earlier picks.
				pricesAdapter.setNewInstance(subAdapter.getData().get(position).getSoftwareSuite());
				// If no package in this category is marked, the first one is selected by default;
				// a category with no packages clears the price labels.
				if (!pricesAdapter.hasSelect()) {
					//设置默认选择
					if (!subAdapter.getData().get(position).getSoftwareSuite().isEmpty()) {
						GoodsListEntity.SoftwareSuiteBean bean = subAdapter.getData().get(position).getSoftwareSuite().get(0);
						bean.setSelect(true);
						setPrivices(bean);
						pricesAdapter.notifyDataSetChanged();
					} else {
						setPrivices(null);
					}

				} else {
					//恢复之前的选择
					setPrivices(pricesAdapter.getSelectItem());
				}

			}
		});
		pricesAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				// The adapter updates its own selection marks; the labels and fields are updated
				// by setPrivices.
				pricesAdapter.selectItem(position);
				GoodsListEntity.SoftwareSuiteBean bean = pricesAdapter.getData().get(position);
				setPrivices(bean);
			}
		});
		binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// The refresh indicator closes after 2000 ms whether or not the fetch has
				// finished.
				binding.mRefreshLayout.finishRefresh(2000);
				//加载网络数据
				fetchData();
			}
		});
	}

	private void setPrivices(GoodsListEntity.SoftwareSuiteBean bean) {

		// Assigned before the null check, so a null bean also clears the package the commit button
		// would send.
		mSuiteBean = bean;
		if (bean != null) {
			binding.tvOriginalPrice.setText("￥" + bean.getPrice());
			if (!TextUtils.isEmpty(bean.getSellingPrice())) {
				binding.tvRealMoney.setText("￥" + bean.getSellingPrice());

				// Example: price "100" and selling price "80" give a saving of 20.0, shown as
				// ￥20.0, and realPrice 80.
				float sub = Float.parseFloat(bean.getPrice()) - Float.parseFloat(bean.getSellingPrice());
				binding.tvYouhui.setText("当前优惠已减￥" + sub);

				// The cast truncates toward zero, so a selling price of "79.9" gives realPrice 79.
				realPrice = (int) Float.parseFloat(bean.getSellingPrice());
			} else {
				binding.tvYouhui.setText("当前优惠已减￥0");
				binding.tvRealMoney.setText("￥" + bean.getPrice());
				// With no selling price, the original price is both the shown price and realPrice,
				// with a saving of 0.
				realPrice = (int) Float.parseFloat(bean.getPrice());

			}

			binding.tvRemarks.setText(bean.getRemark());
		} else {
			binding.tvYouhui.setText("当前优惠已减￥0");
			binding.tvRealMoney.setText("￥");
			binding.tvRemarks.setText("");
			binding.tvOriginalPrice.setText("￥");

		}


	}

	private void fetchData() {

		HttpManager.get("read/suitePayinfo/queryfixSuite")
				.execute(new ProgressDialogCallBack<List<GoodsListEntity>>(DialogUtils.getInstance().getDialog(this), true, true) {
					@Override
					public void onSuccess(List<GoodsListEntity> list) {
						// A null or empty response returns early, so the grids keep whatever they
						// showed before.
						if (list == null || list.isEmpty()) {
							return;
						}

						// The first category is always marked selected, and its packages fill the
						// price grid.
						list.get(0).setSelect(true);
						subAdapter.setNewInstance(list);
						pricesAdapter.setNewInstance(subAdapter.getData().get(0).getSoftwareSuite());
						//未选择时默认选中第一项
						if (!pricesAdapter.hasSelect() && !subAdapter.getData().get(0).getSoftwareSuite().isEmpty()) {
							GoodsListEntity.SoftwareSuiteBean bean = subAdapter.getData().get(0).getSoftwareSuite().get(0);
							bean.setSelect(true);
							setPrivices(bean);
							pricesAdapter.notifyDataSetChanged();
						} else {
							// Reached when a package was already marked or the first category has
							// no packages; the latter passes null and clears the labels.
							setPrivices(pricesAdapter.hasSelect() ? pricesAdapter.getSelectItem() : null);
						}
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);
					}
				});
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
	}

}
