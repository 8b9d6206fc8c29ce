package com.ad.adapter;

import android.app.Activity;

public class ADAdapter
{
    /**
     * Only the activity is kept; appId and placementId are not stored.
     */
    private Activity activity;
    /**
     * 构造方法
     *
     * @param activity       activity对象
     * @param appId       app id
     * @param placementId 广告位id
     */
    public ADAdapter(Activity activity, String appId, String placementId)
    {
        this.activity = activity;

    }

}
