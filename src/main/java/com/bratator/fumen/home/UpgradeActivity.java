/*
 * Presents an app upgrade prompt and drives the download and install through UpgradeService.
 * onCreate reads the UpgradeInfoBean from the launch extras and binds it, hides the cancel control
 * for forced upgrades, and registers a receiver for the service's progress broadcasts. Tapping the
 * upgrade button starts the service with the version address. Each broadcast sets upgradeStatus
 * and updates the button's text, enabled state and ClipDrawable level, and once the file has
 * arrived the same button installs it. upgradeStatus is shared by the click handler, the receiver
 * and onBackPressed, which uses it to ask before cancelling a running download.
 */
package com.bratator.fumen.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bratator.fumen.R;
import com.bratator.fumen.common.bean.UpgradeInfoBean;
import com.bratator.fumen.databinding.ActivityUpgradeBinding;
import com.bratator.fumen.resource.common.AlertDialog;

import java.io.File;

public class UpgradeActivity extends AppCompatActivity {

    /**
     * Extras key for the UpgradeInfoBean passed to this activity.
     */
    public static final String UPGRADE_INFO = "upgradeInfo";

    private ActivityUpgradeBinding dataBinding;
    /**
     * Set only by a success broadcast; until then a tap on the button starts a download instead of
     * installing.
     */
    private File apkFile;
    // 1：下载中，2：下载成功，3：下载失败
    private int upgradeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade);
        setFinishOnTouchOutside(false);

        Bundle bundle = getIntent().getExtras();//接收传递过来的数据
        //没有传递数据时直接关闭当前升级界面
        if (bundle == null){
            // Never registered, so onDestroy has nothing to unregister.
            upgradeReceiver = null;
            finish();
            return;
        }

        // Listeners are wired only after the null check, so an activity that is already finishing
        // does not set up its views.
        observeUpgrade();
        observeBrowser();
        observeCancel();

        // The bean must be in the bundle as a Serializable under UPGRADE_INFO; isForce on the
        // following line reads it back from the binding, so the bean must be bound first.
        UpgradeInfoBean upgradeInfoBean = (UpgradeInfoBean) bundle.getSerializable(UpgradeActivity.UPGRADE_INFO);
        dataBinding.setUpgradeInfoBean(upgradeInfoBean);
        dataBinding.ivCancel.setVisibility(isForce()?View.GONE:View.VISIBLE);
        registerUpgradeReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        //没有传递数据时直接关闭当前升级界面
        if (bundle == null){
            finish();
            return;
        }

        UpgradeInfoBean upgradeInfoBean = (UpgradeInfoBean) bundle.getParcelable(UpgradeActivity.UPGRADE_INFO);
        // Replaces the bound info with the info from the new intent and reapplies the cancel
        // visibility to match it.
        dataBinding.setUpgradeInfoBean(upgradeInfoBean);
        dataBinding.ivCancel.setVisibility(isForce()?View.GONE:View.VISIBLE);
        registerUpgradeReceiver();
    }

    private void observeUpgrade(){
        dataBinding.tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击更新时已经下载成功时直接拉起APP安装
                if (upgradeStatus == 2 && apkFile!=null){
                    UpgradeService.installApk(UpgradeActivity.this, apkFile);
                }else {
                    //已经开始下载，按钮不可点击
                    dataBinding.tvUpgrade.setEnabled(false);
                    downloadUpgrade();
                }
            }
        });

        //初始化按钮进度提示背景：0未下载，10000进度为100%
        ((ClipDrawable) dataBinding.tvUpgrade.getBackground()).setLevel(10000);
    }

    private void observeCancel(){
        dataBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void observeBrowser(){
        dataBinding.setBrowserClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the same address that downloadUpgrade hands to the service, so the user
                // can fetch the package through another app.
                intent.setData(Uri.parse(dataBinding.getUpgradeInfoBean().version.address));
                startActivity(intent);
            }
        });
    }

    private void downloadUpgrade(){
        Intent intent = new Intent(getApplicationContext(), UpgradeService.class);
        // UpgradeService receives the address under the "upgradeApkUrl" extra.
        intent.putExtra("upgradeApkUrl", dataBinding.getUpgradeInfoBean().version.address);
        startService(intent);
    }

    private boolean isForce(){
        // Reads the bound bean, so this only works after setUpgradeInfoBean has run.
        return dataBinding.getUpgradeInfoBean().isForce();
    }

    private BroadcastReceiver upgradeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without "upgradeStatus" defaults to 3 and is shown as a failure; any
            // value other than 1, 2 or 3 leaves the button unchanged.
            upgradeStatus  = intent.getIntExtra("upgradeStatus", 3);
            if (upgradeStatus == 1){
                int upgradeProgress = intent.getIntExtra("upgradeProgress", 0);
                dataBinding.tvUpgrade.setText(getString(R.string.format_download_progress, upgradeProgress));
                dataBinding.tvUpgrade.setEnabled(false);
                ClipDrawable progressDrawable = (ClipDrawable) dataBinding.tvUpgrade.getBackground();
                // Progress is a percentage and ClipDrawable levels run from 0 to 10000, so it is
                // scaled by 100; 45 percent gives level 4500, which fills 45 percent of the
                // background.
                progressDrawable.setLevel(upgradeProgress * 100);
            }else if (upgradeStatus == 2){
                // The service sends the downloaded file as a Serializable File; keeping it lets
                // the next tap install it.
                apkFile = (File) intent.getSerializableExtra("upgradeFile");
                dataBinding.tvUpgrade.setText(R.string.download_success_click_to_install);
                ((ClipDrawable) dataBinding.tvUpgrade.getBackground()).setLevel(10000);
                // Re-enabled so the next tap installs the file.
                dataBinding.tvUpgrade.setEnabled(true);
            }else if (upgradeStatus == 3){
                ((ClipDrawable) dataBinding.tvUpgrade.getBackground()).setLevel(10000);
                dataBinding.tvUpgrade.setText(R.string.download_failure_click_to_retry);
                // Re-enabled so the next tap goes through downloadUpgrade again.
                dataBinding.tvUpgrade.setEnabled(true);
            }
        }
    };

    private void registerUpgradeReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.kycq.upgrade.info");
        // Registered as not exported, so only broadcasts from this app with this action reach the
        // receiver.
        ContextCompat.registerReceiver(this, upgradeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unRegisterUpgradeReceiver(){
        // Clearing the field after unregistering makes any later call do nothing.
        if (upgradeReceiver!=null){
            unregisterReceiver(upgradeReceiver);
            upgradeReceiver = null;
        }
    }


    @Override
    public void onBackPressed() {
        // While a download is running, back asks for confirmation; declining keeps both the
        // download and the screen.
        if (upgradeStatus == 1){
            new AlertDialog(this).setContent(R.string.confirm_to_cancel_upgrade)
                    .setPositiveClickListener(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After cancelling, a forced upgrade sets result code 1 before
                            // finishing, as the forced path below does when no download is
                            // running.
                            UpgradeService.cancelDownload(UpgradeActivity.this);
                            if (isForce()){
                                setResult(1);
                                finish();
                            }else {
                                finish();
                            }
                        }
                    }).setNegativeClickListener(R.string.cancel, null).show();
            return;
        }
        // A forced upgrade never reaches the default back handling and always ends with result
        // code 1.
        if (dataBinding.getUpgradeInfoBean().isForce()){
            setResult(1);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops broadcasts from reaching the views of a destroyed activity.
        unRegisterUpgradeReceiver();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //是否强制升级
        if (dataBinding.getUpgradeInfoBean().isForce()){
            setFinishOnTouchOutside(false);
        }
    }
}
