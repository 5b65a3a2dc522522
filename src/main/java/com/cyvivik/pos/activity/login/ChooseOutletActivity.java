/*
 * Lets a signed-in user pick an outlet and then downloads that outlet's data before opening the
 * main screen. The presenter fills the spinner through onSuccessResponse. Pressing next starts a
 * fixed chain of sync calls: master, product, product modifier, customer pages, promo, loyalty,
 * shift and sales, setting, and karyawan. Each success callback checks the model's status and then
 * starts the next step, so any failure or false status stops the chain with an alert. Pressing
 * next again restarts the chain from the master step.
 */
package com.cyvivik.pos.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.phone.home.MainActivity;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.adapter.ChooseOutletAdapter;
import com.cyvivik.pos.base.BaseApp;
import com.cyvivik.pos.listener.ChooseOutletListener;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.LoginModel;
import com.cyvivik.pos.model.OutletModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.model.SyncSalesShiftModel;
import com.cyvivik.pos.presenter.ChooseOutletPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

public class ChooseOutletActivity extends BaseApp implements View.OnClickListener , ChooseOutletListener{
	
	private RelativeLayout content;
	private AppCompatSpinner spinner;
	private ChooseOutletAdapter adapter;
	/**
	 * Index 0 always holds a null placeholder, so spinner positions map straight onto list indexes
	 * and position 0 means no outlet was chosen.
	 */
	private List<LoginModel.OutLet> list = new ArrayList<>();
	/**
	 * Set in next() before the first sync call; every later sync step reads its id from here.
	 */
	private LoginModel.OutLet outLetModel;
	private ChooseOutletPresenter presenter;
	/**
	 * Running offset for paged customer sync, reset to 0 before the first page and after the last
	 * page or a failure.
	 */
	private int customerSynced = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_outlet);
		Tools.setSystemBarColor(this, R.color.white);
		Tools.setSystemBarLight(this);
		presenter = new ChooseOutletPresenter(this);
		content = findViewById(R.id.content);
		spinner = findViewById(R.id.spinner);
		findViewById(R.id.btn_next).setOnClickListener(this);
		presenter.show();
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_next) {
			next();
		}
	}
	
	private void next() {
		// Position 0 is the empty placeholder, and -1 is returned when nothing is selected, so
		// both are rejected before list.get can be reached.
		int position = spinner.getSelectedItemPosition();
		if (position <= 0) {
			Alert.danger(content, getString(R.string.err_outlet_empty));
			spinner.requestFocus();
			return;
		}
		
		outLetModel = list.get(position);
		presenter.syncMaster(String.valueOf(list.get(position).getId()));
	}
	
	/**
	 * Picks the tablet or phone main screen from the stored session flag. CLEAR_TOP with NEW_TASK
	 * plus finish() keeps back navigation from returning to outlet selection.
	 */
	private void showMain() {
		Intent i;
		if (SettingSession.isTablet()) {
			i = new Intent(this, MainTabletActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		} else {
			i = new Intent(this, MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
		}
		finish();
	}
	
	@Override
	public void onFailResponse(String msg) {
		Alert.danger(content, msg);
	}
	
	@Override
	public void onSuccessResponse(OutletModel model) {
		list.clear();
		// Placeholder row for "no outlet"; next() relies on it being at index 0.
		list.add(null);
		list.addAll(model.getData());
		adapter = new ChooseOutletAdapter(this, list);
		spinner.setAdapter(adapter);
	}
	
	@Override
	public void onSyncMasterfail(String msg) {
		Alert.danger(content, msg);
	}
	
	@Override
	public void onSyncMasterSuccessfully(SyncMasterModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		presenter.syncProduct(String.valueOf(outLetModel.getId()));
	}
	
	@Override
	public void onSyncProductFail(String msg) {
		Alert.danger(content,msg);
	}
	
	@Override
	public void onSyncProductSuccess(SyncProductModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		presenter.syncProductModifier(String.valueOf(outLetModel.getId()));
	}
	
	@Override
	public void onSyncProductModifierFail(String msg) {
		Alert.danger(content,msg);
	}
	
	@Override
	public void onSyncProductModifierSuccess(SyncProductModifierModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		// Customer sync is paged by offset, so the first request always starts at 0.
		customerSynced = 0;
		presenter.syncCustomer(String.valueOf(outLetModel.getId()), customerSynced);
	}
	
	@Override
	public void onSyncCustomerFail(String msg) {
		customerSynced = 0;
		Alert.danger(content,msg);
	}
	
	@Override
	public void onSyncCustomerSuccess(SyncCustomerModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		// Advance the offset by the page size. For example, pages of 50, 50 and 0 rows are
		// requested with offsets 0, 50 and 100.
		customerSynced = customerSynced + model.getData().size();
		
		// An empty page marks the end of customers, so paging stops and the promo step begins;
		// otherwise the next page is requested.
		if (model.getData().size() == 0) {
			customerSynced = 0;
			presenter.syncPromo(String.valueOf(outLetModel.getId()));
		} else {
			presenter.syncCustomer(String.valueOf(outLetModel.getId()), customerSynced);
		}
	}
	
	@Override
	public void onSyncPromoFail(String msg) {
		Alert.danger(content,msg);
	}
	
	@Override
	public void onSyncPromoSuccess(SyncPromoModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		presenter.syncLoyalty(String.valueOf(outLetModel.getId()));
	}
	
	@Override
	public void onSyncLoyaltyFail(String msg) {
		Alert.danger(content, msg);
	}
	
	@Override
	public void onSyncLoyaltySuccess(SyncLoyaltyModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		presenter.syncShiftAndSales(String.valueOf(outLetModel.getId()));
	}
	
	@Override
	public void onSyncSalesFail(String msg) {
		Alert.danger(content, msg);
	}
	
	@Override
	public void onSyncSalesSuccess(SyncSalesShiftModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}

		presenter.syncSetting();
	}
	
	@Override
	public void onSyncSettingFail(String msg) {
		Alert.danger(content, msg);
	}
	
	@Override
	public void onSyncSettingSuccess(SettingModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		// Settings and the chosen outlet are saved to the session only after all earlier sync
		// steps have succeeded, just before the final karyawan step.
		SettingSession.setStruk(model);
		SettingSession.setOutlet(outLetModel);
		
		presenter.karyawan();
	}
	
	@Override
	public void onSyncKaryawanFail(String msg) {
		Alert.danger(content,msg);
	}
	
	@Override
	public void onSyncKaryawanSuccess(KaryawanModel model) {
		if (!model.isStatus()) {
			Alert.danger(content,model.getMsg());
			return;
		}
		
		Alert.success(content, model.getMsg());
		// Last step of the chain; only reached when every sync step returned a true status.
		showMain();
	}
	
	@Override
	public void showLoading() {
		loadingDialog.showDialog();
	}
	
	@Override
	public void hideLoading() {
		loadingDialog.hideDialog();
	}
}
