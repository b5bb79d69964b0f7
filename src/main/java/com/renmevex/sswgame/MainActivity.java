/*
 * Connects a Unity game to ad, share, analytics, update and feedback libraries, sending results
 * back to Unity through UnityPlayer.UnitySendMessage on the "EasySDK" object. onCreate reads app
 * IDs from manifest meta-data, then registers the share handlers built from those IDs, so that
 * order matters. initShare creates the per-platform share contents kept in fields, and openShare
 * later edits and shows them, so initShare has to run before openShare. Most public entry points
 * post their work to the UI thread, so callers on other threads can use them.
 */
package com.renmevex.sswgame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import com.baidu.mobstat.StatService;
import com.ssw.shortcut.service.OnClickedFinishedListener;
import com.ssw.shortcut.service.OnInstalledFinishedListener;
import com.ssw.shortcut.util.SswAds;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.SocializeConstants;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity{
	/**
	 * Single social service shared by initMediaApp, initShare, openShare and onActivityResult; as
	 * a field initializer it exists before onCreate adds any handler to it.
	 */
	public final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	/**
	 * The four ID and secret fields are filled in initParameters and read in initMediaApp; they
	 * stay null until onCreate has run.
	 */
	private String weixinAppID;
	private String weixinAppSecret;
	private String qqAppID;
	private String qqAppSecret;
	/**
	 * The five share contents are created by initShare and stay null until then, which is why
	 * openShare depends on initShare having run.
	 */
	WeiXinShareContent weixinContent;
	CircleShareContent circleMedia;
	QQShareContent qqShareContent;
	QZoneShareContent qzone;
	SinaShareContent sinaShareContent;
	/**
	 * Name of the Unity object that receives every callback sent here; InstallSuccess and
	 * ClickSuccess name the methods invoked on it.
	 */
	final  String CallBackObject = "EasySDK";
	final  String InstallSuccess = "SSWInstallSuccess";
	final  String ClickSuccess = "SSWClickSuccess";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("cjh", "onCreate");
		// initParameters has to come first because initMediaApp builds its handlers from the IDs
		// it reads.
		initParameters();
		initMediaApp();
		//umeng update
		UmengUpdateAgent.update(this);
		//baidu
		StatService.setAppChannel(this, "testmarket", true);
		
	}

	/**
	 * The arguments pass unchanged to SswAds.Init, and both listeners are registered in the same
	 * UI-thread task straight after it.
	 */
	public void initSSW(final String appid,final String shortCutName, final String channelID, final int packageCode, final boolean isGamePayStyle){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		       	Log.i("cjh", "initssw");
		       	SswAds.Init(MainActivity.this, appid, shortCutName, channelID, packageCode, isGamePayStyle);
		       	//安装成功回调:
		       	SswAds.setOnInstallFinishedListener(MainActivity.this, new OnInstalledFinishedListener() {		
		    				@Override
		    				public void onInstallFinished(String packname) {
		    					Log.i("cjh", "install:"+packname); 
		    					// The installed package name is the message argument.
		    					UnityPlayer.UnitySendMessage(CallBackObject, InstallSuccess, packname);
		    				}
		    			});	       	
		       	SswAds.setOnClickedFinishedListener(MainActivity.this.getApplicationContext(), new OnClickedFinishedListener() {			
					@Override
					public void onClicked(boolean is_click, int click_times) {					
						Log.i("cjh", "is_click:"+is_click+"|"+click_times);
						// Both values travel as one string joined by '|', e.g. true and 3 arrive
						// as "true|3".
						UnityPlayer.UnitySendMessage(CallBackObject, ClickSuccess, is_click+"|"+click_times);
					}
		       	});
			}
		});
		
	}
    
	/**
	 * Runs on the caller's thread; if getSPVisibility throws, the exception is printed and false
	 * is returned, so a failing call reads as the switch being off.
	 */
	public boolean judgeAdSwitch(){
		boolean Switch = false;
		try {
			Switch =  SswAds.getSPVisibility();			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Switch;
	}
	
	/**
	 * The exit dialog is shown from the UI thread, as Android requires for views.
	 */
	public void exitSSW(){	
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
		       	SswAds.ShowExitGameDialog(MainActivity.this);
			}
		});
	}
	
	public void showInstallDialog(final String dialogContent){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				SswAds.ShowSPInstallDialog(MainActivity.this, dialogContent);
			}
		});
	}
	/**
	 * 初始化信息
	 */
	private void initParameters() {
		ApplicationInfo info = null;
		try {
			// Reads the application's own manifest meta-data; the bundle is queried once for all
			// four values below.
			info = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		weixinAppID = info.metaData.getString("weixinAppID");
		weixinAppSecret = info.metaData.getString("weixinAppSecret");
		// substring(1) keeps everything after the first character, e.g. a 10-character value
		// becomes 9 characters.
		qqAppID = info.metaData.getString("qqAppID").substring(1);
		qqAppSecret = info.metaData.getString("qqAppSecret");
	}
	/**
	 * 分享模式
	 * @param shareContent 分享内容
	 * @param shareTitle 分享标题
	 */
	public void openShare(String shareContent,String shareTitle){
		// Null or empty text keeps the content set by initShare; otherwise all five contents get
		// the new text.
		if(shareContent!=null&&!shareContent.equals("")){
			weixinContent.setShareContent(shareContent);
			circleMedia.setShareContent(shareContent);
			qqShareContent.setShareContent(shareContent);
			qzone.setShareContent(shareContent);
			sinaShareContent.setShareContent(shareContent);
		}
		// Only the circle content gets the new title; the other four keep the title set in
		// initShare.
		if(shareTitle!=null&&!shareTitle.equals("")){
			circleMedia.setTitle(shareTitle);
		}
		// The content edits above happen on the caller's thread, and only opening the panel is
		// posted to the UI thread.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mController.openShare(MainActivity.this, false);
			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	/**
	 * 初始化分享插件App
	 */
	public void initMediaApp(){
		// 添加微信平台
		UMWXHandler wxHandler = new UMWXHandler(this,weixinAppID, weixinAppSecret);
		// Two Weixin handlers share the same ID and secret; the second is marked for the circle
		// target, so both targets are added.
		wxHandler.addToSocialSDK();
		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(this,weixinAppID, weixinAppSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK(); 
		// 添加QQ平台
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this,qqAppID, qqAppSecret);
		qqSsoHandler.addToSocialSDK();		
		//qzone分享
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this,qqAppID, qqAppSecret);
		qZoneSsoHandler.addToSocialSDK();
		// 添加新浪SSO授权
		SinaSsoHandler sinaSsoHandler = new SinaSsoHandler();
		// Unlike the other handlers, the Sina handler is set on the service config rather than
		// added with addToSocialSDK.
		mController.getConfig().setSsoHandler(sinaSsoHandler);
		// One listener reports every post result: code 200 sends ShareCallBackSuccess, and any
		// other code sends ShareCallBackFailed, both with an empty argument.
		mController.getConfig().registerListener(new SocializeListeners.SnsPostListener() {
			
			@Override
			public void onStart() {	
			}
			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
				if (eCode == 200) {
					UnityPlayer.UnitySendMessage(CallBackObject, "ShareCallBackSuccess", "");
				} else {
					
					UnityPlayer.UnitySendMessage(CallBackObject, "ShareCallBackFailed", "");
				}	
				
			}
		});
	}
	
	/**
	 * 分享初始化 初始化信息
	 * @param mShareTitle 分享标题
	 * @param mShareContent 分享内容
	 * @param mShareUrl 分享地址
	 */
	public void initShare(String umengAppKey,String mShareTitle,String mShareContent,String mShareUrl,boolean useQQ,boolean useWeixin,boolean useWeibo){
		/**
		 * umeng 统计分析初始化参数
		 */
		SocializeConstants.APPKEY = umengAppKey;
		// The same key is given to the share, analytics and update configuration.
		AnalyticsConfig.setAppkey(umengAppKey);
		UpdateConfig.setAppkey(umengAppKey);
		//需要分享的图片
		Bitmap bitmap = null;
		// The image is loaded as a classpath resource; if it is absent the stream is null, which
		// try-with-resources accepts without trying to close it.
		try (InputStream shareImage = getClass().getResourceAsStream("/res/drawable-ldpi/shareimg.jpg")) {
			bitmap = BitmapFactory.decodeStream(shareImage);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mController.setShareContent(mShareContent);
		// One image object is shared by the service default and all five platform contents.
		UMImage mUMImgBitmap = new UMImage(this, bitmap);
		mController.setShareImage(mUMImgBitmap);
		mController.setAppWebSite("");
		//微信
		weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(mShareContent);
		weixinContent.setTitle(mShareTitle);
		weixinContent.setTargetUrl(mShareUrl);
		weixinContent.setShareImage(mUMImgBitmap);
		mController.setShareMedia(weixinContent);
		//微信朋友圈
		circleMedia = new CircleShareContent();
		circleMedia.setShareContent(mShareContent);
		circleMedia.setTitle(mShareTitle);
		circleMedia.setShareImage(mUMImgBitmap);
		circleMedia.setTargetUrl(mShareUrl);
		mController.setShareMedia(circleMedia);
		//qq
		qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(mShareContent);
		qqShareContent.setTitle(mShareTitle);
		qqShareContent.setShareImage(mUMImgBitmap);
		qqShareContent.setTargetUrl(mShareUrl);
		mController.setShareMedia(qqShareContent);
		//qzone
		qzone = new QZoneShareContent();
		qzone.setShareContent(mShareContent);
		qzone.setTargetUrl(mShareUrl);
		qzone.setTitle(mShareTitle);
		qzone.setShareImage(mUMImgBitmap);
		mController.setShareMedia(qzone);
		//sina
		sinaShareContent = new SinaShareContent();
		sinaShareContent.setShareContent(mShareContent);
		sinaShareContent.setTitle(mShareTitle);
		sinaShareContent.setTargetUrl(mShareUrl);
		sinaShareContent.setShareImage(mUMImgBitmap);
		mController.setShareMedia(sinaShareContent);
		//设置分享平台显示顺序
		mController.getConfig().setPlatformOrder(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.TENCENT,SHARE_MEDIA.SINA,SHARE_MEDIA.RENREN,SHARE_MEDIA.DOUBAN);
		//移除自定义分享到的平台
		mController.getConfig().removePlatform(SHARE_MEDIA.RENREN,SHARE_MEDIA.DOUBAN); 
		//根据传入参数移除平台
		if(!useQQ){
			mController.getConfig().removePlatform(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE);
		}
		if(!useWeixin){
			mController.getConfig().removePlatform(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
		}
		if(!useWeibo){
			mController.getConfig().removePlatform(SHARE_MEDIA.SINA,SHARE_MEDIA.TENCENT);
		}
	}
	//用户反馈
	public void ShowFeedback(){
		// Unlike most entry points, this starts the feedback screen directly on the caller's
		// thread, without runOnUiThread.
		FeedbackAgent agent = new FeedbackAgent(this);
		agent.startFeedbackActivity();
	}
	
        @Override
        protected void onStart() {
        	super.onStart();
        }
        @Override
        protected void onResume() {
        	super.onResume();
    		//baidu
    		StatService.onResume(this); 
        }
        @Override
        protected void onPause() {
        	super.onPause();
    		//baidu
    		StatService.onPause(this); 
        }
        
        @Override
        protected void onNewIntent(Intent intent) {
                super.onNewIntent(intent);

                // A redelivered intent carrying FLAG_ACTIVITY_CLEAR_TOP finishes this activity
                // instead of reusing it.
                if((intent.getFlags()&Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0){
                                finish();
                }
        }
}
