/*
 * A full-size, centred, vertical panel that shows a spinning loading icon on the first refresh.
 * When a refresh finishes, it either hides or shows an error or no-network image. The caller
 * drives it through onRefreshReady, onRefresh and onRefreshComplete. init builds the two image
 * views and the one shared rotation before any callback can arrive. Tapping the state image asks
 * the listener stored by initOnRefreshListener for another refresh, so retries only work after
 * that call.
 */
package com.bratator.fumen.resource.widget.refresh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.model.StatusInfo;

public class BasicRefreshStatus extends LinearLayout implements RefreshStatus<StatusInfo> {
    private Context context;
    private RotateAnimation animation;
    private int LOADING_ID = R.mipmap.ic_loading;
    private int EMPTY_ID = R.mipmap.img_data_empty;
    private int ERROR_ID = R.mipmap.img_data_error;
    private int NET_ID = R.mipmap.img_network_error;
    private RefreshLayout.OnRefreshListener oldOnRefreshListener;


    public BasicRefreshStatus(Context context) {
        this(context,null);
    }

    public BasicRefreshStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }



    private void init(Context context){
        this.context = context;
        // The view turns 3600 degrees (ten turns) about its own centre. With the 10000 ms duration
        // and linear interpolator, that is one steady turn per second, repeated without end.
        animation = new RotateAnimation(   0, 3600, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画持续时长
        animation.setDuration(10000);
        //设置动画的过渡模式
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(RotateAnimation.INFINITE);

        ivState = new ImageView(context);
        ivLoading = new ImageView(context);
        // LayoutParams sizes are raw pixels, so the spinner is 40x40 pixels whatever the screen
        // density.
        ivLoading.setLayoutParams(new LayoutParams(40,40));
        // A tap on the error or no-network image starts a retry. If no listener has been set yet,
        // the tap does nothing.
        ivState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(oldOnRefreshListener != null){
                    oldOnRefreshListener.notifyRefresh();
                }
            }
        });

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        addView(ivState);
        addView(ivLoading);
    }


    @Override
    public void initOnRefreshListener(RefreshLayout.OnRefreshListener oldOnRefreshListener) {
        this.oldOnRefreshListener = oldOnRefreshListener;

    }

    /**
     * ivState holds the result image and ivLoading holds the spinner. Both are assigned in init,
     * which the constructors run before any callback.
     */
    private ImageView ivState;
    private ImageView ivLoading;

    @Override
    public void onRefreshReady() {
        ivState.setImageDrawable(null);
        ivState.setVisibility(GONE);
        ivLoading.setImageDrawable(null);
        ivLoading.setVisibility(GONE);
        // The infinite rotation has to be cleared here, or it keeps running on the hidden view.
        ivLoading.clearAnimation();
    }

    @Override
    public void onRefreshScale(float f) {

    }

    @Override
    public void onRefresh(boolean isFirst) {
        // Only the first refresh swaps in the spinner. Later refreshes leave whatever the panel
        // shows unchanged.
        if(isFirst){
            ivState.setVisibility(GONE);
            ivState.setImageDrawable(null);
            ivLoading.setVisibility(VISIBLE);
            ivLoading.setImageResource(LOADING_ID);
            ivLoading.startAnimation(animation);
        }
    }

    @Override
    public boolean onRefreshComplete(StatusInfo statusInfo) {
        ivLoading.clearAnimation();
        ivLoading.setImageDrawable(null);
        ivLoading.setVisibility(GONE);



        // A null result counts as a failure. The panel shows the generic error image when a
        // network is up and the network image when none is, and always returns true.
        if(statusInfo == null){
            if(isConnected(context)){
                ivState.setImageResource(ERROR_ID);
            }else{
                ivState.setImageResource(NET_ID);
            }
            ivState.setVisibility(VISIBLE);
            return true;
        }

        if(statusInfo.isSuccess()){
            ivState.setImageDrawable(null);
            ivState.setVisibility(GONE);
        }else{
            ivState.setImageResource(ERROR_ID);
            ivState.setVisibility(VISIBLE);
        }



        // The return value is true exactly when the error image stays visible. For example,
        // isSuccess false shows ERROR_ID and returns true, while isSuccess true hides the panel
        // and returns false.
        return !statusInfo.isSuccess();
    }




    /**
     * Returns true only if a ConnectivityManager exists and its active network reports both
     * isConnected and state CONNECTED. Any missing piece yields false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The image setters only affect later callbacks. An image already on screen keeps its old
     * resource.
     */
    public void setLoadingId(int LOADING_ID) {
        this.LOADING_ID = LOADING_ID;
    }

    public void setEmptyId(int EMPTY_ID) {
        this.EMPTY_ID = EMPTY_ID;
    }

    public void setErrorId(int ERROR_ID) {
        this.ERROR_ID = ERROR_ID;
    }

    public void setNetId(int NET_ID) {
        this.NET_ID = NET_ID;
    }


}
