/*
 * Describes a home grid cell: a resource id for the image, a title, the Activity class to open and
 * optional extra text. The three-argument constructor leaves extraInfo null.
 */
package com.zalrelio.app.network.beans;

import androidx.annotation.IdRes;

public class HomeGridModuleItem {

    @IdRes public int drawableId;
    public Class desActivity;
    public String title;
    public String extraInfo;

    public HomeGridModuleItem(@IdRes int drawableId, String title, Class des){
        this.drawableId = drawableId;
        this.title = title;
        desActivity = des;
    }

    public HomeGridModuleItem(@IdRes int drawableId, String title, Class des, String extraInfo){
        this.drawableId = drawableId;
        this.title = title;
        desActivity = des;
        this.extraInfo = extraInfo;
    }
}
