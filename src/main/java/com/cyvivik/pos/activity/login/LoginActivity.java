/*
 * Runs the login screen: it checks the email and password fields, sends them through the
 * presenter, and handles the result through the listener callbacks. A successful status stores the
 * user and token in the session, then replaces this screen with outlet selection. A second button
 * sends a sample order payload to another app through a view intent.
 */
package com.cyvivik.pos.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.base.BaseApp;
import com.cyvivik.pos.listener.LogiinListener;
import com.cyvivik.pos.model.LoginModel;
import com.cyvivik.pos.presenter.LoginPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity extends BaseApp implements View.OnClickListener , LogiinListener {
	
	private RelativeLayout content;
	private TextInputEditText inputEmail;
	private TextInputEditText inputPassword;
	private LoginPresenter presenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		Tools.setSystemBarColor(this, R.color.white);
		Tools.setSystemBarLight(this);
		presenter = new LoginPresenter(this);
		initComponent();
	}
	
	private void initComponent() {
		content = findViewById(R.id.content);
		inputEmail = findViewById(R.id.input_email);
		inputPassword = findViewById(R.id.input_password);
		findViewById(R.id.btn_login).setOnClickListener(this);
		findViewById(R.id.btn_open).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_login) {
			doLogin();
		} else if (id == R.id.btn_open) {
			open();
		}
	}
	
	
	/**
	 * Builds a hard-coded JSON sample of two order lines with toppings, used only by the open
	 * button.
	 */
	private void open() {
		String js = "{"
				+ "\"data\": ["
					+ "{"
						+ "\"seq\": 1,"
						+ "\"total\": 2,"
						+ "\"kode\": \"00001\","
						+ "\"customer\": \"Sample Customer\","
						+ "\"tgl\": \"2022-09-01 34:22\","
						+ "\"category\": \"Coffee\","
						+ "\"product\": \"Dilema Coffee Iced\","
						+ "\"toping\": [\"1 Shoot Espresso\",\"Boba\"]"
					+ "},"
					+ "{"
						+ "\"seq\": 2,"
						+ "\"total\": 2,"
						+ "\"kode\": \"00001\","
						+ "\"customer\": \"Sample Customer\","
						+ "\"tgl\": \"2022-09-01 34:22\","
						+ "\"category\": \"Coffee\","
						+ "\"product\": \"Caffe Latte Icef\","
						+ "\"toping\": [\"Jelly\",\"Less Sugar\",\"Ice Cream\"]"
					+ "}"
				+ "]"
			+ "}";

		
		// The JSON is appended as the data query parameter of a custom-scheme URI. Android
		// resolves ACTION_VIEW to an activity registered for that scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("cnb://printer.example?type=1&data=" + js));
		startActivity(intent);
	}
	
	/**
	 * Checks run in order: empty email, then email format, then empty password. The first failure
	 * focuses its field, shows an error and stops, so the presenter only ever receives a
	 * non-empty, well-formed email and a non-empty password.
	 */
	private void doLogin() {
		if (inputEmail.getText().toString().isEmpty()) {
			inputEmail.requestFocus();
			inputEmail.setError(getString(R.string.err_email_empty));
			return;
		}
		
		if (!Tools.isValidEmail(inputEmail.getText().toString())) {
			inputEmail.requestFocus();
			inputEmail.setError(getString(R.string.err_email_valid));
			return;
		}
		
		if (inputPassword.getText().toString().isEmpty()) {
			inputPassword.requestFocus();
			inputPassword.setError(getString(R.string.err_password_empty));
			return;
		}
		
		presenter.login(inputEmail.getText().toString(), inputPassword.getText().toString());
	}
	
	@Override
	public void onFailLogin(String msg) {
		inputEmail.requestFocus();
		Alert.danger(content,msg);
	}
	
	@Override
	public void onSuccessLogin(LoginModel model) {
		// A reply can arrive without a transport error and still carry a false status. That case
		// is handled like a failure and keeps the user here.
		if (!model.isStatus()) {
			inputEmail.requestFocus();
			Alert.danger(content,model.getMsg());
			return;
		}
		
		Alert.success(content, model.getMsg());
		
		// User data and its client token must be in the session before outlet selection starts,
		// since the next screen's requests follow from this login.
		SettingSession.setUsers(model.getData());
		SettingSession.setToken(model.getData().getClient());
		
		Intent i = new Intent(this, ChooseOutletActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		// Finishing, together with CLEAR_TOP and NEW_TASK, keeps back navigation from returning to
		// the login form.
		finish();
		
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
