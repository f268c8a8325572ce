/*
 * Full-screen activity that hosts the cloud player fragment, shows a loading view until the stream
 * is ready, and reacts to player events that arrive as Handler messages. onCreate reads the launch
 * extras and builds the views. It binds the fragment to the shared PlayerManager instance with
 * this activity as its callback, then applies the start orientation and slot info before starting
 * the loading animation. handleMessage switches on message codes to update the loading view,
 * profile text, orientation, slot list and countdown, or to show retry toasts and exit dialogs.
 * Key and motion events go first to the Input mapper, and then to the player fragment when no view
 * holds focus.
 */
package com.telribex.client.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telribex.client.api.TelriBexClient;
import com.telribex.client.utils.CommonUtils;
import com.telribex.client.utils.ui.StatusBarUtil;
import com.telribex.client.widget.AuthLayout;
import com.telribex.client.widget.TelriBexLoadingView;
import com.telribex.client.widget.HorizontalControlLayout;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsManager;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.widget.PlayerFragment;
import com.cylara.utils.BSLog;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.LogUtil;

import org.json.JSONObject;

import sdk.common.storage.PrefsStore;
import sdk.input.device.keys.mapping.Input;

/**
 * 视频播放主Activity
 *
 */
public final class AcsPlayerActivity extends Activity implements
		Handler.Callback, 
		View.OnClickListener,
		Input.KeyDataListener {
	
	/**
	 * Created in onCreate with this activity as its callback and handed to the loading view and
	 * the auth layout. onDestroy clears it and sets it to null.
	 */
	private Handler handler;

	/**
	 * Slot last read from AcsManager. It is bound into the auth layout only when it has a
	 * non-empty userId.
	 */
	private Slot mSlot;

	private String pkgName;
	
	private PlayerFragment mPlayerFragment;

	private HorizontalControlLayout controlLayout;

	private View spaceView;
	private TextView countdownText;
	
	/**
	 * Read from the intent extras: showMenu gates showControlMenu, and showProfile sets the
	 * starting visibility of the profile text.
	 */
	private boolean showMenu;
	private boolean showProfile;
	
	private FrameLayout userListFrame;
	private LinearLayout userListLayout;
	private AuthLayout authLayout;
	private TelriBexLoadingView loadingView;
	private LinearLayout loadingProgressTextContainer;
	private TextView profileInfo;
	private boolean fastLaunch = false;


	/**
	 * Time of the previous back press handled locally, in milliseconds. A value of 0 means there
	 * was none yet, and handleBackPress never treats that as a double press.
	 */
	private long lastBackPressTime = 0;
	
	/**
	 * Last requested orientation. It starts as UNSPECIFIED, so the first setOrientation call with
	 * any other value takes effect. It is also passed to the exit dialog builder.
	 */
	private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	
	/**
	 * tipDialog is dismissed and replaced on each showExitDialog call. exitDialog is assigned once
	 * and never reset.
	 */
	private TipDialog tipDialog;
	private TipDialog exitDialog;

	/**
	 * Created last in onCreate, so the dispatch methods check it for null before use.
	 */
	private Input input = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_activity_acsplayer);
		StatusBarUtil.getInstance().setup(this);
		Bundle config = getIntent().getExtras();
		fastLaunch = config.getBoolean("fastLaunch", false);
		showMenu = config.getBoolean("show_menu", false);
		showProfile = config.getBoolean("show_profile", false);
		LogUtil.info("AcsPlayerActivity", "========mFastLaunch=====" + fastLaunch);
		BSLog.init();
		handler = new Handler(this);
		LogUtil.info("AcsPlayerActivity", "AcsPlayerActivity onCreate ");
		// initViews must run before loadPlayerState, because setOrientation moves controlLayout
		// and loadUserSlot binds authLayout.
		initViews();
		loadPlayerState();
		startLoadingAnimation();
		// A missing pkgName extra becomes an empty string before it is passed to Input.
		pkgName = config.getString("pkgName","");
		input = new Input(ContextHolder.getContext(), pkgName, this);
	}

	private void initViews() {
		controlLayout = (HorizontalControlLayout) findViewById(R.id.menu_control_container);
		spaceView = findViewById(R.id.space_view);
		countdownText = (TextView) findViewById(R.id.time_countdown);
		// A touch on the space view closes an open menu and consumes that touch; otherwise the
		// touch passes through.
		spaceView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (controlLayout.isMenuShown()) {
					controlLayout.hideMenu();
					return true;
				}
				return false;
			}
		});
		mPlayerFragment = (PlayerFragment) getFragmentManager().findFragmentById(R.id.fragment_player);
		// The fragment shares the process-wide PlayerManager, and this activity receives its
		// callbacks; the transaction then makes the fragment visible.
		mPlayerFragment.bindPlayer(PlayerManager.getInstance());
		mPlayerFragment.setCallback(this);
		getFragmentManager().beginTransaction().show(mPlayerFragment).commit();

		authLayout = (AuthLayout)findViewById(R.id.user_list_portrait);
		// The user list is inflated with no parent, and only its inner LinearLayout is later
		// handed to authLayout.
		userListFrame = (FrameLayout) View.inflate(this, R.layout.player_view_user_list, null);
		userListLayout = (LinearLayout) userListFrame.findViewById(R.id.user_list);
		loadingView = (TelriBexLoadingView)findViewById(R.id.loading_container);
		loadingView.setFastLaunch(fastLaunch);
		loadingView.setHandler(handler);
		loadingProgressTextContainer = (LinearLayout)findViewById(R.id.loading_progress_text_container);
		profileInfo = (TextView) findViewById(R.id.profile_info);
		profileInfo.setVisibility(showProfile ? View.VISIBLE : View.GONE);
		StatusBarUtil.getInstance().bindProfileView(profileInfo);
	}

	private void showControlMenu(){
		// Triggered by message 5013. It does nothing unless the show_menu extra was true.
		if(!showMenu) {
			return;
		}
		controlLayout.setVisibility(View.VISIBLE);
	}

	//菜单退出
	private void showExitDialog(){
		showExitDialog(null);
	}
	
	private void loadUserSlot(){
		mSlot = AcsManager.getInstance().getSlot();
		// With no slot or no user id yet, the whole loadPlayerState is retried one second later
		// while the client reports playing. If the client is not playing, it returns without
		// rescheduling.
		if(mSlot == null || TextUtils.isEmpty(mSlot.userId)){
			if(!TelriBexClient.isPlaying()) {
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadPlayerState();
				}
			}, 1000);
			return;
		}
		LogUtil.info("AcsPlayerActivity","userinfo = " + mSlot.toString() +","+ mSlot.admin);
		// With a user present, the auth layout gets the handler, the inflated user list and the
		// slot, and then the saved slots info is replayed into it.
		authLayout.bindSlot(handler,userListLayout,mSlot);
		restoreSlotsInfo();
	}

	private void loadPlayerState(){
        // The orientation comes from PlayerManager's start params. setOrientation ignores a
        // repeated value, so the one-second retries change nothing except the slot lookup.
        setOrientation(PlayerManager.getInstance().getStartParams().orientation);
		loadUserSlot();
	}
	
	private void startLoadingAnimation() {
		CommonUtils.setLoadingFlag(true);
		loadingView.startLoading();
	}

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// The Input mapper gets each generic motion event first; events it does not handle go
		// through normal dispatch.
		if(input != null && input.handleMotionEvent(event)) {
			return true;
		} else {
			return super.dispatchGenericMotionEvent(event);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back and volume keys go through normal activity dispatch but return false. They never
		// reach Input or the player from here.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			super.dispatchKeyEvent(event);
			return false;
		}

		//在控件存在输入时，不分发按键到播放器
		View view = getCurrentFocus();
		// Input consumes mapped keys whether or not a view has focus. Only unmapped keys with no
		// focused view go to the player fragment.
		if(input != null && input.handleKeyEvent(event)) {
			return true;
		}

		if(view == null) {
			return dispatchKeyToPlayer(event);
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public void finish() {
		super.finish();
		// The fade transition is applied right after finishing.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public Resources getResources() {
		// Each call resets the resources to a default Configuration, such as a font scale of 1.
		// The screen then renders the same whatever the system settings are.
		Resources resources = super.getResources();
		Configuration config=new Configuration();
		config.setToDefaults();
		resources.updateConfiguration(config,resources.getDisplayMetrics());
		return resources;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// msg.what selects the case. arg1 is logged, and only case 1210 uses it, as the new
		// orientation. Every case returns true except a 1201 that starts another retry.
		int code = msg.arg1;
		LogUtil.info("AcsPlayerActivity","==== handleMessage =====" + msg.what + " code is "+code);
		switch (msg.what) {
			case 1208: {
				PlayerController.handleCloudMessage(msg.obj.toString());
				break;
			}
			/**加载完成*/
			case 5: {
				loadingView.finishLoading();
				break;
			}
			/**云机客户端返回当前分辨率*/
			case 1206: {
				// The raw profile string is passed to notifyProfile, and its parsed JSON text is
				// shown in both the profile view and the control bar.
				String profile_status = (String) msg.obj;
				JSONObject profileJson = PlayerController.parseProfile(profile_status);
				PlayerController.notifyProfile(profile_status);
				profileInfo.setText(profileJson.toString());
				controlLayout.setProfile(profileJson.toString());
				break;
			}
			case 5014:
				LogUtil.info("AcsPlayerActivity",  "waiting reconnect");
				// The toast appends the current retry count, for example "正在重连中...2".
				Toast.makeText(this, "正在重连中..." + RetryHelper.getInstance().getRetryCount(), Toast.LENGTH_SHORT).show();
			    break;
            case 1210:
                //屏幕方向变化消息
                LogUtil.info("MSGID_UI_ORIENTATION", msg.arg1 + "");
                setOrientation(msg.arg1);
                break;
            case 1201:
                //视频终止串流，如果不再重试，则提示退出
				int retry = RetryHelper.getInstance().getRetryCount();
				if(RetryHelper.getInstance().canRetry(retry) && RetryHelper.getInstance().retry()) {
					return false;
				}
                LogUtil.info("AcsPlayerActivity", "MSGID_UI_TERMINATE");
                String message = ((String) msg.obj);
				loadingView.onError(message);
				showErrorDialog(message);
                break;
            case 1200: //Activity 退出关闭
                LogUtil.info("AcsPlayerActivity",  "MSGID_UI_EXIT");
				exitActivity(0);
                break;
			case 1217:
				exitActivity(0);
				break;
			case 11:
				PlayerController.dispatchExtMessage(this, msg.obj.toString());
				break;
			case 1209:
                LogUtil.info("MSGID_UI_SLOTS_INFO", msg.obj + "");
				// For this code, obj must be a JSONObject of slots.
				authLayout.updateSlots((JSONObject) msg.obj);
				break;
			case 5012:
				// For this code, obj must be a Long start time. It goes to showExpiredInfo and is
				// formatted into the HTML countdown text, which becomes visible.
				long startTime = (Long) msg.obj;
				PlayerController.showExpiredInfo(this, startTime);

				countdownText.setVisibility(View.VISIBLE);
				countdownText.setText(Html.fromHtml(String.format(getString(R.string.expired_time_text),
						CommonUtils.formatTime(startTime))));
				break;
			case 5009:
				if(countdownText != null) {
					countdownText.setVisibility(View.GONE);
				}
				break;
			case 5021006:
				// Passing a real code means confirming the dialog finishes the activity and
				// reports the failure, instead of taking the release path used for -1.
				showErrorDialog(5021006, getResources().getString(R.string.expired_end));
				break;
			case 5013:
				showControlMenu();
				break;
			default:
				break;
		}
		return true;
	}
	
	@Override
	public void onBackPressed() {
		// While streaming, back is sent to the cloud device. Otherwise handleBackPress needs a
		// double press to exit.
		if(TelriBexClient.isPlaying()) {
			AcsInputEx.sendKey(KeyEvent.KEYCODE_BACK);
		} else {
			handleBackPress();
		}
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		// PlayerController.onUserAction runs for every click, whichever view it came from.
		PlayerController.onUserAction();
		if(viewId == R.id.float_quit){
			showExitDialog();
		}
		else if(viewId == R.id.back){
			TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_BACK);
		}
		else if(viewId == R.id.home){
			TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_HOME);
		}
		else if(viewId == R.id.switch_app){
			TelriBexClient.sendKeyEvent(KeyEvent.KEYCODE_APP_SWITCH);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if(handler != null){
			// Removes pending messages and any delayed loadPlayerState retry before dropping the
			// handler.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if(loadingView != null) {
			loadingView.onDetached();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Hiding the system UI is posted so it runs after onResume returns.
		handler.post(new Runnable() {
			@Override
			public void run() {
				CommonUtils.hideSystemUi(getWindow());
			}
		});

	}

	private void handleBackPress() {
		long now = System.currentTimeMillis();
		// Example: presses at 0 and 1000 ms exit, since the gap is under 1500. A press 1800 ms
		// after the last one neither exits nor toasts, because 1800 is not over 2000, but it
		// restarts the window. The first press always toasts, since now minus 0 exceeds 2000.
		if(lastBackPressTime > 0 && now - lastBackPressTime < 1500) {
			exitActivity(0);
		} else {
			if(now - lastBackPressTime > 2000) {
				Toast.makeText(this, getResources().getString(R.string.double_click2exit), Toast.LENGTH_SHORT).show();
			}
			lastBackPressTime = now;
		}
	}

	public static void launch(Bundle bundle) {
		// The context comes from ContextHolder rather than an activity, so FLAG_ACTIVITY_NEW_TASK
		// is needed to start the activity from it.
		Context context = ContextHolder.getContext();
		Intent intent = new Intent(context, AcsPlayerActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtras(bundle);// 此为关键，能 startActivity 就靠它啦
		context.startActivity(intent);
	}

	/**
	 * 关闭Activity
	 */
	private void exitActivity(int error) {
		// Releases the shared player before finishing, so the stream stops together with the
		// activity.
		PlayerManager.getInstance().release();
		finish();
	}
	/**
	 * 恢复保存的槽位信息
	 */
	private void restoreSlotsInfo() {
		// An empty or missing preference means nothing was saved. Malformed JSON is caught and
		// printed, which leaves the auth layout as it was bound.
		String slotsInfo = PrefsStore.getPrefs().getString("slots_info", "");
		if (TextUtils.isEmpty(slotsInfo)) {
			return;
		}
		LogUtil.info("AcsPlayerActivity", "slotsInfo == " + slotsInfo);
		try {
			authLayout.updateSlots(new JSONObject(slotsInfo));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 展示确认退出框
	 * @param tipMsg 提示消息
	 */
	private void showExitDialog(String tipMsg) {
        // Only one confirm dialog is shown at a time. A null or empty tipMsg falls back to the
        // exit_tip string.
        if(null != tipDialog) {
				tipDialog.dismiss();
        }
        String dialog_title = getResources().getString(R.string.dialog_title);
		String exit_tip = getResources().getString(R.string.exit_tip);
        String msg = TextUtils.isEmpty(tipMsg) ? exit_tip : tipMsg;
		tipDialog = new TipDialog.Builder(this)
				.setIcon(R.drawable.ic_bell_white)
				.setTitle(dialog_title)
				.setMessage(msg)
				.setNegativeText(getResources().getString(R.string.dialog_cancel))
				.setPositiveText(getResources().getString(R.string.dialog_confirm))
				.setOnConfirmListener(new TipDialog.OnConfirmListener() {
					@Override
					public void onConfirm(AlertDialog dialog) {
						exitActivity(0);
					}
				})
				.setOrientation(orientation)
				.build();
        tipDialog.show();
	}

	/**
	 * 将按键事件分发给云机播放器
	 * @param event 按键事件
	 * @return true：消耗了事件
	 */
	private boolean dispatchKeyToPlayer(KeyEvent event) {
		// Returns true whatever the fragment does with the event.
		mPlayerFragment.dispatchKeyEvent(event);
		return true;
	}

	private void setOrientation(int orientation) {
		// Same value returns early, so the orientation is requested, views are updated and the bar
		// repositioned only on a real change.
		if(orientation == this.orientation) {
			return ;
		}
		this.orientation = orientation;
		setRequestedOrientation(this.orientation);
		LogUtil.info("AcsPlayerActivity", "mOrientation == " + this.orientation);
		// Portrait hides the loading progress text; every other orientation shows it.
		if(this.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			if(loadingProgressTextContainer != null) {
				loadingProgressTextContainer.setVisibility(View.GONE);
			}
		} else {
			if(loadingProgressTextContainer != null){
				loadingProgressTextContainer.setVisibility(View.VISIBLE);
			}
		}
		//控制条适配方向更改
		controlLayout.setY(CommonUtils.getScreenHeight(this) / 2 -
				getResources().getDrawable(R.drawable.float_menu_control).getIntrinsicHeight() / 2);
		// The bar was just centred vertically as half the screen height minus half the menu
		// drawable's height; for example, 1080/2 − 200/2 = 440. It is now placed 20 dp left of the
		// edge, partly off screen.
		controlLayout.setX(-CommonUtils.dp2px(this, 20));
	}

	/**
	 * 显示错误弹窗，点击退出
	 * @param error 错误信息
	 */
	private void showErrorDialog(String error) {
		// Code -1 makes the confirm button take the exitActivity path.
		showErrorDialog(-1, error);
    }

	/**
	 * 展示直接退出弹窗
	 * 点击退出关掉页面
	 */
	@TargetApi(17)
	private void showErrorDialog(final int errorCode, final String errorMessage) {
		// Once an error dialog exists, any later error returns here.
		if(null != exitDialog) {
			LogUtil.warn("AcsPlayerActivity", "Already pop exit dialog!");
			return ;
		}
		// Skips the dialog when the activity is finishing or destroyed. isDestroyed needs API 17,
		// which the TargetApi annotation declares.
		if (isFinishing() || isDestroyed()) {
			LogUtil.warn("AcsPlayerActivity", "Activity is not active, no handle");
			return;
		}
		exitDialog = new TipDialog.Builder(this)
				.setPositiveText(getResources().getString(R.string.dialog_know))
				.setOnConfirmListener(new TipDialog.OnConfirmListener() {
					@Override
					public void onConfirm(AlertDialog dialog) {
						// -1 releases the player through exitActivity. Any other code only
						// finishes the activity and hands the code and message to
						// PlayerController.notifyFailure.
						if(-1 == errorCode) {
							exitActivity(0);
						} else {
							finish();
							PlayerController.notifyFailure(errorCode, errorMessage);
						}
					}
				})
				.setMessage(errorMessage)
				.setCancelable(false)
				.build();
		exitDialog.show();
	}

	@Override
	public void onKeyData(byte[] key, int modifiers) {
		// Raw key bytes and modifiers from Input are forwarded unchanged to the cloud input
		// channel.
		AcsInputEx.sendKeyData(key, modifiers);
	}
}
